package com.lorririx.app.bean;

/**
 * A third-party account binding of the older pages.
 */
public class ThirdBean {
    private String openId;
    private String type;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
