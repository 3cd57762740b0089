/*
 * Aggregates member-centre data: a BannerBean list, one nested ExpandBean with a label and url, a
 * DetailBean recommendation list, a MemberVipBean list and a string. Every accessor is a direct
 * read or write with no copying, so unset lists and the expand object are null.
 */
package com.lorririx.app.bean;

import java.util.List;

public class MemberCenterBean {

    private List<BannerBean> banner;
    private ExpandBean expand;
    private List<DetailBean> recommend;
    /**
     * The accessors are named setSetMealList and getSetMealList because the field itself begins
     * with set.
     */
    private List<MemberVipBean> setMealList;
    private String vipAd;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public ExpandBean getExpand() {
        return expand;
    }

    public List<DetailBean> getRecommend() {
        return recommend;
    }

    public List<MemberVipBean> getSetMealList() {
        return setMealList;
    }

    public String getVipAd() {
        return vipAd;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setExpand(ExpandBean expand) {
        this.expand = expand;
    }

    public void setRecommend(List<DetailBean> recommend) {
        this.recommend = recommend;
    }

    public void setSetMealList(List<MemberVipBean> setMealList) {
        this.setMealList = setMealList;
    }

    public void setVipAd(String vipAd) {
        this.vipAd = vipAd;
    }

    /**
     * Two plain strings with no check that url is non-empty or well formed.
     */
    public static class ExpandBean {

        private String label;
        private String url;

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
