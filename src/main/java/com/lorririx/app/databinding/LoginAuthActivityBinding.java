/*
 * Base binding for the login_auth_activity layout. It holds eight of the layout's views as public
 * final fields and the LoginAuthViewModel variable, and it offers static inflate and bind entry
 * points. A subclass passes the views into the constructor and supplies setViewModel. The static
 * methods build the instance through ViewDataBinding and cast it to this type.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LoginAuthActivityBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivIcon1;
    @NonNull
    public final android.widget.ImageView ivIcon2;
    @NonNull
    public final android.widget.LinearLayout layOther;
    @NonNull
    public final android.widget.LinearLayout layPassword;
    @NonNull
    public final android.widget.LinearLayout layThree;
    @NonNull
    public final android.widget.LinearLayout layYzm;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvYzm;
    // variables
    @Bindable
    protected com.lorririx.app.model.login_auth.LoginAuthViewModel mViewModel;

    /**
     * A subclass calls this with views it has already located. bindingCount is the number of
     * observable listener slots that subclass needs and is passed straight to ViewDataBinding.
     */
    protected LoginAuthActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int bindingCount
        , android.widget.ImageView ivIcon1
        , android.widget.ImageView ivIcon2
        , android.widget.LinearLayout layOther
        , android.widget.LinearLayout layPassword
        , android.widget.LinearLayout layThree
        , android.widget.LinearLayout layYzm
        , android.widget.TextView tvLogin
        , android.widget.TextView tvYzm
    ) {
        super(bindingComponent, root, bindingCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.layOther = layOther;
        this.layPassword = layPassword;
        this.layThree = layThree;
        this.layYzm = layYzm;
        this.tvLogin = tvLogin;
        this.tvYzm = tvYzm;
    }
    /**
     * Left to a subclass; getViewModel only returns what is held in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.lorririx.app.model.login_auth.LoginAuthViewModel viewModel);
    @Nullable
    public com.lorririx.app.model.login_auth.LoginAuthViewModel getViewModel() {
        // Null until a view model has been stored.
        return mViewModel;
    }
    @NonNull
    public static LoginAuthActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. The inflated view is attached to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginAuthActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LoginAuthActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorririx.app.R.layout.login_auth_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginAuthActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginAuthActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (LoginAuthActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorririx.app.R.layout.login_auth_activity, null, false, bindingComponent);
    }
    @NonNull
    public static LoginAuthActivityBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from login_auth_activity, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginAuthActivityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the binding for login_auth_activity is built, and casts the
        // result to this type.
        return (LoginAuthActivityBinding) bind(bindingComponent, view, com.lorririx.app.R.layout.login_auth_activity);
    }
}
