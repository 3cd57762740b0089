/*
 * A click listener that calls onThrottledClick only when more than throttleInterval milliseconds
 * have passed since the last accepted click.
 */
package com.lorririx.module_base.binding.view;

import android.view.View;

public abstract class ThrottleClickListener implements View.OnClickListener {

    public long throttleInterval = 1000;
    public long lastClickTime;

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Clicks at t, t+500 and t+1001 produce calls at t and t+1001. lastClickTime starts at 0,
        // so the first click passes.
        if (now - lastClickTime > throttleInterval) {
            onThrottledClick();
            lastClickTime = now;
        }

    }

    public abstract void onThrottledClick();
}
