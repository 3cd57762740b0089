/*
 * Holds one audio album with its description, cover, type, collect count, prices, access flags,
 * tags and track list. Tags and tracks reuse DetailBean and its nested TagsVOListBean type.
 * Getters return the stored lists themselves, so edits by a caller change this object.
 */
package com.lorririx.app.bean;

import java.util.List;

/**
 * An audio album with its tracks.
 */
public class AudioListBean {
    private String id;
    private String name;
    private String description;
    private String coverCate;
    private String albumType;
    private int collectNum;
    /**
     * Both prices are Strings, so any comparison or sum needs parsing; nothing here checks their
     * format.
     */
    private String chargeAmount;
    private String vipChargeAmount;
    /**
     * charge, vip and buy are independent flags; this class never combines them into one result.
     */
    private boolean charge;
    private boolean vip;
    private boolean buy;
    /**
     * Tags use the nested type declared in DetailBean, so a change to that type changes this field
     * too.
     */
    private List<DetailBean.TagsVOListBean> tagsVOList;
    /**
     * The album's tracks. The list is null until set, so callers must check before iterating.
     */
    private List<DetailBean> audioItemVOList;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverCate() {
        return coverCate;
    }

    public void setCoverCate(String coverCate) {
        this.coverCate = coverCate;
    }

    public String getAlbumType() {
        return albumType;
    }

    public void setAlbumType(String albumType) {
        this.albumType = albumType;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getVipChargeAmount() {
        return vipChargeAmount;
    }

    public void setVipChargeAmount(String vipChargeAmount) {
        this.vipChargeAmount = vipChargeAmount;
    }

    public boolean isCharge() {
        return charge;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public List<DetailBean.TagsVOListBean> getTagsVOList() {
        return tagsVOList;
    }

    public void setTagsVOList(List<DetailBean.TagsVOListBean> tagsVOList) {
        this.tagsVOList = tagsVOList;
    }

    public List<DetailBean> getAudioItemVOList() {
        return audioItemVOList;
    }

    public void setAudioItemVOList(List<DetailBean> audioItemVOList) {
        this.audioItemVOList = audioItemVOList;
    }
}
