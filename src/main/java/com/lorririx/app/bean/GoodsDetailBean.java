/*
 * Keeps one shop item's text, images, prices, counts and panic-buying window as plain fields, each
 * with a getter and setter and no logic between them. Prices and times are strings and counts are
 * ints, and nothing here converts, compares or range-checks them. The flags are independent
 * booleans, so an item can carry any combination of them.
 */
package com.lorririx.app.bean;

/**
 * A goods item of the points shop. Prices are decimal strings; integral is the points price.
 */
public class GoodsDetailBean {
    private String id;
    private String name;
    private String description;
    private String tag;
    /**
     * coverImgs and bannerImgs are each one string; if either holds several URLs, splitting them
     * is up to the caller.
     */
    private String coverImgs;
    private String bannerImgs;
    /**
     * price and vipPrice are strings, so arithmetic needs parsing first; for example "9.90" must
     * become a number before it can be compared with vipPrice.
     */
    private String price;
    private String vipPrice;
    /**
     * The int counts accept any value, including zero or negative; no setter rejects or clamps
     * them.
     */
    private int integral;
    private int inventory;
    private int quota;
    private int buyNum;
    private int quantity;
    /**
     * Each boolean field keeps its is prefix while its accessors drop it, so isVip() and setVip()
     * read and write the field isVip.
     */
    private boolean isVip;
    private boolean isRecommend;
    private boolean isPanicBuying;
    /**
     * Begin and end times are unparsed strings; telling whether the window is under way needs the
     * caller to parse them and to handle nulls.
     */
    private String panicBuyingBeginTime;
    private String panicBuyingEndTime;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCoverImgs() {
        return coverImgs;
    }

    public void setCoverImgs(String coverImgs) {
        this.coverImgs = coverImgs;
    }

    public String getBannerImgs() {
        return bannerImgs;
    }

    public void setBannerImgs(String bannerImgs) {
        this.bannerImgs = bannerImgs;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public boolean isPanicBuying() {
        return isPanicBuying;
    }

    public void setPanicBuying(boolean isPanicBuying) {
        this.isPanicBuying = isPanicBuying;
    }

    public String getPanicBuyingBeginTime() {
        return panicBuyingBeginTime;
    }

    public void setPanicBuyingBeginTime(String panicBuyingBeginTime) {
        this.panicBuyingBeginTime = panicBuyingBeginTime;
    }

    public String getPanicBuyingEndTime() {
        return panicBuyingEndTime;
    }

    public void setPanicBuyingEndTime(String panicBuyingEndTime) {
        this.panicBuyingEndTime = panicBuyingEndTime;
    }
}
