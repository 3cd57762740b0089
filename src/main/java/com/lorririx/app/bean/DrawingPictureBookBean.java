/*
 * Wraps one list of DetailBean items; the getter returns the stored list itself, null until set.
 */
package com.lorririx.app.bean;

import java.util.List;

public class DrawingPictureBookBean {

    private List<DetailBean> detailBeanList;

    public List<DetailBean> getDetailBeanList() {
        return detailBeanList;
    }

    public void setDetailBeanList(List<DetailBean> detailBeanList) {
        this.detailBeanList = detailBeanList;
    }
}
