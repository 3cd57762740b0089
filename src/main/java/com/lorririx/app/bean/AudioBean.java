/*
 * Holds an audio album's id, name and cover image reference in plain fields, with getters and
 * setters that accept any value, null included.
 */
package com.lorririx.app.bean;

/**
 * An audio album of the older audio pages.
 */
public class AudioBean {
    private String id;
    private String name;
    private String coverImg;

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
}
