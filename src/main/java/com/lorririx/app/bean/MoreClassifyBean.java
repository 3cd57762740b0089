/*
 * Holds a name, an int type and the labels under them, each with plain accessors. contentLabelList
 * may be null or empty, so callers iterating it need to handle both.
 */
package com.lorririx.app.bean;

import java.util.List;

/**
 * A group of content labels on the all-classify page.
 */
public class MoreClassifyBean {
    private String name;
    private int type;
    private List<HomeTabContentBean> contentLabelList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<HomeTabContentBean> getContentLabelList() {
        return contentLabelList;
    }

    public void setContentLabelList(List<HomeTabContentBean> contentLabelList) {
        this.contentLabelList = contentLabelList;
    }
}
