/*
 * Click listener that forwards a click to onFastClick only when more than a set delay has passed
 * since the last accepted click.
 */
package com.lorririx.app.impl;

import android.view.View;

/**
 *带防抖的事件
 *
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    // 500毫秒内多次点击，只会执行第一次
    public static final long MIN_CLICK_DELAY_TIME_500 = 500;

    public static final long MIN_CLICK_DELAY_TIME_2000 = 2000;

    public static final long MIN_CLICK_DELAY_TIME_200 = 200;

    public static final long MIN_CLICK_DELAY_TIME_350 = 350;

    //是上一次点击时间
    private long lastClickTime = 0;

    private final long minClickDelayTime;

    public ThrottledClickListener() {
        // Uses a 200 ms delay when none is given.
        this(MIN_CLICK_DELAY_TIME_200);
    }

    public ThrottledClickListener(long minClickDelayTime) {
        this.minClickDelayTime = minClickDelayTime;
    }

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        // Strict comparison; only accepted clicks move lastClickTime. With a 200 ms delay, clicks
        // at 0, 150 and 250 ms run, skip and run.
        if ((curClickTime - lastClickTime) > minClickDelayTime) {
                // 超过点击间隔后再将lastClickTime重置为当前点击时间
                lastClickTime = curClickTime;
                onFastClick(v);
        }
    }

    public abstract void onFastClick(View v);

}
