/*
 * Holds one book's listing data and its page list as plain fields with getters and setters, with
 * no logic tying them together. The flags charge, vip and buy are independent booleans, and a
 * price string may be present whatever the flags say. The pages sit in bookVOList as DetailBean
 * entries, in the list's own order.
 */
package com.lorririx.app.bean;

import java.util.List;

/**
 * A picture book with its pages.
 */
public class BookBean {
    private String id;
    private String name;
    private String cover;
    private String description;
    private int type;
    private int collectNum;
    private int viewsNum;
    /**
     * Both amounts are strings, so callers parse them before any arithmetic; a null or empty
     * amount is stored as is.
     */
    private String chargeAmount;
    private String vipChargeAmount;
    private boolean charge;
    private boolean vip;
    /**
     * buy can be read here but not set through a method of this class.
     */
    private boolean buy;
    /**
     * Null when absent, so callers iterating the pages need a null check. Entries are DetailBean,
     * not BookDetail.
     */
    private List<DetailBean> bookVOList;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getViewsNum() {
        return viewsNum;
    }

    public void setViewsNum(int viewsNum) {
        this.viewsNum = viewsNum;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getVipChargeAmount() {
        return vipChargeAmount;
    }

    public void setVipChargeAmount(String vipChargeAmount) {
        this.vipChargeAmount = vipChargeAmount;
    }

    public boolean isCharge() {
        return charge;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isBuy() {
        return buy;
    }

    public List<DetailBean> getBookVOList() {
        return bookVOList;
    }

    public void setBookVOList(List<DetailBean> bookVOList) {
        this.bookVOList = bookVOList;
    }
}
