/*
 * Holds one daily task as dailyTasks reads it from JSON, on top of the fields BaseBean brings.
 */
package com.lorririx.app.bean;

/**
 * A sign-in task of the older pages.
 */
public class TaskBean extends BaseBean {
    private String id;
    private String name;
    private boolean isReceive;
    /**
     * Has a getter but no setter, so it is filled only when read from JSON.
     */
    private String taskType;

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

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean isReceive) {
        this.isReceive = isReceive;
    }

    public String getTaskType() {
        return taskType;
    }
}
