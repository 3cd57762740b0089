/*
 * Static click-debounce checks that all share one lastClickTime, so a call to any of them restarts
 * the window for all the others. Each method compares the gap since the previous call with its own
 * threshold and then records the current time, whether it returns true or false.
 */
package com.lorririx.app.impl;

import com.blankj.utilcode.util.LogUtils;


/**
 * 防抖
 *
 */

public class ClickTimer {

    /**
     * Starts at zero, so the very first call sees a gap of the whole epoch time and passes.
     */
    public static long lastClickTime = 0;

    public static boolean isClickAfter850() {
        long curClickTime = System.currentTimeMillis();
        boolean b = false;
        if ((curClickTime - lastClickTime) >= 850) {
            b = true;
        }
        // Updated even on a rejected click: with calls 600 ms apart, isClickAfter850 keeps
        // returning false.
        lastClickTime = curClickTime;
        return b;
    }

    public static boolean isClickAfter1000() {
        boolean b = false;
        long curClickTime = System.currentTimeMillis();
        // Logs the measured gap on every call through the blankj LogUtils.
        LogUtils.e("curClickTime - lastClickTime = " + (curClickTime - lastClickTime));
        if ((curClickTime - lastClickTime) >= 1000) {
            b = true;
        }
        lastClickTime = curClickTime;
        return b;
    }

    public static boolean isClickAfter200() {
        boolean b = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 200) {
            b = true;
        }
        lastClickTime = curClickTime;
        return b;
    }

    public static boolean isClickAfter2000() {
        boolean b = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 2000) {
            b = true;
        }
        lastClickTime = curClickTime;
        return b;
    }

    public static boolean isClickAfter500() {
        boolean b = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 500) {
            b = true;
        }
        lastClickTime = curClickTime;
        return b;
    }
}
