/*
 * Carries one app version record: a version string, a description, a url, a platform code and a
 * force flag, plus id, creator, creation time and paging fields. Setters store values unchanged
 * and getters return them; force is false and platform 0 until set. toString writes only the
 * fields declared in this class, not any inherited from BaseBean.
 */
package com.lorririx.app.bean;

public class VersionBean extends BaseBean {

    private String id;
    private String createBy;
    private String createTime;
    private int pageNo;
    private int pageSize;
    /**
     * Kept as text; nothing here parses or compares versions, so any ordering check belongs to the
     * caller.
     */
    private String version;
    private String describe;
    private String url;
    private int platform;
    private boolean force;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getId() {
        return id;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPlatform() {
        return platform;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForce() {
        return force;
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

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Strings are quoted and nulls print as 'null'; for example, version "2.1" with force true
        // gives version='2.1' and force=true among the ten fields.
        return "VersionBean{" +
                "id='" + id + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", version='" + version + '\'' +
                ", describe='" + describe + '\'' +
                ", url='" + url + '\'' +
                ", platform=" + platform +
                ", force=" + force +
                '}';
    }
}
