/*
 * Holds the result of placing an order: the actual payment as a string, an integral count, a
 * needPay flag, and the order and pay-order ids.
 */
package com.lorririx.app.bean;

public class PlaceOrderBean {

    /**
     * actualPayment : string
     * integral : 0
     * needPay : true
     * orderId : 0
     * payOrderId : string
     */

    private String actualPayment;
    /**
     * integral and needPay are primitives, so when never set they read 0 and false rather than
     * null.
     */
    private int integral;
    private boolean needPay;
    /**
     * orderId is a String, although the sample above shows 0.
     */
    private String orderId;
    private String payOrderId;

    public String getActualPayment() {
        return actualPayment;
    }

    public int getIntegral() {
        return integral;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setActualPayment(String actualPayment) {
        this.actualPayment = actualPayment;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }
}
