/*
 * Pairs an int sign rule value with a selection flag that callers toggle through setSelect;
 * toString renders both, for example SignBean2{taskSignRule=3, isSelect=true}.
 */
package com.lorririx.app.bean;

public class SignBean2 {

    private int taskSignRule;
    private boolean isSelect;

    public int getTaskSignRule() {
        return taskSignRule;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setTaskSignRule(int taskSignRule) {
        this.taskSignRule = taskSignRule;
    }

    @Override
    public String toString() {
        return "SignBean2{" +
                "taskSignRule=" + taskSignRule +
                ", isSelect=" + isSelect +
                '}';
    }
}
