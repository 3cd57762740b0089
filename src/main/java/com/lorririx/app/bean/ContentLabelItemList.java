/*
 * Describes one content item with pricing, age range, counts, sort values, display flags and tags.
 * Most accessors are plain, but getContentId and getContentValue fall back to id and link and
 * write that fallback into their own field, so the first read can change what later reads return.
 * getCover never returns null. Two setters touch more than one field: setCharge writes both charge
 * flags and setCoverCate also overwrites cover, so the order of setter calls decides what getCover
 * returns.
 */
package com.lorririx.app.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 类名称：ContentLabelItemList
 */
public class ContentLabelItemList {
    /**
     * chargeAmount and vipChargeAmount are strings, and nothing in this class parses or compares
     * them.
     */
    private String chargeAmount;
    private int chargeType;
    private boolean isCharge;
    private boolean charge;
    private int collectNum;
    /**
     * ageBegin and ageEnd are stored as given; no setter checks that ageBegin does not exceed
     * ageEnd.
     */
    private int ageBegin;
    private int ageEnd;

    private String vipChargeAmount;
    private String contentId;
    private String contentLabelId;
    private int contentType;
    private String contentValue;
    private String cover;
    private String coverCate;
    private String createBy;
    private String createTime;
    private String description;
    private String id;
    private String link;
    private String name;
    private int pageNo;
    private int pageSize;
    private int resImage;
    private boolean status;
    private String tabId;
    private int total;
    private int type;
    private boolean updating;
    private int viewsNum;
    private int sortNum;
    private int subType;
    private int sort;
    private int showNum;
    private boolean vip;
    private boolean showTotal;

    private boolean horizontal;
    /**
     * Stored and returned by reference, so changes made to the list passed to setTagsList show
     * through getTagsList.
     */
    private List<String> tagsList;


    public int getAgeBegin() {
        return ageBegin;
    }

    public int getAgeEnd() {
        return ageEnd;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public int getChargeType() {
        return chargeType;
    }

    public int getCollectNum() {
        return collectNum;
    }

    /** 为空时回退为 id */
    public String getContentId() {
        // The fallback is copied into contentId, so it sticks: with contentId empty and id "7",
        // the first call stores and returns "7", and a later setId("8") still leaves
        // getContentId() at "7". If id is null as well, null is stored and the check runs again on
        // the next call.
        if (TextUtils.isEmpty(contentId)){
            this.contentId = id;
        }
        return contentId;
    }

    public String getContentLabelId() {
        return contentLabelId;
    }

    public int getContentType() {
        return contentType;
    }

    /** 为空时回退为 link */
    public String getContentValue() {
        // Same sticky copy as getContentId, read through getLink(): once a call has stored link
        // here, later changes to link no longer affect this getter until setContentValue is
        // called.
        if (TextUtils.isEmpty(contentValue)){
            this.contentValue = getLink();
        }
        return contentValue;
    }

    /** 为空时返回空字符串 */
    public String getCover() {
        // TextUtils.isEmpty treats null as empty, so callers get a non-null string even when
        // neither setCover nor setCoverCate has run.
        return TextUtils.isEmpty(cover)? "" : cover;
    }

    public String getCoverCate() {
        return coverCate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getShowNum() {
        return showNum;
    }

    public int getSort() {
        return sort;
    }

    public int getSortNum() {
        return sortNum;
    }

    public int getSubType() {
        return subType;
    }

    public String getTabId() {
        return tabId;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public int getViewsNum() {
        return viewsNum;
    }

    public boolean isCharge() {
        return charge;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public boolean isShowTotal() {
        return showTotal;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isUpdating() {
        return updating;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAgeBegin(int ageBegin) {
        this.ageBegin = ageBegin;
    }

    public void setAgeEnd(int ageEnd) {
        this.ageEnd = ageEnd;
    }

    public void setCharge(boolean charge) {
        // Both boolean fields receive the same value; isCharge() reads the charge field.
        isCharge = charge;
        this.charge = charge;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentLabelId(String contentLabelId) {
        this.contentLabelId = contentLabelId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverCate(String coverCate) {
        this.coverCate = coverCate;
        // cover is overwritten here too, so the later call wins: setCover("a") then
        // setCoverCate("b") makes getCover() return "b", while the reverse order returns "a" with
        // getCoverCate() still "b".
        this.cover = coverCate;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public void setViewsNum(int viewsNum) {
        this.viewsNum = viewsNum;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getResImage() {
        return resImage;
    }

    public void setResImage(int resImage) {
        this.resImage = resImage;
    }

    public String getVipChargeAmount() {
        return vipChargeAmount;
    }

    public void setVipChargeAmount(String vipChargeAmount) {
        this.vipChargeAmount = vipChargeAmount;
    }

    public List<String> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<String> tagsList) {
        this.tagsList = tagsList;
    }
}
