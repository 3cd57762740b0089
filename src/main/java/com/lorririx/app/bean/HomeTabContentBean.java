/*
 * Holds one piece of home-tab content as a flat mutable record: identity and naming, three lists
 * of ContentLabelItemList, paging counters, display counts, audit strings and several boolean
 * flags. Every accessor is a direct read or write, so lists are shared by reference and unset
 * lists are null. Booleans default to false and ints to 0, so a record missing a field reads as
 * not advert, not vip, page 0 and total 0. Nothing here derives one field from another; any page
 * count or visibility decision has to be computed by whoever reads the record.
 */
package com.lorririx.app.bean;

import java.util.List;

public class HomeTabContentBean {

    private boolean advert;
    /**
     * This list, contentLabelList and ipStarItemVOList all hold ContentLabelItemList elements but
     * are separate fields with separate setters.
     */
    private List<ContentLabelItemList> contentLabelItemList;
    private List<ContentLabelItemList> contentLabelList;
    /**
     * contentType and type are two independent ints; setting one does not change the other.
     */
    private int contentType;
    private String contentValue;
    private String cover;
    private String createBy;
    /**
     * Creation and update times are strings here, unlike MemberOrderBean where they are longs, so
     * no date parsing or comparison happens in this class.
     */
    private String createTime;
    private String id;
    private List<ContentLabelItemList> ipStarItemVOList;
    private String name;
    /**
     * No page count is derived; with total 25 and pageSize 10 a caller computing pages by ceiling
     * division gets 3, and must guard pageSize 0, which is also the unset default.
     */
    private int pageNo;
    private int pageSize;
    /**
     * showNum and showNumPad are separate ints and neither is clamped to total.
     */
    private int showNum;
    private int showNumPad;
    private boolean showTotal;
    private int sort;
    private boolean status;
    private int style;
    private String tabId;
    private int total;
    private int type;
    private String updateBy;
    private String updateTime;
    private boolean updating;
    private boolean vip;

    public List<ContentLabelItemList> getContentLabelItemList() {
        return contentLabelItemList;
    }

    public List<ContentLabelItemList> getContentLabelList() {
        return contentLabelList;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContentValue() {
        return contentValue;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public List<ContentLabelItemList> getIpStarItemVOList() {
        return ipStarItemVOList;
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

    public int getShowNumPad() {
        return showNumPad;
    }

    public int getSort() {
        return sort;
    }

    public int getStyle() {
        return style;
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

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Boolean getters use the is prefix, including isStatus for the status flag.
     */
    public boolean isAdvert() {
        return advert;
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

    public void setAdvert(boolean advert) {
        this.advert = advert;
    }

    public void setContentLabelItemList(List<ContentLabelItemList> contentLabelItemList) {
        this.contentLabelItemList = contentLabelItemList;
    }

    public void setContentLabelList(List<ContentLabelItemList> contentLabelList) {
        this.contentLabelList = contentLabelList;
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

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpStarItemVOList(List<ContentLabelItemList> ipStarItemVOList) {
        this.ipStarItemVOList = ipStarItemVOList;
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

    public void setShowNumPad(int showNumPad) {
        this.showNumPad = showNumPad;
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStyle(int style) {
        this.style = style;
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

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
