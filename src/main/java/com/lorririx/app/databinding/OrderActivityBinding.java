/*
 * Gives typed access to the order layout. The inflate overloads inflate R.layout.order_activity
 * through the data binding runtime, bind attaches to a tree that is already inflated, and the
 * result exposes the CustomScrollViewPager as viewpager. mViewModel holds the OrderViewModel
 * written by the concrete subclass's setViewModel; getViewModel returns it, or null before one is
 * set.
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
import com.lorririx.app.model.order.OrderViewModel;
import com.lorririx.module_base.view.CustomScrollViewPager;

public abstract class OrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomScrollViewPager viewpager;

  @Bindable
  protected OrderViewModel mViewModel;

  protected OrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  /**
   * The subclass implements this, because storing the model also has to mark its bindings dirty
   * and request a rebind.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default one from DataBindingUtil is used; the overloads
    // that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityBinding>inflateInternal(inflater, R.layout.order_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached, and attaching it is left to the
    // caller.
    return ViewDataBinding.<OrderActivityBinding>inflateInternal(inflater, R.layout.order_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the order layout instead of inflating a new tree.
   */
  public static OrderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderActivityBinding)bind(component, view, R.layout.order_activity);
  }
}
