/*
 * Declares the binding type for the voice_detail_item layout, holding a VoiceDetailItemViewModel
 * that subclasses apply through setViewModel. Its static inflate and bind methods create instances
 * through ViewDataBinding, using the default DataBindingComponent unless a component is passed.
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
import com.lorririx.app.model.voice_detail.VoiceDetailItemViewModel;

public abstract class VoiceDetailItemBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until a model is set.
     */
    @Bindable
    protected VoiceDetailItemViewModel mViewModel;

    protected VoiceDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the model in mViewModel and schedule the views to be updated from it.
     */
    public abstract void setViewModel(@Nullable VoiceDetailItemViewModel viewModel);

    @Nullable
    public VoiceDetailItemViewModel getViewModel() {
        return mViewModel;
    }

    public static VoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VoiceDetailItemBinding>inflateInternal(inflater, R.layout.voice_detail_item, root, attachToRoot, component);
    }

    public static VoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return ViewDataBinding.<VoiceDetailItemBinding>inflateInternal(inflater, R.layout.voice_detail_item, null, false, component);
    }

    public static VoiceDetailItemBinding bind(@NonNull View view) {
        // Binds an already inflated voice_detail_item view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (VoiceDetailItemBinding)bind(component, view, R.layout.voice_detail_item);
    }
}
