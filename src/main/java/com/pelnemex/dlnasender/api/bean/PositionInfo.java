/*
 * Holds a snapshot of a renderer's playback position copied from Cling's PositionInfo. It derives
 * seconds and a percentage from the HH:MM:SS strings through ModelUtil.fromTimeString. Listeners
 * receive this copy rather than the Cling object.
 */
package com.pelnemex.dlnasender.api.bean;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

public class PositionInfo {
    private UnsignedIntegerFourBytes track = new UnsignedIntegerFourBytes(0L);


    private String trackDuration = "00:00:00";

    private String trackMetaData = "NOT_IMPLEMENTED";


    private String trackURI = "";

    private String relTime = "00:00:00";

    private String absTime = "00:00:00";

    /**
     * relCount and absCount are never set by any constructor or setter here, so they always keep
     * Integer.MAX_VALUE.
     */
    private int relCount = Integer.MAX_VALUE;

    private int absCount = Integer.MAX_VALUE;

    public PositionInfo() {
    }

    /**
     * A null info keeps every default; otherwise six fields are copied, including any null values
     * the source holds.
     */
    public PositionInfo(org.fourthline.cling.support.model.PositionInfo info) {
        if (info != null) {
            track = info.getTrack();
            trackDuration = info.getTrackDuration();
            trackMetaData = info.getTrackMetaData();
            trackURI = info.getTrackURI();
            relTime = info.getRelTime();
            absTime = info.getAbsTime();
        }
    }

    public int getAbsCount() {
        return absCount;
    }

    public String getAbsTime() {
        return absTime;
    }

    /**
     * Gives a truncated integer percent: 45 elapsed of 180 seconds gives 45 / 1.8 = 25. It returns
     * 0 when either value is 0, and exceeds 100 once relTime passes the duration.
     */
    public int getElapsedPercent() {
        long rt = getTrackElapsedSeconds();
        long dt = getTrackDurationSeconds();
        if (rt == 0 || dt == 0) return 0;
        return new Double(rt / (dt / 100d)).intValue();

    }

    public int getRelCount() {
        return relCount;
    }

    public String getRelTime() {
        return relTime;
    }

    public UnsignedIntegerFourBytes getTrack() {
        return track;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public long getTrackDurationSeconds() {
        // A null duration counts as 0 seconds.
        return getTrackDuration() == null ? 0 : ModelUtil.fromTimeString(getTrackDuration());
    }

    public long getTrackElapsedSeconds() {
        // A null relTime, or the string NOT_IMPLEMENTED, counts as 0 seconds.
        return getRelTime() == null || getRelTime().equals("NOT_IMPLEMENTED")
                ? 0
                : ModelUtil.fromTimeString(getRelTime());
    }

    public String getTrackMetaData() {
        return trackMetaData;
    }

    public long getTrackRemainingSeconds() {
        // Goes negative when the elapsed time exceeds the duration.
        return getTrackDurationSeconds() - getTrackElapsedSeconds();
    }

    public String getTrackURI() {
        return trackURI;
    }

    public void setAbsTime(String absTime) {
        this.absTime = absTime;
    }

    public void setRelTime(String relTime) {
        this.relTime = relTime;
    }

    public void setTrack(UnsignedIntegerFourBytes track) {
        this.track = track;
    }

    public void setTrackDuration(String trackDuration) {
        this.trackDuration = trackDuration;
    }

    public void setTrackMetaData(String trackMetaData) {
        this.trackMetaData = trackMetaData;
    }

    public void setTrackURI(String trackURI) {
        this.trackURI = trackURI;
    }

    @Override
    public String toString() {
        return "PositionInfo{" +
                "track=" + track +
                ", trackDuration='" + trackDuration + '\'' +
                ", relTime='" + relTime + '\'' +
                ", absTime='" + absTime + '\'' +
                '}';
    }
}
