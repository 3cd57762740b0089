/*
 * Holds the user's sign-in state as plain fields with getters and setters: two ids, a time string,
 * three counters and a flag.
 */
package com.lorririx.app.bean;

/**
 * The user's sign-in record.
 */
public class MemberSign {
    private String id;
    private String memberId;
    private String addTime;
    /**
     * The three counters are independent ints; nothing here keeps recentSignCount at or below
     * totalSigns or bounds signDay.
     */
    private int recentSignCount;
    private int totalSigns;
    private int signDay;
    /**
     * Read with isSignFlag() and written with setSignFlag(); it is false until set.
     */
    private boolean isSignFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getRecentSignCount() {
        return recentSignCount;
    }

    public void setRecentSignCount(int recentSignCount) {
        this.recentSignCount = recentSignCount;
    }

    public int getTotalSigns() {
        return totalSigns;
    }

    public void setTotalSigns(int totalSigns) {
        this.totalSigns = totalSigns;
    }

    public int getSignDay() {
        return signDay;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public boolean isSignFlag() {
        return isSignFlag;
    }

    public void setSignFlag(boolean isSignFlag) {
        this.isSignFlag = isSignFlag;
    }
}
