/*
 * Declares the typed binding for the order_item_child layout, exposing its ImageView as icon and
 * holding a ChildItemViewModel that the concrete subclass binds. Every static inflate and bind
 * overload resolves to R.layout.order_item_child. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.lorririx.app.model.order.blank.ChildItemViewModel;

public abstract class OrderItemChildBinding extends ViewDataBinding {

  /**
   * The subclass constructor supplies this from the mapped views. It is final and is set only
   * there.
   */
  @NonNull
  public final ImageView icon;

  @Bindable
  protected ChildItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected OrderItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable ChildItemViewModel viewModel);

  @Nullable
  public ChildItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemChildBinding>inflateInternal(inflater, R.layout.order_item_child, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemChildBinding>inflateInternal(inflater, R.layout.order_item_child, null, false, component);
  }

  @NonNull
  public static OrderItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_item_child.
    return (OrderItemChildBinding)bind(component, view, R.layout.order_item_child);
  }
}
