/*
 * Holds a search keyword and its hot flag, built either by the JSON converter or directly through
 * the two-argument constructor.
 */
package com.lorririx.app.bean;

/**
 * A search keyword; hot ones are marked.
 */
public class TagBean {
    private String tag;
    private boolean isHot;

    /**
     * Leaves tag null and isHot false.
     */
    public TagBean() {
    }

    public TagBean(String tag, boolean isHot) {
        this.tag = tag;
        this.isHot = isHot;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean isHot) {
        this.isHot = isHot;
    }
}
