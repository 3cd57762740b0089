/*
 * Plain data holder pairing a begin and an end value, both stored as double, with a list of
 * VideoBarrageBean entries. Each accessor stores or returns its field as given, with no checks or
 * copies.
 */
package com.lorririx.app.bean;

import java.util.List;

public class VideoDanmuBean {
    private double beginTime;
    private double endTime;
    private List<VideoBarrageBean> videoBarrageList;

    public double getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(double beginTime) {
        this.beginTime = beginTime;
    }

    public double getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<VideoBarrageBean> getVideoBarrageList() {
        return videoBarrageList;
    }

    public void setVideoBarrageList(List<VideoBarrageBean> videoBarrageList) {
        this.videoBarrageList = videoBarrageList;
    }
}
