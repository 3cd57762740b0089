package com.lorririx.app.bean;

/**
 * A rule that grants ability value after using content of one type (readType: 1 video, 2 short video,
 * 3 audio, 4 picture book...) for duration seconds.
 */
public class AbilityRuleBean {
    private String id;
    private long duration;
    private String readType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getReadType() {
        return readType;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }
}
