/*
 * Loading indicator built on BaseCenterDialog with the plain style. It inflates a progress layout
 * and shows the message in a text view, or hides that view when the message is empty. One
 * cancelable flag governs both back-key and outside-touch cancelling.
 */
package com.lorririx.module_base.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.module_base.IdRes;
import com.lorririx.module_base.LayoutRes;

public class LoadingDialog extends BaseCenterDialog {

    /**
     * Holds only the initial text; setMessage changes the view but not this field.
     */
    public final String message;
    public TextView titleView;

    public boolean cancelable = true;

    public LoadingDialog(Context context, String message) {
        super(context, plainStyle);
        this.message = message;
    }

    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return cancelable;
    }

    /**
     * titleView is assigned in onCreate, so calling this before the dialog is first created or
     * shown throws NullPointerException.
     */
    public void setMessage(String s) {
        if (TextUtils.isEmpty(s)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(s);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.dialog_loading_progress);
        titleView = findViewById(IdRes.tv);
        setMessage(message);
    }

    public LoadingDialog(Context context, String message, boolean cancelable) {
        super(context, plainStyle);
        this.message = message;
        LogUtils.e("isCancelable = " + cancelable);
        this.cancelable = cancelable;
    }
}
