/*
 * Countdown timer that turns a TextView into a resend button. While counting, the view is
 * unclickable and shows the seconds left; when done, it shows a retry label and becomes clickable
 * again.
 */
package com.lorririx.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param mTextView          将要更新UI的控件
     * @param millisInFuture    倒计时时间，ms
     * @param countDownInterval 倒计时间隔，ms
     */
    public CountDownTimerUtils(TextView mTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division floors the value, so 59,400 ms left shows 59s.
        mTextView.setText("(" + millisUntilFinished / 1000 + "s)后重发");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
    }

}
