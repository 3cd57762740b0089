/*
 * Describes one activity item in a list: its cover images, start and audit times, and the user's
 * join and over flags. Every field is a String, long or boolean, so its fields raise no problem
 * for Java serialization.
 */
package com.lorririx.app.bean;

/**
 * An activity in a list.
 */
public class ActivityItemBean implements java.io.Serializable {
    private String id;
    private String name;
    private String actType;
    private String cover;
    /**
     * cover and coverNew are two independent image references; neither falls back to the other
     * here.
     */
    private String coverNew;
    private long startTime;
    private long auditTime;
    private boolean isJoin;
    /**
     * isOver is stored, not computed from startTime or auditTime, so it can disagree with them.
     */
    private boolean isOver;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverNew() {
        return coverNew;
    }

    public void setCoverNew(String coverNew) {
        this.coverNew = coverNew;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean isJoin) {
        this.isJoin = isJoin;
    }

    public boolean isOver() {
        return isOver;
    }

    public void setOver(boolean isOver) {
        this.isOver = isOver;
    }
}
