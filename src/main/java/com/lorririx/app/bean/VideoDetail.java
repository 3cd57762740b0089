/*
 * Mutable data holder for one video record. It carries purchase and charge flags, age bounds,
 * cover images, creator and update fields, paging numbers, tags and a list of recommended
 * DetailBean items. Each getter returns its field and each setter overwrites it, with no
 * validation, conversion or copying, so an instance shows exactly what was last written. Fields
 * that are never set keep Java defaults: false for booleans, 0 for ints, and null for strings,
 * lists and ActiveBean references.
 */
package com.lorririx.app.bean;

import java.util.List;

public class VideoDetail {
    /**
     * Two independent ActiveBean slots. Either or both may be null when unset.
     */
    private ActiveBean activityInvitation;
    private ActiveBean activityLuckDraw;
    /**
     * ageBegin and ageEnd are stored as given. Nothing here requires ageBegin to be at most
     * ageEnd, and both read 0 until set.
     */
    private int ageBegin;
    private int ageEnd;
    private String albumType;
    /**
     * buy, needBuy and purchased are three independent flags. No setter keeps them consistent with
     * each other or with isCharge.
     */
    private boolean buy;
    /**
     * The amount is kept as a String, so no parsing or rounding happens in this class. A null or
     * non-numeric value is stored unchanged.
     */
    private String chargeAmount;
    /**
     * chargeType is a bare int with no set of allowed values enforced, and it reads 0 when unset.
     */
    private int chargeType;
    /**
     * Counts are ints with no lower-bound check, so a negative value is stored as given.
     */
    private int collectNum;
    private int commentNum;
    private String coverCate;
    private String coverHome;
    private String createBy;
    /**
     * Timestamps are plain Strings, with no date parsing or format check done here.
     */
    private String createTime;
    private String description;
    private String id;
    /**
     * Because the field is named isCharge, its bean accessors become isIsCharge and setIsCharge
     * rather than isCharge.
     */
    private boolean isCharge;
    private String mainAbility;
    private String name;
    private boolean needBuy;
    private boolean online;
    /**
     * Paging numbers default to 0 and are stored without range checks.
     */
    private int pageNo;
    private int pageSize;
    private boolean priority;
    private boolean purchased;
    private String secondaryAbility;
    private int sortNum;
    private String updateBy;
    private String updateTime;
    private boolean updating;
    /**
     * vip and vipChargeAmount are set separately, and nothing links the flag to the amount.
     */
    private boolean vip;
    private String vipChargeAmount;
    /**
     * The list reference is kept as passed. getRecommend hands back that same list, so edits made
     * through it change this object; it is null until set.
     */
    private List<DetailBean> recommend;
    private List<String> tagsList;
    private boolean showTotal;

    public ActiveBean getActivityInvitation() {
        return activityInvitation;
    }

    public void setActivityInvitation(ActiveBean activityInvitation) {
        this.activityInvitation = activityInvitation;
    }

    public ActiveBean getActivityLuckDraw() {
        return activityLuckDraw;
    }

    public void setActivityLuckDraw(ActiveBean activityLuckDraw) {
        this.activityLuckDraw = activityLuckDraw;
    }

    public int getAgeBegin() {
        return ageBegin;
    }

    public void setAgeBegin(int ageBegin) {
        this.ageBegin = ageBegin;
    }

    public int getAgeEnd() {
        return ageEnd;
    }

    public void setAgeEnd(int ageEnd) {
        this.ageEnd = ageEnd;
    }

    public String getAlbumType() {
        return albumType;
    }

    public void setAlbumType(String albumType) {
        this.albumType = albumType;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getCoverCate() {
        return coverCate;
    }

    public void setCoverCate(String coverCate) {
        this.coverCate = coverCate;
    }

    public String getCoverHome() {
        return coverHome;
    }

    public void setCoverHome(String coverHome) {
        this.coverHome = coverHome;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIsCharge() {
        return isCharge;
    }

    public void setIsCharge(boolean isCharge) {
        this.isCharge = isCharge;
    }

    public String getMainAbility() {
        return mainAbility;
    }

    public void setMainAbility(String mainAbility) {
        this.mainAbility = mainAbility;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNeedBuy() {
        return needBuy;
    }

    public void setNeedBuy(boolean needBuy) {
        this.needBuy = needBuy;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isPriority() {
        return priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public String getSecondaryAbility() {
        return secondaryAbility;
    }

    public void setSecondaryAbility(String secondaryAbility) {
        this.secondaryAbility = secondaryAbility;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getVipChargeAmount() {
        return vipChargeAmount;
    }

    public void setVipChargeAmount(String vipChargeAmount) {
        this.vipChargeAmount = vipChargeAmount;
    }

    public List<DetailBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<DetailBean> recommend) {
        this.recommend = recommend;
    }

    /**
     * Returns the stored list itself, not a copy. It is null until setTagsList runs.
     */
    public List<String> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<String> tagsList) {
        this.tagsList = tagsList;
    }

    public boolean isShowTotal() {
        return showTotal;
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }
}
