/*
 * Declares the binding for the cover_view_cartoon layout. Static inflate and bind methods create
 * or attach the concrete binding, and the single bindable DetailBean it displays is stored in
 * mViewModel and read through getViewModel. The setter is abstract; CoverViewCartoonBindingImpl
 * implements it and does the view updates.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.bean.DetailBean;

public abstract class CoverViewCartoonBinding extends ViewDataBinding {

    @NonNull
    public static CoverViewCartoonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed straight to inflateInternal; the overloads without it use
     * DataBindingUtil's default component.
     */
    @Deprecated
    @NonNull
    public static CoverViewCartoonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CoverViewCartoonBinding>inflateInternal(inflater, R.layout.cover_view_cartoon, null, false, component);
    }

    @NonNull
    public static CoverViewCartoonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoverViewCartoonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CoverViewCartoonBinding>inflateInternal(inflater, R.layout.cover_view_cartoon, parent, attachToParent, component);
    }

    /**
     * Attaches to an already inflated cover_view_cartoon view instead of inflating a new one.
     */
    public static CoverViewCartoonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverViewCartoonBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        return (CoverViewCartoonBinding)bind(component, view, R.layout.cover_view_cartoon);
    }

    @Bindable
    protected DetailBean mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * CoverViewCartoonBindingImpl passes 3.
     */
    protected CoverViewCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public DetailBean getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DetailBean ViewModel);
}
