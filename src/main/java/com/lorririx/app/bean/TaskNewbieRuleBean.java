/*
 * Holds one task rule as read from JSON: its name and reward text, a time figure, and two separate
 * flags, status and complete, that nothing here ties together.
 */
package com.lorririx.app.bean;

/**
 * A newbie or game task rule; time is the seconds of use that complete it.
 */
public class TaskNewbieRuleBean {
    private String id;
    private String name;
    /**
     * Text, so any amount in it is not parsed here.
     */
    private String reward;
    private int time;
    /**
     * Set on its own; setting complete does not change it, nor the other way round.
     */
    private boolean status;
    private boolean complete;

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

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
