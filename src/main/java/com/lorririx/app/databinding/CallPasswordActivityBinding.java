/*
 * Declares the typed binding for the call_password_activity layout. It exposes two LinearLayouts,
 * lay1 and lay2, a TextView tvYzm, and a bindable CallPasswordViewModel. A subclass supplies
 * setViewModel and fills the view fields through the constructor. The static inflate and bind
 * overloads all resolve to this layout, and the short forms pass the default binding component.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.call_password.CallPasswordViewModel;

public abstract class CallPasswordActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lay1;
    @NonNull
    public final LinearLayout lay2;
    @NonNull
    public final TextView tvYzm;
    @Bindable
    protected CallPasswordViewModel mViewModel;

    /**
     * The subclass passes in the three views from its mapped view array. Because the fields are
     * final, they stay fixed for the binding's lifetime.
     */
    protected CallPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lay1, LinearLayout lay2, TextView tvYzm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.tvYzm = tvYzm;
    }

    public abstract void setViewModel(@Nullable CallPasswordViewModel viewModel);

    @Nullable
    public CallPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CallPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; the root is attached to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallPasswordActivityBinding>inflateInternal(inflater, R.layout.call_password_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CallPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the root view
        // themselves.
        return ViewDataBinding.<CallPasswordActivityBinding>inflateInternal(inflater, R.layout.call_password_activity, null, false, component);
    }

    public static CallPasswordActivityBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from call_password_activity.
        return (CallPasswordActivityBinding) bind(component, view, R.layout.call_password_activity);
    }
}
