/*
 * Carries one function entry as plain fields with getters and setters and no logic: strings for
 * names, paths and metadata, ints for ordering, type and paging, and one boolean status. Nothing
 * is validated, converted or defaulted, so unset Strings read as null, ints as 0 and status as
 * false.
 */
package com.lorririx.app.bean;

public class FunctionBean {
    /**
     * androidPath, iosPath and wxAppPath are held side by side; nothing here picks one by the
     * platform field.
     */
    private String androidPath;
    private String code;
    private String createBy;
    private String createTime;
    private String icon;
    private String iosPath;
    private String name;
    private String platform;
    private String remarks;
    /**
     * sort is only stored; no code here orders entries by it, and equal values are allowed.
     */
    private int sort;
    private String id;
    private String wxAppPath;
    private String version;
    /**
     * where and groups are plain Strings with no parsing or splitting here.
     */
    private String where;
    private String groups;
    /**
     * type and contentType are separate ints; neither is checked against the other.
     */
    private int type;
    private int contentType;
    /**
     * Being a boolean, status is read through isStatus rather than a get accessor.
     */
    private boolean status;
    /**
     * Paging ints accept any value, including zero or negatives.
     */
    private int pageSize;
    private int pageNo;

    public String getAndroidPath() {
        return androidPath;
    }

    public String getCode() {
        return code;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGroups() {
        return groups;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIosPath() {
        return iosPath;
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

    public String getPlatform() {
        return platform;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getWhere() {
        return where;
    }

    public String getWxAppPath() {
        return wxAppPath;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAndroidPath(String androidPath) {
        this.androidPath = androidPath;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIosPath(String iosPath) {
        this.iosPath = iosPath;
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

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * The only boolean setter; it assigns without side effects.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * version is kept as a String, so comparing versions would need parsing.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public void setWxAppPath(String wxAppPath) {
        this.wxAppPath = wxAppPath;
    }
}
