/*
 * Declares the binding for one Musci list item. It holds only the item view model for the subclass
 * and exposes no public views. Its inflate overloads all end in inflateInternal with the
 * musci_list_item layout, and bind wraps a view of that layout that already exists. Overloads
 * without a component use DataBindingUtil's default component.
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
import com.lorririx.app.model.musci_list.MusciListItemViewModel;

public abstract class MusciListItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; getViewModel returns it without rebinding.
   */
  @Bindable
  protected MusciListItemViewModel mViewModel;

  /**
   * No views are passed up, because the subclass keeps its views private.
   */
  protected MusciListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MusciListItemViewModel viewModel);

  @Nullable
  public MusciListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MusciListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusciListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only and the view is not added to
    // it.
    return ViewDataBinding.<MusciListItemBinding>inflateInternal(inflater, R.layout.musci_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MusciListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusciListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root unattached for the caller to add.
    return ViewDataBinding.<MusciListItemBinding>inflateInternal(inflater, R.layout.musci_list_item, null, false, component);
  }

  public static MusciListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusciListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from musci_list_item.
    return (MusciListItemBinding)bind(component, view, R.layout.musci_list_item);
  }
}
