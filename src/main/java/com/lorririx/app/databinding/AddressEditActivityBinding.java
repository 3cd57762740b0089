/*
 * Declares the binding type for the address_edit_activity layout and holds the
 * AddressEditViewModel it shows. Static factories either inflate that layout, under an optional
 * parent or with none, or attach to a view already inflated from it. Overloads without a component
 * argument forward to their twins with DataBindingUtil's default component. The twins hand the
 * layout id to ViewDataBinding, which returns the concrete binding. The subclass must implement
 * setViewModel.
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
import com.lorririx.app.model.address_edit.AddressEditViewModel;

public abstract class AddressEditActivityBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel stores a view model; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AddressEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable view-model fields the subclass watches.
   */
  protected AddressEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);

  @Nullable
  public AddressEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view stays detached.
   */
  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressEditActivityBinding>inflateInternal(inflater, R.layout.address_edit_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressEditActivityBinding>inflateInternal(inflater, R.layout.address_edit_activity, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating; the view must come from
   * address_edit_activity.
   */
  public static AddressEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressEditActivityBinding)bind(component, view, R.layout.address_edit_activity);
  }
}
