/*
 * Declares the view fields and the view model slot for the shorts_activity layout, along with the
 * static entry points that inflate or bind it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.shorts_activity. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass must supply
 * setViewModel, while getViewModel returns the @Bindable field that such a subclass assigns.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.shorts.ShortsViewModel;

public abstract class ShortsActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragment;
    @NonNull
    public final android.widget.LinearLayout layHont;
    @NonNull
    public final android.widget.LinearLayout layToolbar;
    @NonNull
    public final com.lorririx.app.view.SearchTagView tagsHistory;
    @NonNull
    public final android.widget.TextView tv;
    @Bindable
    protected ShortsViewModel mViewModel;

    /**
     * The local field count goes straight to ViewDataBinding, and the five views are stored
     * exactly as given, with no null checks.
     */
    protected ShortsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragment
        , android.widget.LinearLayout layHont
        , android.widget.LinearLayout layToolbar
        , com.lorririx.app.view.SearchTagView tagsHistory
        , android.widget.TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.layHont = layHont;
        this.layToolbar = layToolbar;
        this.tagsHistory = tagsHistory;
        this.tv = tv;
    }
    /**
     * An implementation is expected to store the value in mViewModel, since getViewModel reads
     * only that field.
     */
    public abstract void setViewModel(@Nullable ShortsViewModel viewModel);
    @Nullable
    public ShortsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ShortsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShortsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShortsActivityBinding>inflateInternal(inflater, R.layout.shorts_activity, root, attachToRoot, component);
    }
    /**
     * The forms without a parent inflate with a null root and attachToRoot false, so the caller
     * must attach the returned root view itself.
     */
    @NonNull
    public static ShortsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShortsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShortsActivityBinding>inflateInternal(inflater, R.layout.shorts_activity, null, false, component);
    }
    /**
     * The view must already come from shorts_activity, because the result is cast to
     * ShortsActivityBinding.
     */
    @NonNull
    public static ShortsActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShortsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShortsActivityBinding)bind(component, view, R.layout.shorts_activity);
    }
}
