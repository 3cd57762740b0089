/*
 * Abstract binding for the search_item_video layout: it keeps the bindable VideoItemViewModel and
 * offers factories that inflate that layout or bind an existing view, leaving setViewModel to a
 * subclass. The component-free inflate and bind overloads pass DataBindingUtil's default component
 * on to the deprecated overloads.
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
import com.lorririx.app.model.search.video.VideoItemViewModel;

public abstract class SearchItemVideoBinding extends ViewDataBinding {
    @Bindable
    protected VideoItemViewModel mViewModel;

    protected SearchItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel( @Nullable VideoItemViewModel viewModel);

    @Nullable
    public VideoItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and with attachToRoot true the new root is also
        // added to it.
        return ViewDataBinding.<SearchItemVideoBinding>inflateInternal(inflater, R.layout.search_item_video, root, attachToRoot, component);
    }
    @NonNull
    public static SearchItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchItemVideoBinding>inflateInternal(inflater, R.layout.search_item_video, null, false, component);
    }
    public static SearchItemVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the helper which binding to build for the view before the cast
        // narrows it.
        return (SearchItemVideoBinding)bind(component, view, R.layout.search_item_video);
    }
}
