/*
 * Describes one pop-up item: display text, a cover, a button label, several int codes, the target
 * paths iosPath, androidPath and wxAppPath, a url, and flags such as horizontal and status. It is
 * a plain holder with one accessor pair per field; toString builds a readable one-line dump of
 * most fields.
 */
package com.lorririx.app.bean;

public class PopBean {

    private String name;
    /**
     * model, jumpType, funcType, contentType and frequency are int codes whose meanings are not
     * defined in this class; unset, they read 0.
     */
    private int model;
    private String cover;
    private String content;
    private String button;
    private int jumpType;
    private int funcType;
    private int contentType;
    private String contentId;
    /**
     * Separate targets are held side by side and the class does not pick one, so callers choose
     * which of iosPath, androidPath, wxAppPath or url to use.
     */
    private String iosPath;
    private String androidPath;
    private String wxAppPath;
    private String url;
    /**
     * horizontal and status are primitives and read false when never set.
     */
    private boolean horizontal;
    private int frequency;
    private String platform;
    private boolean status;
    /**
     * sort is stored as a String; this class does not parse it into a number.
     */
    private String sort;
    private String extend;
    private String groups;
    /**
     * wxAppOriginalId and id sit apart from the other fields and are the two fields toString
     * leaves out.
     */
    private String wxAppOriginalId;

    public String getWxAppOriginalId() {
        return wxAppOriginalId;
    }

    public void setWxAppOriginalId(String wxAppOriginalId) {
        this.wxAppOriginalId = wxAppOriginalId;
    }

    public String getId() {
        return id;
    }

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getModel() {
        return model;
    }

    public String getCover() {
        return cover;
    }

    public String getContent() {
        return content;
    }

    public String getButton() {
        return button;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getFuncType() {
        return funcType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getIosPath() {
        return iosPath;
    }

    public String getAndroidPath() {
        return androidPath;
    }

    public String getWxAppPath() {
        return wxAppPath;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * The boolean status is read through getStatus rather than through an is-prefixed getter.
     */
    public boolean getStatus() {
        return status;
    }

    public String getSort() {
        return sort;
    }

    public String getExtend() {
        return extend;
    }

    public String getGroups() {
        return groups;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setIosPath(String iosPath) {
        this.iosPath = iosPath;
    }

    public void setAndroidPath(String androidPath) {
        this.androidPath = androidPath;
    }

    public void setWxAppPath(String wxAppPath) {
        this.wxAppPath = wxAppPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    /**
     * Lists 20 fields in declaration order; id and wxAppOriginalId are not printed. Strings are
     * wrapped in single quotes, except contentId and sort. A null string prints as null, so a null
     * name appears as name='null'.
     */
    @Override
    public String toString() {
        return "PopBean{" +
                "name='" + name + '\'' +
                ", model=" + model +
                ", cover='" + cover + '\'' +
                ", content='" + content + '\'' +
                ", button='" + button + '\'' +
                ", jumpType=" + jumpType +
                ", funcType=" + funcType +
                ", contentType=" + contentType +
                ", contentId=" + contentId +
                ", iosPath='" + iosPath + '\'' +
                ", androidPath='" + androidPath + '\'' +
                ", wxAppPath='" + wxAppPath + '\'' +
                ", url='" + url + '\'' +
                ", horizontal=" + horizontal +
                ", frequency=" + frequency +
                ", platform='" + platform + '\'' +
                ", status=" + status +
                ", sort=" + sort +
                ", extend='" + extend + '\'' +
                ", groups='" + groups + '\'' +
                '}';
    }
}
