/*
 * Holds two lists of DetailBean items, featureList and trailerList. Setters store the given
 * references and getters return them unchanged, so both read null until set.
 */
package com.lorririx.app.bean;

import java.util.List;

public class VideoListBean {
    private List<DetailBean> featureList;
    private List<DetailBean> trailerList;

    public List<DetailBean> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<DetailBean> featureList) {
        this.featureList = featureList;
    }

    public List<DetailBean> getTrailerList() {
        return trailerList;
    }

    public void setTrailerList(List<DetailBean> trailerList) {
        this.trailerList = trailerList;
    }
}
