/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.support.model;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

/** The AVTransport position of a renderer; times are "H:MM:SS". */
public class PositionInfo {
    private UnsignedIntegerFourBytes track = new UnsignedIntegerFourBytes(0);
    private String trackDuration = "00:00:00";
    private String trackMetaData = "NOT_IMPLEMENTED";
    private String trackURI = "";
    private String relTime = "00:00:00";
    private String absTime = "00:00:00";

    public PositionInfo() {
    }

    public PositionInfo(long track, String trackDuration, String trackMetaData, String trackURI, String relTime, String absTime) {
        this.track = new UnsignedIntegerFourBytes(track);
        this.trackDuration = trackDuration;
        this.trackMetaData = trackMetaData;
        this.trackURI = trackURI;
        this.relTime = relTime;
        this.absTime = absTime;
    }

    public UnsignedIntegerFourBytes getTrack() {
        return track;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public String getTrackMetaData() {
        return trackMetaData;
    }

    public String getTrackURI() {
        return trackURI;
    }

    public String getRelTime() {
        return relTime;
    }

    public String getAbsTime() {
        return absTime;
    }

    public long getTrackDurationSeconds() {
        return ModelUtil.fromTimeString(trackDuration);
    }

    /** Whole percent of the track played; 0 while either time is 0. */
    public int getElapsedPercent() {
        long elapsed = ModelUtil.fromTimeString(relTime);
        long duration = getTrackDurationSeconds();
        return elapsed == 0 || duration == 0 ? 0 : (int) (elapsed * 100 / duration);
    }

    @Override
    public String toString() {
        return "PositionInfo{track=" + track + ", trackDuration=" + trackDuration + ", relTime=" + relTime + ", trackURI=" + trackURI + "}";
    }
}
