/*
 * Holds one child's profile and paging fields, with equality based on id alone. copy overwrites
 * every field declared here from another instance and then calls notifyChange once. setAvatar also
 * calls notifyChange, while the other setters only assign. getName substitutes a fixed text when
 * the stored name is null or empty, so callers never get an empty name from it.
 */
package com.lorririx.app.bean;

import android.text.TextUtils;

import java.util.Objects;

/**
 * @desc : 学员信息
 */
public class ChildrenBean extends BaseBean {

    private String id;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private int pageNo;
    private int pageSize;
    private String avatar;
    private String name;
    private int age;
    private boolean gender;
    private String birthday;
    private String memberId;
    private String provinceId;
    private String cityId;
    private String tags;

    /**
     * Assigns all fifteen fields before the single notifyChange call, so the change is signalled
     * only once the instance is fully updated. A null bean throws NullPointerException on the
     * first read.
     */
    public void copy(ChildrenBean bean) {
        this.id = bean.id;
        this.createTime = bean.createTime;
        this.updateBy = bean.updateBy;
        this.updateTime = bean.updateTime;
        this.birthday = bean.birthday;
        this.memberId = bean.memberId;
        this.provinceId = bean.provinceId;
        this.cityId = bean.cityId;
        this.avatar = bean.avatar;
        this.name = bean.name;
        this.age = bean.age;
        this.pageNo = bean.pageNo;
        this.pageSize = bean.pageSize;
        this.gender = bean.gender;
        this.tags = bean.tags;

        notifyChange();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChildrenBean)) return false;
        ChildrenBean that = (ChildrenBean) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one returns
        // the fallback text.
        if (TextUtils.isEmpty(name)) {
            return "好奇宝贝";
        }
        return name;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getTags() {
        return tags;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isGender() {
        return gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyChange();
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
