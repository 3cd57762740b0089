/*
 * Holds one order as header fields, a list of region entries and a list of line items, each a
 * plain field with a getter and setter. The two nested classes are static, so their entries are
 * built and used without an outer OrderBean. Line items extend BaseBean and so carry a click
 * command and can notify bound views; region entries do not. Nothing here relates the line items
 * to the order's totalIntegral.
 */
package com.lorririx.app.bean;

import java.util.List;

/**
 * An order of the older shop pages.
 */
public class OrderBean {
    private String id;
    private String orderNum;
    /**
     * status is a string, so any branching on it compares text; nothing here limits its values.
     */
    private String status;
    /**
     * totalIntegral is an int, while each item's integral and qty are strings, so any figure
     * computed from items needs parsing first; for example "20" and "3" parse to 20 and 3.
     */
    private int totalIntegral;
    private String address;
    private String contact;
    private String contactPerson;
    private String deliverType;
    private String trackingNum;
    private String updateTime;
    /**
     * Both lists may be null or empty; callers need to handle each case before indexing.
     */
    private List<ProvincesVOListBean> provincesVOList;
    private List<OrdersItemVOListBean> ordersItemVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
    }

    public String getTrackingNum() {
        return trackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        this.trackingNum = trackingNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<ProvincesVOListBean> getProvincesVOList() {
        return provincesVOList;
    }

    public void setProvincesVOList(List<ProvincesVOListBean> provincesVOList) {
        this.provincesVOList = provincesVOList;
    }

    public List<OrdersItemVOListBean> getOrdersItemVOList() {
        return ordersItemVOList;
    }

    public void setOrdersItemVOList(List<OrdersItemVOListBean> ordersItemVOList) {
        this.ordersItemVOList = ordersItemVOList;
    }

    /**
     * One id and name pair per region entry, both kept as strings.
     */
    public static class ProvincesVOListBean {
        private String id;
        private String name;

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
    }
    /**
     * A line item of the order; as a BaseBean it is observable and holds a transient click command
     * for its list row.
     */
    public static class OrdersItemVOListBean extends BaseBean {
        /**
         * orderItemId is the line item's own id, kept apart from the order's id.
         */
        private String orderItemId;
        private String name;
        private String description;
        private String coverImgs;
        /**
         * integral and qty are strings here, unlike the int counts of the order, so a null or
         * non-numeric value passes through unchanged until a caller parses it.
         */
        private String integral;
        private String qty;

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCoverImgs() {
            return coverImgs;
        }

        public void setCoverImgs(String coverImgs) {
            this.coverImgs = coverImgs;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }
    }
}
