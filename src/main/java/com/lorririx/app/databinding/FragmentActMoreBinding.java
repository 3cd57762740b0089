/*
 * Declares the binding base for a fragment that shows a list inside a pull-to-refresh container.
 * Both views are final and set once by the constructor, and the bindable view model is left for a
 * concrete subclass to bind.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.find.ActMoreFragmentViewModel;

public abstract class FragmentActMoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    public ActMoreFragmentViewModel viewModel;

    public FragmentActMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
