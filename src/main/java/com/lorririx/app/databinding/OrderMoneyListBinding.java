/*
 * Abstract binding exposing a RecyclerView and a SwipeRefreshLayout from its layout, with a
 * bindable OrderMoneyListViewModel2 slot; a concrete subclass looks up both views, passes them in
 * through the constructor and assigns the model.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.mine.payorder.OrderMoneyListViewModel2;

public abstract class OrderMoneyListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    public OrderMoneyListViewModel2 orderMoneyListViewModel;

    public OrderMoneyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
