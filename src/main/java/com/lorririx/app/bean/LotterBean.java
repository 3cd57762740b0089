/*
 * Pairs a winner's mobile with the award name. It implements Serializable and has only two String
 * fields, so Java serialization can write it whole.
 */
package com.lorririx.app.bean;

/**
 * A luck-draw winner.
 */
public class LotterBean implements java.io.Serializable {
    private String mobile;
    private String awardName;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }
}
