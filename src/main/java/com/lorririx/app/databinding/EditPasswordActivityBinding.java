/*
 * Declares the binding type for the edit_password_activity layout, holding a bindable
 * EditPasswordViewModel whose setter is left to a generated subclass. All inflate overloads reach
 * inflateInternal with that layout, and the two that take no component use DataBindingUtil's
 * default. The bind overloads wrap an existing view tree of the same layout.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.edit_password.EditPasswordViewModel;

public abstract class EditPasswordActivityBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs on the concrete binding; getViewModel only returns this field.
     */
    @Bindable
    protected EditPasswordViewModel mViewModel;

    protected EditPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EditPasswordViewModel viewModel);

    public EditPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<EditPasswordActivityBinding>inflateInternal(inflater, R.layout.edit_password_activity, root, attachToRoot, component);
    }

    @NonNull
    public static EditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is returned unattached and the caller must place
        // it.
        return ViewDataBinding.<EditPasswordActivityBinding>inflateInternal(inflater, R.layout.edit_password_activity, null, false, component);
    }

    public static EditPasswordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for this view under the edit_password_activity layout and casts it
        // to this type.
        return (EditPasswordActivityBinding)bind(component, view, R.layout.edit_password_activity);
    }
}
