/*
 * Holds one banner's image, link and linked-content fields. The link and content types are strings
 * whose values this class does not check.
 */
package com.lorririx.app.bean;

/**
 * A banner of the older home page.
 */
public class AdBean {
    private String id;
    private String title;
    private String image;
    private String link;
    /**
     * linkType and contentType are strings, not enums, so any value is accepted.
     */
    private String linkType;
    private String contentType;
    private String contentId;

    /**
     * The only constructor takes the image, so there is no no-argument constructor, and every
     * other field starts null until its setter runs.
     */
    public AdBean(String image) {
        this.image = image;
    }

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
