/*
 * Holds one ledger entry: the amount, its direction, a type and a time, as plain fields.
 */
package com.lorririx.app.bean;

/**
 * One entry of the points ledger; recordType is IN or OUT.
 */
public class IntegralBean {
    private String id;
    /**
     * integral carries no sign of its own; the direction lives only in recordType, a plain string,
     * so a value other than IN or OUT is stored as given.
     */
    private int integral;
    private String recordType;
    private String infoType;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
