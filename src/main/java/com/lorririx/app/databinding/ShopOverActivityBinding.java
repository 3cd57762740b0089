/*
 * Declares the binding type for the shop_over_activity layout: it holds the ShopOverViewModel
 * variable and offers static ways to create or attach a binding. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which call
 * inflateInternal with the layout id. bind wraps a view that already exists, and a subclass
 * supplies setViewModel.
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
import com.lorririx.app.model.shop_over.ShopOverViewModel;

public abstract class ShopOverActivityBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ShopOverViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, passed
     * straight to the base class.
     */
    protected ShopOverActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShopOverViewModel viewModel);

    @Nullable
    public ShopOverViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShopOverActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopOverActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.shop_over_activity
                , root, attachToRoot, component);
    }

    @NonNull
    public static ShopOverActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, inflation uses a null parent and attachToRoot false, so the caller
        // must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopOverActivityBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.shop_over_activity
                , null, false, component);
    }

    public static ShopOverActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopOverActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view with the shop_over_activity layout id and
        // casts the result to this type.
        return (ShopOverActivityBinding)bind(component, view, R.layout.shop_over_activity);
    }
}
