/*
 * Abstract binding for the message_activity layout that holds one bindable MessageViewModel and
 * provides the static ways to get a binding for it. The inflate overloads inflate the layout and
 * return its binding, either under a parent or standalone, and bind wraps a view already built
 * from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it as Object. The
 * concrete setViewModel stores the model that getViewModel returns.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.model.message.MessageViewModel;

public abstract class MessageActivityBinding extends ViewDataBinding {

    /**
     * This is null until setViewModel stores a model, and getViewModel returns it as is.
     */
    @Bindable
    protected MessageViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the concrete binding listens to;
     * MessageActivityBindingImpl passes 1.
     */
    protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }


    public abstract void setViewModel(@Nullable MessageViewModel ViewModel);

    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }



    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object.
     * Default value is DataBindingUtil.getDefaultComponent().
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout parameters.
        return (MessageActivityBinding)ViewDataBinding.inflateInternal(inflater, com.lorririx.app.R.layout.message_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object.
     * Default value is DataBindingUtil.getDefaultComponent().
     * @Deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated layout starts detached.
        return (MessageActivityBinding)ViewDataBinding.inflateInternal(inflater, com.lorririx.app.R.layout.message_activity, null, false, bindingComponent);
    }
    @NonNull
    public static MessageActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object.
     * Default value is DataBindingUtil.getDefaultComponent().
     * @Deprecated Use {@link #bind(android.view.View)}.
     */
    @Deprecated
    @NonNull
    public static MessageActivityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the binder which binding to build for the given view.
        return (MessageActivityBinding)bind(bindingComponent, view, com.lorririx.app.R.layout.message_activity);
    }
}
