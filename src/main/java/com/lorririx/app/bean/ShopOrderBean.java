/*
 * Holds one shop order as a plain data object: order-level fields such as payment, delivery,
 * express and address data, plus a list of OrderItemList entries, each describing one line item
 * with its own goods reference, price and quantity. Callers fill it through the setters, which
 * store values without checks, and read it back through the getters. Three getters substitute
 * fallbacks for missing text so callers can display them without null checks. Every other getter
 * returns the stored value, which may be null, zero or false if never set.
 */
package com.lorririx.app.bean;

import android.text.TextUtils;

import java.util.List;

public class ShopOrderBean extends BaseBean {

    /**
     * Kept as text, unlike totalPrice which is a double, and the two are never converted into each
     * other here.
     */
    private String actualPayment;
    private String createTime;
    private String deliverType;
    private String expressNum;
    private String expressType;
    private String id;
    private int integral;
    /**
     * Reference to an AddressBean; memberAddressId is stored separately and nothing here keeps the
     * two consistent.
     */
    private AddressBean memberAddress;
    private String memberAddressId;
    private String memberId;
    private String orderNum;
    private int pageNo;
    private int pageSize;
    private int status;
    private double totalPrice;
    private String trackingNum;
    /**
     * Null until setOrderItemList is called; the getter hands back this same list, so changes a
     * caller makes to it are seen through the bean.
     */
    private List<OrderItemList> orderItemList;

    public String getActualPayment() {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so null or ""
        // yields "0". "12.50" is returned as is, and so is " ", because a blank of nonzero length
        // is not empty.
        return TextUtils.isEmpty(actualPayment) ? "0" : actualPayment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliverType() {
        return deliverType;
    }

    public String getExpressNum() {
        // Same empty test as getActualPayment but the fallback is an empty string, so a missing
        // express number never reaches callers as null.
        return TextUtils.isEmpty(expressNum) ? "" : expressNum;
    }

    public String getExpressType() {
        // Returns "" when expressType is null or empty, otherwise the stored value.
        return TextUtils.isEmpty(expressType) ? "" : expressType;
    }

    public String getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public AddressBean getMemberAddress() {
        return memberAddress;
    }

    public String getMemberAddressId() {
        return memberAddressId;
    }

    public String getMemberId() {
        return memberId;
    }

    public List<OrderItemList> getOrderItemList() {
        return orderItemList;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getTrackingNum() {
        return trackingNum;
    }

    public void setActualPayment(String actualPayment) {
        this.actualPayment = actualPayment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMemberAddress(AddressBean memberAddress) {
        this.memberAddress = memberAddress;
    }

    public void setMemberAddressId(String memberAddressId) {
        this.memberAddressId = memberAddressId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderItemList(List<OrderItemList> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTrackingNum(String trackingNum) {
        this.trackingNum = trackingNum;
    }

    /**
     * One line item of the order. Its price is a String while quantity is an int, and no method
     * here combines them, so any line total has to be computed by the caller after parsing the
     * price.
     */
    public static class OrderItemList {

        private String goodsId;
        private boolean hasProduct;
        private String id;
        private String orderId;
        private String price;
        private int quantity;
        private int timeLimit;
        /**
         * Goods details for this line; goodsId is a separate field and is not derived from this
         * object.
         */
        private GoodsDetailBean goods;
        private String createTime;
        private int pageNo;
        private int pageSize;
        private int integral;

        public String getCreateTime() {
            return createTime;
        }

        public GoodsDetailBean getGoods() {
            return goods;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getTimeLimit() {
            return timeLimit;
        }

        /**
         * Getter for hasProduct; the is-prefix plus the field name follows JavaBean naming for
         * boolean properties.
         */
        public boolean isHasProduct() {
            return hasProduct;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoods(GoodsDetailBean goods) {
            this.goods = goods;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setHasProduct(boolean hasProduct) {
            this.hasProduct = hasProduct;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setTimeLimit(int timeLimit) {
            this.timeLimit = timeLimit;
        }
    }
}
