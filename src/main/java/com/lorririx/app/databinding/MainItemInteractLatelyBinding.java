/*
 * Declares the typed binding for main_item_interact_lately, which exposes no view fields and only
 * the InteractItemViewModel variable. The static inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated ones. Those hand the
 * layout id to the library so it builds the concrete subclass.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lorririx.app.model.main.interact.InteractItemViewModel;

public abstract class MainItemInteractLatelyBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected InteractItemViewModel mViewModel;
  protected MainItemInteractLatelyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(@Nullable InteractItemViewModel ViewModel);
  @Nullable
  public InteractItemViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static MainItemInteractLatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MainItemInteractLatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root; root then only supplies
    // layout parameters.
    return ((MainItemInteractLatelyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorririx.app.R.layout.main_item_interact_lately, root, attachToRoot, component));
  }
  @NonNull
  public static MainItemInteractLatelyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MainItemInteractLatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the view detached.
    return ((MainItemInteractLatelyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorririx.app.R.layout.main_item_interact_lately, null, false, component));
  }
  public static MainItemInteractLatelyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MainItemInteractLatelyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from main_item_interact_lately, otherwise the cast fails.
    return (MainItemInteractLatelyBinding)bind(component, view, com.lorririx.app.R.layout.main_item_interact_lately);
  }
}
