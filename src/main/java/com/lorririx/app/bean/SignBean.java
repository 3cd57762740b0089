/*
 * Holds one day's sign-in entry: the day number and whether that day is signed.
 */
package com.lorririx.app.bean;

public class SignBean {
    /**
     * signDay : 1
     * signFlag : true
     */

    private boolean signFlag;
    private int signDay;

    /**
     * The is prefix makes this the boolean getter for the signFlag property.
     */
    public boolean isSignFlag() {
        return signFlag;
    }

    public void setSignFlag(boolean signFlag) {
        this.signFlag = signFlag;
    }

    public int getSignDay() {
        return signDay;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }
}
