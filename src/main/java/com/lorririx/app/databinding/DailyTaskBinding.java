/*
 * Abstract base for a generated binding that exposes a single recycler view and a bindable
 * daily-task view model field for concrete subclasses to set and bind.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.main.DailyTaskViewModel;

public abstract class DailyTaskBinding extends ViewDataBinding {
    @Bindable
    public DailyTaskViewModel mViewModel;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Keeps the recycler reference after ViewDataBinding records the component, root and
     * observed-field count.
     */
    public DailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
}
