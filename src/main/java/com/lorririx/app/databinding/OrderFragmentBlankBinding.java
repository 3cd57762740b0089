/*
 * Declares the typed binding for the order_fragment_blank layout. It exposes the
 * SwipeRefreshLayout root and holds an OrderListViewModel, while the concrete subclass supplies
 * setViewModel and the binding work. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.order_fragment_blank.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.R;
import com.lorririx.app.model.order.blank.OrderListViewModel;

public abstract class OrderFragmentBlankBinding extends ViewDataBinding {
  /**
   * The subclass constructor supplies this from mapped position 0, which is the root view.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshLayout;

  @Bindable
  protected OrderListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected OrderFragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swiperefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swiperefreshLayout = swiperefreshLayout;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static OrderFragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentBlankBinding>inflateInternal(inflater, R.layout.order_fragment_blank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere.
   */
  @NonNull
  public static OrderFragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentBlankBinding>inflateInternal(inflater, R.layout.order_fragment_blank, null, false, component);
  }

  @NonNull
  public static OrderFragmentBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the order_fragment_blank layout.
    return (OrderFragmentBlankBinding)bind(component, view, R.layout.order_fragment_blank);
  }
}
