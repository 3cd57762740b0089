/*
 * Declares the typed binding for the audio_activity layout. It exposes no views of its own, only a
 * bindable AudioViewModel read through getViewModel. A subclass supplies setViewModel, and the
 * static inflate and bind overloads all resolve to that one layout, the short forms using the
 * default binding component.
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
import com.lorririx.app.model.audio.AudioViewModel;

public abstract class AudioActivityBinding extends ViewDataBinding {
    @Bindable
    protected AudioViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will watch.
     */
    protected AudioActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AudioViewModel viewModel);

    @Nullable
    public AudioViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AudioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AudioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<AudioActivityBinding>inflateInternal(inflater, R.layout.audio_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AudioActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AudioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return ViewDataBinding.<AudioActivityBinding>inflateInternal(inflater, R.layout.audio_activity, null, false, component);
    }

    public static AudioActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from audio_activity.
        return (AudioActivityBinding) bind(component, view, R.layout.audio_activity);
    }
}
