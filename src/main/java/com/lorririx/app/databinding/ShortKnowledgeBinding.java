package com.lorririx.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.main.ShortKnowledgeViewModel;

/**
 * Base for a layout with a title view above a recycler, plus a view model set later.
 */
public abstract class ShortKnowledgeBinding extends ViewDataBinding {
    @Bindable
    public ShortKnowledgeViewModel mViewModel;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView titleView;

    /**
     * The recycler comes before the title view; both are fixed at construction.
     */
    public ShortKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.titleView = titleView;
    }
}
