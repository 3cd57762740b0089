/*
 * Holds one sent feedback entry as id, contact, content, images and creation time, all plain
 * strings with no checks.
 */
package com.lorririx.app.bean;

/**
 * A feedback the user sent.
 */
public class FeedbackBean {
    private String id;
    private String contact;
    private String content;
    /**
     * images is one string, not a list; if it holds several images, splitting them is left to the
     * caller.
     */
    private String images;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
