/*
 * Declares the binding type for the special detail layout; it exposes no views by field and holds
 * only the bindable view model that a concrete subclass stores through setViewModel. The static
 * inflate and bind methods are the entry points. The overloads without a component argument pass
 * DataBindingUtil's default component, and every path ends in the library's inflateInternal or
 * bind with R.layout.special_detail_activity.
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
import com.lorririx.app.model.special_detail.SpecialDetailViewModel;

public abstract class SpecialDetailActivityBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected SpecialDetailViewModel mViewModel;

  protected SpecialDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpecialDetailViewModel viewModel);

  @Nullable
  public SpecialDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SpecialDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added under root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SpecialDetailActivityBinding>inflateInternal(inflater, R.layout.special_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view itself, for example as
    // an activity's content.
    return ViewDataBinding.<SpecialDetailActivityBinding>inflateInternal(inflater, R.layout.special_detail_activity, null, false, component);
  }

  public static SpecialDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from
    // special_detail_activity.
    return (SpecialDetailActivityBinding)bind(component, view, R.layout.special_detail_activity);
  }
}
