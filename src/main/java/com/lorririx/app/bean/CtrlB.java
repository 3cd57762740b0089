/*
 * Holds two strings, ctrl_name and ctrl_id, each null until its setter runs, with matching
 * getters.
 */
package com.lorririx.app.bean;

public class CtrlB {
    private String ctrl_name;
    private String ctrl_id;

    public String getCtrl_id() {
        return ctrl_id;
    }

    public String getCtrl_name() {
        return ctrl_name;
    }

    public void setCtrl_id(String ctrl_id) {
        this.ctrl_id = ctrl_id;
    }

    public void setCtrl_name(String ctrl_name) {
        this.ctrl_name = ctrl_name;
    }
}
