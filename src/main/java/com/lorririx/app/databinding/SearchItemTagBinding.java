/*
 * Abstract binding for the search_item_tag layout: it exposes the three id-bearing child views as
 * public final fields and holds a bindable SearchTagView. Its factories either inflate the layout
 * or bind an existing view. The overloads without a component delegate with DataBindingUtil's
 * default component, and the deprecated ones pass R.layout.search_item_tag to the ViewDataBinding
 * helpers.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.view.SearchTagView;

public abstract class SearchItemTagBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views the subclass finds by id, so callers can reach
     * the icon, the container and the label directly.
     */
    @NonNull
    public final ImageView ivHot;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView tvTag;

    @Bindable
    protected SearchTagView mView;

    protected SearchItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHot
        , LinearLayout layout
        , TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHot = ivHot;
        this.layout = layout;
        this.tvTag = tvTag;
    }
    public abstract void setView( @Nullable SearchTagView view);

    @Nullable
    public SearchTagView getView() {
        return mView;
    }

    @NonNull
    public static SearchItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchItemTagBinding>inflateInternal(inflater, R.layout.search_item_tag, root, attachToRoot, component);
    }
    @NonNull
    public static SearchItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchItemTagBinding>inflateInternal(inflater, R.layout.search_item_tag, null, false, component);
    }
    public static SearchItemTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchItemTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view, which is then narrowed to this
        // type.
        return (SearchItemTagBinding)bind(component, view, R.layout.search_item_tag);
    }
}
