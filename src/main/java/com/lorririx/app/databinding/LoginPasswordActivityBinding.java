/*
 * Declares the abstract binding for the login_password_activity layout: it holds six ID-bearing
 * views as public fields plus the current LoginPasswordViewModel, and leaves setViewModel to a
 * concrete subclass. Each static inflate and bind overload routes to ViewDataBinding with
 * R.layout.login_password_activity, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.login_password.LoginPasswordViewModel;

public abstract class LoginPasswordActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivShow;

    @NonNull
    public final LinearLayout layYzm;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRepassword;

    @Bindable
    protected LoginPasswordViewModel mViewModel;

    /**
     * _localFieldCount passes through to ViewDataBinding as the number of observable slots the
     * subclass registers.
     */
    protected LoginPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon1, ImageView ivIcon2, ImageView ivShow, LinearLayout layYzm, TextView tvLogin,
        TextView tvRepassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivShow = ivShow;
        this.layYzm = layYzm;
        this.tvLogin = tvLogin;
        this.tvRepassword = tvRepassword;
    }

    public abstract void setViewModel(@Nullable LoginPasswordViewModel viewModel);

    @Nullable
    public LoginPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.<LoginPasswordActivityBinding>inflateInternal(inflater, R.layout.login_password_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result is a detached view tree.
        return ViewDataBinding.<LoginPasswordActivityBinding>inflateInternal(inflater, R.layout.login_password_activity, null, false, component);
    }

    public static LoginPasswordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from login_password_activity and
        // casts it to this type.
        return (LoginPasswordActivityBinding)bind(component, view, R.layout.login_password_activity);
    }
}
