/*
 * Holds one feedback entry as id, content and creation time, all strings. createTime is stored
 * unparsed, so any sorting or date formatting is left to the caller.
 */
package com.lorririx.app.bean;

/**
 * A feedback of the older feedback pages.
 */
public class FacebackBean {
    private String id;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
