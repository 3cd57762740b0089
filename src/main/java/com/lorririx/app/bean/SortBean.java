/*
 * Holds one short video as read from JSON, the result of the shortPlay call: its id, text and two
 * counters.
 */
package com.lorririx.app.bean;

/**
 * A short video of the older short-video pages.
 */
public class SortBean {
    private String id;
    private String description;
    /**
     * Both counters are whole numbers and read 0 when the reply omits them.
     */
    private int praiseNum;
    private int shareNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }
}
