/*
 * Holds one subject as read from JSON: id, name, cover image and an age range. The search,
 * collection, visit and subject-list calls return pages of it.
 */
package com.lorririx.app.bean;

/**
 * A subject of the older search pages.
 */
public class SubjectBean {
    private String id;
    private String name;
    private String coverImg;
    /**
     * Both ends of the range are text, as subjectHome also sends ageBegin and ageEnd as strings.
     */
    private String ageBegin;
    private String ageEnd;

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

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getAgeBegin() {
        return ageBegin;
    }

    public void setAgeBegin(String ageBegin) {
        this.ageBegin = ageBegin;
    }

    public String getAgeEnd() {
        return ageEnd;
    }

    public void setAgeEnd(String ageEnd) {
        this.ageEnd = ageEnd;
    }
}
