/*
 * Holds an audio item's id, name, cover fields, description and link; through BaseBean it is also
 * observable and carries a click command.
 */
package com.lorririx.app.bean;

/**
 * An audio item of the older music pages.
 */
public class MusicBean extends BaseBean implements java.io.Serializable {
    private String id;
    private String name;
    private String coverImg;
    private String coverInfo;
    private String description;
    /**
     * link has a getter but no setter. Though the class is Serializable, the inherited click field
     * is transient, so Java serialization does not write it.
     */
    private String link;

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

    public String getCoverInfo() {
        return coverInfo;
    }

    public void setCoverInfo(String coverInfo) {
        this.coverInfo = coverInfo;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
