/*
 * Groups several rule lists and one activity record into a single object, each held as a separate
 * field with a plain getter and setter. Nothing here checks the lists or relates them to each
 * other, and any of them may be null or empty.
 */
package com.lorririx.app.bean;

import java.util.List;

/**
 * The rules the app caches at start.
 */
public class CacheDataBean {
    private List<AbilityRuleBean> abilityValueRule;
    /**
     * The newbie and game rule lists share the TaskNewbieRuleBean element type, so one list can be
     * passed where the other is expected.
     */
    private List<TaskNewbieRuleBean> taskNewbieRule;
    private List<TaskNewbieRuleBean> taskGameRule;
    private List<TaskDailyRuleBean> taskDailyRule;
    private TempActivityBean tempActivity;

    public List<AbilityRuleBean> getAbilityValueRule() {
        return abilityValueRule;
    }

    public void setAbilityValueRule(List<AbilityRuleBean> abilityValueRule) {
        this.abilityValueRule = abilityValueRule;
    }

    public List<TaskNewbieRuleBean> getTaskNewbieRule() {
        return taskNewbieRule;
    }

    public void setTaskNewbieRule(List<TaskNewbieRuleBean> taskNewbieRule) {
        this.taskNewbieRule = taskNewbieRule;
    }

    public List<TaskNewbieRuleBean> getTaskGameRule() {
        return taskGameRule;
    }

    public void setTaskGameRule(List<TaskNewbieRuleBean> taskGameRule) {
        this.taskGameRule = taskGameRule;
    }

    public List<TaskDailyRuleBean> getTaskDailyRule() {
        return taskDailyRule;
    }

    public void setTaskDailyRule(List<TaskDailyRuleBean> taskDailyRule) {
        this.taskDailyRule = taskDailyRule;
    }

    public TempActivityBean getTempActivity() {
        return tempActivity;
    }

    public void setTempActivity(TempActivityBean tempActivity) {
        this.tempActivity = tempActivity;
    }
}
