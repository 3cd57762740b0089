package com.lorririx.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.setting.CallPasswordViewModel;

/**
 * Base binding of call_password_activity for the main version's CallPasswordActivity: the send-code
 * text (tv_yzm) it reads. mViewModel is left for a subclass to set and rebind.
 */
public abstract class CallPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSendCode;
    @Bindable
    public CallPasswordViewModel mViewModel;

    public CallPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendCode = btnSendCode;
    }
}
