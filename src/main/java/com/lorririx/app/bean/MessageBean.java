/*
 * Holds one message with an id, text fields, times and a read flag, each a plain field with its
 * own getter and setter.
 */
package com.lorririx.app.bean;

/**
 * A message of the older message pages.
 */
public class MessageBean {
    private String id;
    private String title;
    /**
     * title and titile are separate fields; setting one leaves the other unchanged, so code
     * reading a title must use the one that was filled.
     */
    private String titile;
    private String description;
    private String msgContent;
    private String createTime;
    /**
     * createTime and crateTime are likewise separate strings with no link between them.
     */
    private String crateTime;
    /**
     * Read with isRead() and written with setRead(); it is false until set.
     */
    private boolean isRead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCrateTime() {
        return crateTime;
    }

    public void setCrateTime(String crateTime) {
        this.crateTime = crateTime;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }
}
