/*
 * Declares the binding type for the edit_address_activity layout. It holds the bindable
 * EditAddressViewModel, leaves setViewModel to the generated implementation, and offers static
 * factories. Each inflate overload ends in inflateInternal with that layout, and each bind
 * overload casts the result of binding an already inflated view.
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
import com.lorririx.app.model.edit_address.EditAddressViewModel;

public abstract class EditAddressActivityBinding extends ViewDataBinding {
    /**
     * Assigned only through the subclass's setViewModel, and returned by getViewModel; it stays
     * null until a view model is set.
     */
    @Bindable
    protected EditAddressViewModel mViewModel;

    protected EditAddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EditAddressViewModel viewModel);

    public EditAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EditAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<EditAddressActivityBinding>inflateInternal(inflater, R.layout.edit_address_activity, root, attachToRoot, component);
    }

    @NonNull
    public static EditAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<EditAddressActivityBinding>inflateInternal(inflater, R.layout.edit_address_activity, null, false, component);
    }

    public static EditAddressActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditAddressActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view under the edit_address_activity layout and casts it
        // to this type.
        return (EditAddressActivityBinding)bind(component, view, R.layout.edit_address_activity);
    }
}
