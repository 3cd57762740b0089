/*
 * Declares the binding for the search_fragment_sort layout. It holds the SortViewModel and the
 * bound TextView tv, and leaves setViewModel and the view updates to the concrete subclass. The
 * static inflate and bind methods build an instance from the layout resource, using
 * DataBindingUtil's default component when the caller passes none.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.search.sort.SortViewModel;

public abstract class SearchFragmentSortBinding extends ViewDataBinding {

    @NonNull
    public final TextView tv;


    @Bindable
    protected SortViewModel mViewModel;

    protected SearchFragmentSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    public abstract void setViewModel(@Nullable SortViewModel viewModel);

    @Nullable
    public SortViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchFragmentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component. attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFragmentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.search_fragment_sort and returns the binding tied to
        // the inflated root view.
        return ViewDataBinding.<SearchFragmentSortBinding>inflateInternal(inflater, R.layout.search_fragment_sort, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchFragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFragmentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and no attaching, so layout params that a parent would
        // supply are not applied to the root.
        return ViewDataBinding.<SearchFragmentSortBinding>inflateInternal(inflater, R.layout.search_fragment_sort, null, false, bindingComponent);
    }

    public static SearchFragmentSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFragmentSortBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view inflated from search_fragment_sort, since bind looks up the
        // binding for that layout id.
        return (SearchFragmentSortBinding)bind(bindingComponent, view, R.layout.search_fragment_sort);
    }
}
