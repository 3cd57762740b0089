/*
 * Loading dialog built from dialog_loading with an optional message; it dismisses itself fifteen
 * seconds after construction through a Handler message. The timer starts in the constructor, not
 * in show, and dismiss removes the pending message. Touches outside the dialog do not cancel it,
 * and back key presses are consumed in onKeyDown.
 */
package com.lorririx.module_base.progress;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorririx.module_base.R;

/**
 * 加载dialog，15秒后自动关闭
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, boolean cancelable, int theme, String msg) {
        super(context, theme);
        this.setContentView(R.layout.dialog_loading);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(cancelable);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;

        TextView view = (TextView) findViewById(R.id.tv);
        // The message view is shown only for a non-empty message and hidden otherwise.
        if (!TextUtils.isEmpty(msg) && (view != null)) {
            view.setText(msg);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        // 1000 * 15 = 15000 ms, counted from construction, so a dialog shown later stays on screen
        // for less time.
        mHandler.sendEmptyMessageDelayed(0, 1000 * 15);
    }

    public CustomProgressDialog(Context context, String msg) {
        this(context, true, R.style.CustomProgressDialog, msg);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // isShowing prevents dismissing a dialog that was never shown or is already
                // closed; any exception is only printed.
                if (isShowing()) {
                    dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing message 0 stops a pending timeout from running after an explicit dismiss.
        mHandler.removeMessages(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key here, before Dialog's own back handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
