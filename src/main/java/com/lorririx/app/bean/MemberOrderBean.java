/*
 * Records one member order as plain mutable fields: ids and trade numbers, amount, payment type,
 * period settings, pay, refund and sign statuses, subject, and creation and update times. There is
 * no logic; every getter returns the last value set. Status and period fields are ints that
 * default to 0, so an order whose status was never set reads the same as one set to 0.
 */
package com.lorririx.app.bean;

public class MemberOrderBean {

    /**
     * Times are longs here, whereas HomeTabContentBean keeps its times as strings, so the two
     * cannot be compared without conversion.
     */
    private long createTime;
    private String id;
    private String memberId;
    private String mobile;
    private String outTradeNo;
    /**
     * The amount is a string, so arithmetic needs the caller to parse it, and a null or
     * non-numeric value is stored without complaint.
     */
    private String payAmount;
    private int payStatus;
    private String payType;
    /**
     * period and periodUnit only make sense together; nothing here checks that both are set or
     * that the unit is in any range.
     */
    private int period;
    private int periodUnit;
    /**
     * Refund, pay and sign statuses are independent ints; changing one does not update the others.
     */
    private int refundStatus;
    private String signOrderId;
    private int signStatus;
    private String subject;
    private long updateTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public int getPeriod() {
        return period;
    }

    public int getPeriodUnit() {
        return periodUnit;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getSignOrderId() {
        return signOrderId;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public String getSubject() {
        return subject;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodUnit(int periodUnit) {
        this.periodUnit = periodUnit;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setSignOrderId(String signOrderId) {
        this.signOrderId = signOrderId;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
