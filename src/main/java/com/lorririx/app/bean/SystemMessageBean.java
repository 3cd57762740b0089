/*
 * Holds one system message as a plain data object: title, outline, body and cover, send and push
 * settings, status flags, jump targets for several platforms, and read state. Every setter stores
 * its argument unchanged and every getter returns it, so fields never set read as null, 0 or
 * false. A new bean therefore reports read and topped as false. toString builds a single debug
 * string from most of the fields.
 */
package com.lorririx.app.bean;

public class SystemMessageBean {

    /**
     * id and logId are two distinct string fields; the getters never derive one from the other.
     */
    private String id;
    private String title;
    private String outline;
    private String content;
    private String cover;
    private int sendType;
    private int pushPlatform;
    private int status;
    /**
     * entire and topped are independent booleans, both false until their setters run.
     */
    private boolean entire;
    private boolean topped;
    /**
     * sendTime and withdrawTime are kept as raw strings; no parsing or ordering check happens
     * here.
     */
    private String sendTime;
    private String withdrawTime;
    /**
     * jumpType, funcType and contentType are plain ints with no range checks, so any value a
     * caller sets is kept as is.
     */
    private int jumpType;
    private String funcId;
    private int funcType;
    private int contentType;
    private String contentId;
    /**
     * iosPath, androidPath, wxAppPath and url are separate targets stored side by side; nothing
     * here picks one based on jumpType or any other field.
     */
    private String iosPath;
    private String androidPath;
    private String wxAppPath;
    private String url;
    /**
     * Stored and exposed through its getter and setter, but toString leaves it out, as it does
     * createTime and logId.
     */
    private String wxAppOriginalId;
    private boolean horizontal;
    private String createTime;
    private String logId;
    /**
     * Defaults to false and changes only through setRead, since no other method in this class
     * writes it.
     */
    private boolean read;

    public String getAndroidPath() {
        return androidPath;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFuncId() {
        return funcId;
    }

    public int getFuncType() {
        return funcType;
    }

    public String getId() {
        return id;
    }

    public String getIosPath() {
        return iosPath;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getLogId() {
        return logId;
    }

    public String getOutline() {
        return outline;
    }

    public int getPushPlatform() {
        return pushPlatform;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getSendType() {
        return sendType;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWithdrawTime() {
        return withdrawTime;
    }

    public String getWxAppOriginalId() {
        return wxAppOriginalId;
    }

    public String getWxAppPath() {
        return wxAppPath;
    }

    public boolean isEntire() {
        return entire;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isTopped() {
        return topped;
    }

    public void setAndroidPath(String androidPath) {
        this.androidPath = androidPath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEntire(boolean entire) {
        this.entire = entire;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIosPath(String iosPath) {
        this.iosPath = iosPath;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public void setPushPlatform(int pushPlatform) {
        this.pushPlatform = pushPlatform;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopped(boolean topped) {
        this.topped = topped;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWithdrawTime(String withdrawTime) {
        this.withdrawTime = withdrawTime;
    }

    public void setWxAppOriginalId(String wxAppOriginalId) {
        this.wxAppOriginalId = wxAppOriginalId;
    }

    public void setWxAppPath(String wxAppPath) {
        this.wxAppPath = wxAppPath;
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, and a null one prints as 'null', so a null
        // title gives title='null'. funcId is written without quotes, and wxAppOriginalId,
        // createTime and logId are not written at all.
        return "SystemMessageBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", outline='" + outline + '\'' +
                ", content='" + content + '\'' +
                ", cover='" + cover + '\'' +
                ", sendType=" + sendType +
                ", pushPlatform=" + pushPlatform +
                ", status=" + status +
                ", entire=" + entire +
                ", topped=" + topped +
                ", sendTime='" + sendTime + '\'' +
                ", withdrawTime='" + withdrawTime + '\'' +
                ", jumpType=" + jumpType +
                ", funcId=" + funcId +
                ", funcType=" + funcType +
                ", contentType=" + contentType +
                ", contentId='" + contentId + '\'' +
                ", iosPath='" + iosPath + '\'' +
                ", androidPath='" + androidPath + '\'' +
                ", wxAppPath='" + wxAppPath + '\'' +
                ", url='" + url + '\'' +
                ", horizontal=" + horizontal +
                ", read=" + read +
                '}';
    }
}
