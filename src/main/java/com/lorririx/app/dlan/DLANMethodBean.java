/*
 * Serializable holder pairing a method name string with an untyped data payload; both fields stay
 * null until their setters are called.
 */
package com.lorririx.app.dlan;

import java.io.Serializable;

public class DLANMethodBean implements Serializable {
    private String method;
    private Object data;

    public Object getData() {
        return data;
    }

    public String getMethod() {
        return method;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
