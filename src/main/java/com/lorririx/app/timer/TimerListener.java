/*
 * Callback for a running timer; onTick receives the total number of seconds counted so far.
 */
package com.lorririx.app.timer;

public interface TimerListener {
    //计时回调
    void onTick(long seconds);
}
