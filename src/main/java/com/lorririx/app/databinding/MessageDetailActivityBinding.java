/*
 * Abstract binding for the message_detail_activity layout that holds one bindable
 * MessageDetailViewModel and provides the static ways to get a binding for it. Each inflate
 * overload inflates that layout and returns its binding, with or without a parent, while bind
 * wraps a view already built from it. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms that take it as Object. The
 * model is stored by the concrete setViewModel and read back through getViewModel.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.model.message_detail.MessageDetailViewModel;

public abstract class MessageDetailActivityBinding extends ViewDataBinding {

    /**
     * This is null until a model is set through setViewModel.
     */
    @Bindable
    protected MessageDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding uses.
     */
    protected MessageDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }


    public abstract void setViewModel(@Nullable MessageDetailViewModel ViewModel);

    @Nullable
    public MessageDetailViewModel getViewModel() {
        return mViewModel;
    }



    @NonNull
    public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object.
     * Default value is DataBindingUtil.getDefaultComponent().
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout parameters.
        return (MessageDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, com.lorririx.app.R.layout.message_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object.
     * Default value is DataBindingUtil.getDefaultComponent().
     * @Deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the layout starts detached.
        return (MessageDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, com.lorririx.app.R.layout.message_detail_activity, null, false, bindingComponent);
    }
    @NonNull
    public static MessageDetailActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object.
     * Default value is DataBindingUtil.getDefaultComponent().
     * @Deprecated Use {@link #bind(android.view.View)}.
     */
    @Deprecated
    @NonNull
    public static MessageDetailActivityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id passed here selects which binding is built for the given view.
        return (MessageDetailActivityBinding)bind(bindingComponent, view, com.lorririx.app.R.layout.message_detail_activity);
    }
}
