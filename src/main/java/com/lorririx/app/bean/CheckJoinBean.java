/*
 * Holds two independent boolean flags, join and qualification, each false until set; the setters
 * change nothing else.
 */
package com.lorririx.app.bean;

/**
 * 类名称：CheckJoinBean
 */
public class CheckJoinBean {
    private boolean join;
    private boolean qualification;

    public boolean isJoin() {
        return join;
    }

    public boolean isQualification() {
        return qualification;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }

    public void setQualification(boolean qualification) {
        this.qualification = qualification;
    }
}
