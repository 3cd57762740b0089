/*
 * Declares the binding for the search_fragment_subject layout. It holds only the SubjectViewModel
 * and exposes no views, leaving setViewModel and the view updates to the concrete subclass. The
 * static inflate and bind methods build an instance from the layout resource, using
 * DataBindingUtil's default component when the caller passes none.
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
import com.lorririx.app.model.search.subject.SubjectViewModel;

public abstract class SearchFragmentSubjectBinding extends ViewDataBinding {

    @Bindable
    protected SubjectViewModel mViewModel;

    protected SearchFragmentSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SubjectViewModel viewModel);

    @Nullable
    public SubjectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchFragmentSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component. attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFragmentSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.search_fragment_subject and returns the binding tied
        // to the inflated root view.
        return ViewDataBinding.<SearchFragmentSubjectBinding>inflateInternal(inflater, R.layout.search_fragment_subject, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchFragmentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFragmentSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and no attaching, so layout params that a parent would
        // supply are not applied to the root.
        return ViewDataBinding.<SearchFragmentSubjectBinding>inflateInternal(inflater, R.layout.search_fragment_subject, null, false, bindingComponent);
    }

    public static SearchFragmentSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFragmentSubjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view inflated from search_fragment_subject, since bind looks up the
        // binding for that layout id.
        return (SearchFragmentSubjectBinding)bind(bindingComponent, view, R.layout.search_fragment_subject);
    }
}
