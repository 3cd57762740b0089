/*
 * Declares the newbie task screen's binding base: one list view, set once in the constructor, and
 * a bindable view model left for a concrete subclass to bind.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.main.NewbieTaskViewModel;

public abstract class ActivityNewbieTaskBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public NewbieTaskViewModel viewModel;

    public ActivityNewbieTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
