/*
 * Runs a countdown on a TextView, showing the remaining whole seconds and blocking clicks. When it
 * ends, the text changes to a retry label and clicks are enabled again.
 */
package com.lorririx.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CodeCountDownTimer extends CountDownTimer {

    private TextView textView;

    public CodeCountDownTimer(TextView textView,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 4500 ms left shows "(4s)后重发".
        textView.setText("(" + millisUntilFinished / 1000 + "s)后重发");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
    }
}
