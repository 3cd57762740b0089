/*
 * Holds a code string, two amount strings and three flags, with getters and setters only; nothing
 * is parsed or derived, and unset fields stay null or false. The same field names appear in
 * DetailBean, but nothing here copies values between the two.
 */
package com.lorririx.app.bean;

public class ExtendBean {
    private String code;
    /**
     * Amounts stay Strings, so null means unset.
     */
    private String chargeAmount;
    private String vipChargeAmount;
    private boolean vip;
    private boolean charge;
    private boolean horizontal;

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getCode() {
        return code;
    }

    public String getVipChargeAmount() {
        return vipChargeAmount;
    }

    public boolean isCharge() {
        return charge;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public boolean isVip() {
        return vip;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setVipChargeAmount(String vipChargeAmount) {
        this.vipChargeAmount = vipChargeAmount;
    }
}
