/*
 * Carries one subject entry as a plain data object: age range, charge and VIP pricing, cover and
 * description text, tags, counts and display flags. It has no logic: every setter stores its
 * argument unchanged and every getter returns the stored value. Unset strings and lists therefore
 * read as null and unset primitives as 0 or false. Related fields are independent of each other,
 * so callers that change one must update its partners themselves.
 */
package com.lorririx.app.bean;

import java.util.List;

public class SubjectItem {

    /**
     * ageBegin and ageEnd are stored as given; nothing here checks that ageBegin is not greater
     * than ageEnd.
     */
    private int ageBegin;
    private int ageEnd;
    /**
     * charge and chargeAmount are set separately, so charge can be false while chargeAmount still
     * holds text, and the reverse; vip and vipChargeAmount behave the same way.
     */
    private boolean charge;
    private String chargeAmount;
    private String contentId;
    /**
     * Text here, while SubjectLabel holds its contentType as an int, so comparing the two needs a
     * conversion by the caller.
     */
    private String contentType;
    private String contentValue;
    /**
     * cover and coverFirst are two separate strings; neither getter falls back to the other when
     * one is null.
     */
    private String cover;
    private String coverFirst;
    private String createBy;
    private String createTime;
    /**
     * Same pattern as the covers: describe and describeFirst are stored and returned
     * independently.
     */
    private String describe;
    private String describeFirst;
    private String name;
    private String subjectId;
    /**
     * tagsVOList and tagsList are two unrelated lists; setting one leaves the other unchanged, and
     * both getters return the stored list itself rather than a copy.
     */
    private List<String> tagsVOList;
    private List<String> tagsList;
    /**
     * total defaults to 0; showTotal is a separate flag and does not depend on this value.
     */
    private int total;
    private int type;
    private String updateBy;
    private String updateTime;
    private boolean vip;
    private String vipChargeAmount;
    /**
     * The display flags horizontal, updating and showTotal stay false until set.
     */
    private boolean horizontal;
    private boolean updating;
    private boolean showTotal;

    public int getAgeBegin() {
        return ageBegin;
    }

    public int getAgeEnd() {
        return ageEnd;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentValue() {
        return contentValue;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverFirst() {
        return coverFirst;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDescribeFirst() {
        return describeFirst;
    }

    public String getName() {
        return name;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public List<String> getTagsList() {
        return tagsList;
    }

    public List<String> getTagsVOList() {
        return tagsVOList;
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

    public String getVipChargeAmount() {
        return vipChargeAmount;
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
        this.charge = charge;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverFirst(String coverFirst) {
        this.coverFirst = coverFirst;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDescribeFirst(String describeFirst) {
        this.describeFirst = describeFirst;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTagsList(List<String> tagsList) {
        this.tagsList = tagsList;
    }

    public void setTagsVOList(List<String> tagsVOList) {
        this.tagsVOList = tagsVOList;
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

    public void setVipChargeAmount(String vipChargeAmount) {
        this.vipChargeAmount = vipChargeAmount;
    }
}
