package com.lorririx.app.bean;

import java.util.List;

/**
 * One node of the province, city and area tree.
 */
public class CityBean {
    private String value;
    private String label;
    private List<CityBean> children;
    /** Where the address picker shows this entry; not part of the JSON. */
    private transient int position;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }
}
