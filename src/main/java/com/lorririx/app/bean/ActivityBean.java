/*
 * Splits the user's activity items into two lists, lately and past. Each stays null until set, and
 * nothing here checks order or overlap.
 */
package com.lorririx.app.bean;

import java.util.List;

/**
 * The user's activities: those running and those past.
 */
public class ActivityBean {
    private List<ActivityItemBean> lately;
    private List<ActivityItemBean> past;

    public List<ActivityItemBean> getLately() {
        return lately;
    }

    public void setLately(List<ActivityItemBean> lately) {
        this.lately = lately;
    }

    public List<ActivityItemBean> getPast() {
        return past;
    }

    public void setPast(List<ActivityItemBean> past) {
        this.past = past;
    }
}
