package com.lorririx.app.bean;

/**
 * A rule that grants ability value after using content of one type for duration seconds.
 */
public class AbilityRuleBean {
    private String id;
    private int type;
    private long duration;
    private String readType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
