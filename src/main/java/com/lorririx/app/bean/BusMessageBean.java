package com.lorririx.app.bean;

/**
 * A message posted on the app's event bus; tag carries the value.
 */
public class BusMessageBean {
    private String tag;

    public BusMessageBean(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
