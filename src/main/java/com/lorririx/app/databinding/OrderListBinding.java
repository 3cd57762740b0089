/*
 * Holds a RecyclerView inside a SwipeRefreshLayout for an order list, along with a bindable
 * OrderListViewModel2. A subclass passes both views through the constructor, which stores them in
 * final fields once the superclass holds the root and the observed-field count.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.mine.shoporder.OrderListViewModel2;

public abstract class OrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public OrderListViewModel2 mViewModel;

  public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
