/*
 * Holds four amounts as strings with plain accessors: a charge and a discount, each in a plain and
 * a VIP variant.
 */
package com.lorririx.app.bean;

public class PayableAmountBean{


    /**
     * chargeAmount : string
     * discountAmount : string
     * vipChargeAmount : string
     * vipDiscountAmount : string
     */

    private String chargeAmount;
    /**
     * No field is computed from another and nothing is parsed, so setting one amount never changes
     * the others, and a null or non-numeric string passes through unchanged.
     */
    private String discountAmount;
    private String vipChargeAmount;
    private String vipDiscountAmount;

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getVipChargeAmount() {
        return vipChargeAmount;
    }

    public String getVipDiscountAmount() {
        return vipDiscountAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setVipChargeAmount(String vipChargeAmount) {
        this.vipChargeAmount = vipChargeAmount;
    }

    public void setVipDiscountAmount(String vipDiscountAmount) {
        this.vipDiscountAmount = vipDiscountAmount;
    }
}
