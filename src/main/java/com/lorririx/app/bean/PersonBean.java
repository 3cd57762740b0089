/*
 * Holds a person's id, name, title, cover image and description as strings; through BaseBean it is
 * also observable and carries a click command a list row binds.
 */
package com.lorririx.app.bean;

/**
 * An expert shown on the music page.
 */
public class PersonBean extends BaseBean {
    /**
     * The setters only assign and none calls notifyChange, so bound views refresh only when a
     * caller notifies.
     */
    private String id;
    private String name;
    private String title;
    private String coverImg;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
