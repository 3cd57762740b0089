/*
 * Holds one subject as read from JSON: its text and banner, a mode number, a comment count, and
 * the reservation state, which comes twice, as the isReserved flag and as a nested ReserveBean.
 * Nothing here keeps the two in step; each is set on its own.
 */
package com.lorririx.app.bean;

import java.util.List;

/**
 * A subject with its labels and reservation window.
 */
public class SpecialDetailBean {
    private String id;
    private String name;
    private String description;
    private String bannerImg;
    /**
     * A bare int whose values carry no names in this class; it reads 0 when absent.
     */
    private int mode;
    private int commentNum;
    private boolean isReserved;
    /**
     * Null when the reply has no reserve object, whatever isReserved says.
     */
    private ReserveBean reserve;
    /**
     * Null rather than empty when the reply has no label list.
     */
    private List<SubjectLabel> subjectLabelList;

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

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isReserved() {
        return isReserved;
    }

    public void setReserved(boolean isReserved) {
        this.isReserved = isReserved;
    }

    public ReserveBean getReserve() {
        return reserve;
    }

    public void setReserve(ReserveBean reserve) {
        this.reserve = reserve;
    }

    public List<SubjectLabel> getSubjectLabelList() {
        return subjectLabelList;
    }

    public void setSubjectLabelList(List<SubjectLabel> subjectLabelList) {
        this.subjectLabelList = subjectLabelList;
    }
}
