/*
 * Holds one subject as the subject call reads it from JSON: id, name, banner image and
 * description, with plain accessors only.
 */
package com.lorririx.app.bean;

/**
 * A subject of the older subject page.
 */
public class SubjectDetail {
    private String id;
    private String name;
    /**
     * A path or address as the reply gives it; no base URL is joined here.
     */
    private String bannerImg;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
