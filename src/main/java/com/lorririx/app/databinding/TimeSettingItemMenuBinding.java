/*
 * Declares the typed binding for the time-setting item layout. It exposes the tvItem text view and
 * holds the item view model that the generated subclass sets through setViewModel. The static
 * inflate and bind overloads create or attach a binding for R.layout.time_setting_item_menu.
 * Overloads without a component argument pass DataBindingUtil's default component.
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
import com.lorririx.app.model.time_setting.TimeSettinglItemViewModel;

public abstract class TimeSettingItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItem;
    @Bindable
    protected TimeSettinglItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the item Impl
     * passes 1.
     */
    protected TimeSettingItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    public abstract void setViewModel(@Nullable TimeSettinglItemViewModel viewModel);

    @Nullable
    public TimeSettinglItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TimeSettingItemMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link inflate(inflater, root, attachToRoot)}
     */
    @NonNull
    @Deprecated
    public static TimeSettingItemMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it; root
        // supplies the parent and is attached to only when attachToRoot is true.
        return ViewDataBinding.<TimeSettingItemMenuBinding>inflateInternal(inflater,R.layout.time_setting_item_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TimeSettingItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link inflate(inflater)}
     */
    @NonNull
    @Deprecated
    public static TimeSettingItemMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // With no parent the view is neither attached nor given parent layout parameters.
        return ViewDataBinding.<TimeSettingItemMenuBinding>inflateInternal(inflater, R.layout.time_setting_item_menu, null, false, bindingComponent);
    }

    public static TimeSettingItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link bind(view)}
     */
    @Deprecated
    public static TimeSettingItemMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from time_setting_item_menu.
        return (TimeSettingItemMenuBinding)bind(bindingComponent, view, R.layout.time_setting_item_menu);
    }
}
