/*
 * Holds one daily task rule as a data object with a selection flag and a per-entry completion
 * list, and can be duplicated through clone. The clone is shallow: strings and primitives end up
 * equal in both copies, but the complete list is the same object in both, so editing it through
 * one changes the other.
 */
package com.lorririx.app.bean;

import java.util.List;

public class TaskDailyRuleBean implements Cloneable {

    private String id;
    private String condition;
    private String describe;
    private String hqdCount;
    private String name;
    private String reward;
    private boolean status;
    private String time;
    private String createTime;
    private String updateTime;
    private int pageNo;
    private int pageSize;
    private String createBy;
    /**
     * Selection flag set through setSelect; clone copies its current value, so a clone starts with
     * the same selection and can then be changed on its own.
     */
    private boolean isSelect;
    /**
     * Elements are Boolean objects and may be null; unboxing a null element into boolean would
     * throw NullPointerException.
     */
    private List<Boolean> complete;


    public List<Boolean> getComplete() {
        return complete;
    }

    public String getCondition() {
        return condition;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getHqdCount() {
        return hqdCount;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getReward() {
        return reward;
    }

    public String getTime() {
        return time;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setComplete(List<Boolean> complete) {
        this.complete = complete;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setHqdCount(String hqdCount) {
        this.hqdCount = hqdCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public TaskDailyRuleBean clone() {
        try {
            return (TaskDailyRuleBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable in practice, since the class implements Cloneable and Object.clone
            // throws this exception only for classes that don't; the AssertionError marks that
            // case as impossible instead of forcing callers to catch it.
            throw new AssertionError();
        }
    }
}
