/*
 * Holds one time option as an int value, a description and a selection flag; the only constructor
 * takes all three, so Java supplies no no-argument constructor and each instance starts fully set.
 */
package com.lorririx.app.bean;

public class TimeSettingBean {
    private int time;
    private String desc;
    private boolean isSelect;

    public TimeSettingBean(int time, String desc, boolean isSelect) {
        this.time = time;
        this.desc = desc;
        this.isSelect = isSelect;
    }

    public String getDesc() {
        return desc;
    }

    public int getTime() {
        return time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
