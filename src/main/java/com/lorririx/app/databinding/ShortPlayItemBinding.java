/*
 * Declares the binding type for the short_play_item layout. It exposes three views by id (the
 * MyPlayer2 jzVideo, the LinearLayout layBtn and a plain View named view) and holds a
 * ShortPlayItemViewModel. The inflate overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads that call inflateInternal with the layout id. bind attaches to
 * an existing view, and a subclass supplies setViewModel.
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
import com.lorririx.app.model.short_play.ShortPlayItemViewModel;

public abstract class ShortPlayItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.lorririx.app.view.MyPlayer2 jzVideo;
    @NonNull
    public final android.widget.LinearLayout layBtn;
    @NonNull
    public final android.view.View view;
    // variables
    @Bindable
    protected ShortPlayItemViewModel mViewModel;

    /**
     * The subclass passes the three views it found while mapping the layout; they are final once
     * assigned here.
     */
    protected ShortPlayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorririx.app.view.MyPlayer2 jzVideo
        , android.widget.LinearLayout layBtn
        , android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jzVideo = jzVideo;
        this.layBtn = layBtn;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable ShortPlayItemViewModel viewModel);

    /**
     * Returns whatever the subclass's setViewModel last stored, or null before any call.
     */
    @Nullable
    public ShortPlayItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShortPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShortPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.short_play_item
                , root, attachToRoot, component);
    }

    @NonNull
    public static ShortPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShortPlayItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.short_play_item
                , null, false, component);
    }

    public static ShortPlayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShortPlayItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view with the short_play_item layout id and
        // casts the result.
        return (ShortPlayItemBinding)bind(component, view, R.layout.short_play_item);
    }
}
