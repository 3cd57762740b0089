/*
 * Holds three uppercase-keyed lists with plain accessors; unset lists are null.
 */
package com.lorririx.app.bean;

import java.util.List;

public class ListMusicBean {

    private List<DetailBean> COURSE;
    /**
     * Unlike the other two lists this one holds PersonBean, not DetailBean.
     */
    private List<PersonBean> EXPERT;
    private List<DetailBean> RESOURCES;

    public List<DetailBean> getCOURSE() {
        return COURSE;
    }

    public List<PersonBean> getEXPERT() {
        return EXPERT;
    }

    public List<DetailBean> getRESOURCES() {
        return RESOURCES;
    }

    public void setCOURSE(List<DetailBean> COURSE) {
        this.COURSE = COURSE;
    }

    public void setEXPERT(List<PersonBean> EXPERT) {
        this.EXPERT = EXPERT;
    }

    public void setRESOURCES(List<DetailBean> RESOURCES) {
        this.RESOURCES = RESOURCES;
    }
}
