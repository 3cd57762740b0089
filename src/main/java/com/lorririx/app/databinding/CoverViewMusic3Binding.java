/*
 * Declares the binding type for the cover_view_music3 layout. It holds the bound DetailBean,
 * exposes a getter and leaves setDetail to the concrete binding. Static inflate and bind factories
 * resolve the layout through the data binding library. The overloads that omit a component fill in
 * DataBindingUtil's default component.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lorririx.app.R;

public abstract class CoverViewMusic3Binding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.lorririx.app.bean.DetailBean mDetail;

    protected CoverViewMusic3Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public com.lorririx.app.bean.DetailBean getDetail() {
        return mDetail;
    }

    public abstract void setDetail(@Nullable com.lorririx.app.bean.DetailBean Detail);


    /**
     * When a root is given, its layout params are applied to the new view even when attachToRoot
     * is false.
     */
    public static CoverViewMusic3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoverViewMusic3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CoverViewMusic3Binding>inflateInternal(inflater, R.layout.cover_view_music3, root, attachToRoot, component);
    }
    public static CoverViewMusic3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoverViewMusic3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and left detached.
        return androidx.databinding.ViewDataBinding.<CoverViewMusic3Binding>inflateInternal(inflater, R.layout.cover_view_music3, null, false, component);
    }

    public static CoverViewMusic3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoverViewMusic3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated cover_view_music3 layout, and the cast assumes
        // the library returns this layout's binding for it.
        return (CoverViewMusic3Binding)bind(component, view, R.layout.cover_view_music3);
    }
}
