/*
 * Declares the typed binding for one order detail list item. It exposes the layout's icon
 * ImageView and holds the bindable OrderDetailtemViewModel. Its static methods inflate
 * R.layout.order_detail_item or attach to a view built from it. The short overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.order_detail.OrderDetailtemViewModel;

public abstract class OrderDetailItemBinding extends ViewDataBinding {
  /**
   * The item's ImageView, set once in the constructor so callers can reach it without a lookup.
   */
  @NonNull
  public final ImageView icon;

  @Bindable
  protected OrderDetailtemViewModel mViewModel;

  protected OrderDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable OrderDetailtemViewModel viewModel);

  @Nullable
  public OrderDetailtemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the item view is added to root or
    // only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailItemBinding>inflateInternal(inflater, R.layout.order_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the item view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<OrderDetailItemBinding>inflateInternal(inflater, R.layout.order_detail_item, null, false, component);
  }

  public static OrderDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item view already inflated from order_detail_item instead of inflating a new one.
    return (OrderDetailItemBinding)bind(component, view, R.layout.order_detail_item);
  }
}
