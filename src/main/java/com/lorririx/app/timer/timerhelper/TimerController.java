/*
 * Drives a once-per-second counter. A java.util.Timer posts a message from its background thread
 * every second. TimerHandler handles that message on the looper of the thread that built this
 * controller, increments the count and notifies the listener. stopTimer discards the Timer, its
 * task and any pending messages, but the elapsed count survives, so restart continues counting
 * from the old value.
 */
package com.lorririx.app.timer.timerhelper;

import android.app.Activity;
import android.os.Message;

import com.lorririx.app.timer.TimerListener;

import java.util.Timer;
import java.util.TimerTask;

public class TimerController {

    public final TimerHandler handler;
    public TimerTask timerTask;
    public Timer timer;

    /**
     * Must run on a thread with a Looper; ticks are handled on that thread.
     */
    public TimerController(Activity activity) {
        handler = new TimerHandler(activity);
    }

    public static TimerHandler getHandler(TimerController controller) {
        return controller.handler;
    }

    public long getElapsedSeconds() {
        return handler.getElapsedSeconds();
    }

    public void restart() {
        stopTimer();
        startTimer();
    }

    /**
     * A null listener is ignored, so the current listener cannot be cleared through this method.
     */
    public void setListener(TimerListener listener) {
        if (listener != null) {
            handler.setListener(listener);
        }
    }

    public void addElapsed(long seconds) {
        handler.addElapsed(seconds);
    }


    public void startTimer() {
        // Does nothing while a task is already scheduled, so repeated calls do not double the tick
        // rate.
        if (timerTask != null) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // 每秒向主线程发送一次计时消息
                    Message message = getHandler(TimerController.this).obtainMessage();
                    message.what = 0x28;
                    getHandler(TimerController.this).sendMessage(message);
                }
            };
        }
        // A delay of 0 sends the first tick at once: starting from 0, onTick(1) fires immediately,
        // then onTick(2) about a second later.
        timer.schedule(timerTask, 0, 1000);
    }

    public void stopTimer() {
        if (timerTask != null) {
            // A cancelled TimerTask or Timer cannot be scheduled again, so both are dropped here
            // and rebuilt by the next startTimer.
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Clears ticks that were posted but not yet handled, so none arrive after stopping.
        handler.removeMessages(0x28);
        handler.removeCallbacksAndMessages(null);
    }
}
