/*
 * Declares the typed binding for the address_item layout. It exposes the tvName and tvPhone views
 * and the bindable view model, and leaves setViewModel to a subclass. Its static inflate and bind
 * overloads all resolve to the same layout, and the short forms fill in the default binding
 * component.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.address.AddressItemViewModel;

public abstract class AddressItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * Holds the current view model, marked bindable so property-change notifications can refer to
     * it.
     */
    @Bindable
    protected AddressItemViewModel mViewModel;

    protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(@Nullable AddressItemViewModel viewModel);

    @Nullable
    public AddressItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingComponent is currently set as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, root, attachToRoot, component);
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned unattached.
        return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, null, false, component);
    }

    public static AddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, and the cast holds only if the view came from the
        // address_item layout.
        return (AddressItemBinding) bind(component, view, R.layout.address_item);
    }
}
