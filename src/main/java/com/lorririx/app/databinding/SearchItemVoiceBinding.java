/*
 * Abstract binding for the search_item_voice layout: it keeps the bindable VoiceItemViewModel and
 * provides factories that inflate that layout or bind an existing view, leaving setViewModel to a
 * subclass. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those call the ViewDataBinding helpers with R.layout.search_item_voice.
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
import com.lorririx.app.model.search.voice.VoiceItemViewModel;

public abstract class SearchItemVoiceBinding extends ViewDataBinding {
    @Bindable
    protected VoiceItemViewModel mViewModel;

    protected SearchItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel( @Nullable VoiceItemViewModel viewModel);

    @Nullable
    public VoiceItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchItemVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchItemVoiceBinding>inflateInternal(inflater, R.layout.search_item_voice, root, attachToRoot, component);
    }
    @NonNull
    public static SearchItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a root that takes no layout parameters from
        // a parent and is attached to nothing.
        return ViewDataBinding.<SearchItemVoiceBinding>inflateInternal(inflater, R.layout.search_item_voice, null, false, component);
    }
    public static SearchItemVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding built for the view, which is narrowed here to this type.
        return (SearchItemVoiceBinding)bind(component, view, R.layout.search_item_voice);
    }
}
