package com.lorririx.app.bean;

/**
 * Answer of a clock-in: how many days the user has clocked in.
 */
public class ActClockBean {
    private int totalDays;

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }
}
