/*
 * Describes one lockable tile: a background image id, a grade, a locked flag, x and y margins and
 * a lock image id, all read and changed through getters and setters.
 */
package com.lorririx.app.bean;

import com.lorririx.app.R;

public class LockBean {

    /**
     * bg : 1
     * grade : 1
     * isLock : false
     * marginX : 1
     * marginY : 1
     */
    int bg;
    int grade;
    boolean isLock;
    int marginX;
    int marginY;
    /**
     * The gray lock initializer runs before the constructor body, which then overwrites it with
     * the lockImg argument.
     */
    int lockImg = R.mipmap.ic_lock_gray;

    /**
     * Parameter order differs from the field order: the lock image id comes second, right after
     * bg.
     */
    public LockBean(int bg, int lockImg, int grade, boolean isLock, int marginX, int marginY) {
        this.bg = bg;
        this.lockImg = lockImg;
        this.grade = grade;
        this.isLock = isLock;
        this.marginX = marginX;
        this.marginY = marginY;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * The accessors are isLock and setLock, so the property is named lock while the field stays
     * isLock.
     */
    public void setLock(boolean lock) {
        isLock = lock;
    }

    public int getMarginX() {
        return marginX;
    }

    public void setMarginX(int marginX) {
        this.marginX = marginX;
    }

    public int getMarginY() {
        return marginY;
    }

    public void setMarginY(int marginY) {
        this.marginY = marginY;
    }

    public int getLockImg() {
        return lockImg;
    }

    public void setLockImg(int lockImg) {
        this.lockImg = lockImg;
    }
}
