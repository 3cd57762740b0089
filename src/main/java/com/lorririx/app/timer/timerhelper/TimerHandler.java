/*
 * Counts timer ticks on a Handler and reports the running total to a TimerListener, holding its
 * Activity only through a weak reference.
 */
package com.lorririx.app.timer.timerhelper;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.lorririx.app.timer.TimerListener;

import java.lang.ref.WeakReference;

public class TimerHandler extends Handler {

    /**
     * Once the activity has been garbage-collected, incoming ticks are neither counted nor
     * reported.
     */
    public final WeakReference<Activity> activityWeakReference;
    public long elapsedSeconds = 0;
    public TimerListener listener;

    public TimerHandler(Activity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
    }

    public long getElapsedSeconds() {
        return elapsedSeconds;
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    /**
     * Shifts the count, for example to resume from a saved value: addElapsed(120) on 0 makes the
     * next tick report 121.
     */
    public void addElapsed(long value) {
        elapsedSeconds += value;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Activity activity = activityWeakReference.get();
        if (activity != null) {
            switch (msg.what) {
                case 0x28:
                    elapsedSeconds++;
                    if (listener != null) {
                        listener.onTick(elapsedSeconds);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
