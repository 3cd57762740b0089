/*
 * Holds one paid order: the product it is for, its content type, display fields, trade number and
 * payment fields. Amounts and statuses are strings, and no method here parses or checks them.
 */
package com.lorririx.app.bean;

/**
 * A pay order of the user.
 */
public class MoneyOrderBean {
    private String id;
    private String productId;
    private String productName;
    /**
     * productType is a string while contentType is an int; the two are stored apart and nothing
     * relates them.
     */
    private String productType;
    private int contentType;
    private String coverHome;
    private String description;
    /**
     * outTradeNo is kept next to id as its own string; nothing here derives one from the other.
     */
    private String outTradeNo;
    /**
     * payAmount is a string, so sums or comparisons need parsing first, and a null stays null.
     */
    private String payAmount;
    private String payStatus;
    /**
     * payType and signOrderId have getters but no setters, so this class offers no method to
     * change them once they hold a value.
     */
    private String payType;
    private String signOrderId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getCoverHome() {
        return coverHome;
    }

    public void setCoverHome(String coverHome) {
        this.coverHome = coverHome;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getSignOrderId() {
        return signOrderId;
    }
}
