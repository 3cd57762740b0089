/*
 * Abstract binding for the search_item_subject layout: it holds the bindable SubjectItemViewModel
 * and offers factories that inflate that layout or attach to an existing view, leaving
 * setViewModel to a subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call the
 * ViewDataBinding helpers with R.layout.search_item_subject.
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
import com.lorririx.app.model.search.subject.SubjectItemViewModel;

public abstract class SearchItemSubjectBinding extends ViewDataBinding {
    @Bindable
    protected SubjectItemViewModel mViewModel;

    protected SearchItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel( @Nullable SubjectItemViewModel viewModel);

    @Nullable
    public SubjectItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchItemSubjectBinding>inflateInternal(inflater, R.layout.search_item_subject, root, attachToRoot, component);
    }
    @NonNull
    public static SearchItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a binding whose root is not attached to
        // any view group.
        return ViewDataBinding.<SearchItemSubjectBinding>inflateInternal(inflater, R.layout.search_item_subject, null, false, component);
    }
    public static SearchItemSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchItemSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the helper which binding to build for the view, and the cast then
        // narrows it to this type.
        return (SearchItemSubjectBinding)bind(component, view, R.layout.search_item_subject);
    }
}
