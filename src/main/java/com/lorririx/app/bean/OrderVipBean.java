/*
 * Carries the four identifiers of one VIP order (id, outTradeNo, productId and applePayProductId)
 * as strings with plain accessors.
 */
package com.lorririx.app.bean;

public class OrderVipBean {
    /**
     * id : 0
     * outTradeNo : string
     * productId : string
     * applePayProductId : string
     */

    private String id;
    /**
     * The sample values above show id as 0, but every field here is a String. None is checked or
     * given a default, so each stays null until set.
     */
    private String outTradeNo;
    private String productId;
    private String applePayProductId;

    public String getApplePayProductId() {
        return applePayProductId;
    }

    public String getId() {
        return id;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getProductId() {
        return productId;
    }

    public void setApplePayProductId(String applePayProductId) {
        this.applePayProductId = applePayProductId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
