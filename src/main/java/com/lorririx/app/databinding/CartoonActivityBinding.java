/*
 * Base type of the binding for the cartoon_activity layout. It holds the bindable CartoonViewModel
 * and offers static factories that either inflate the layout or bind an existing view, returning
 * the concrete subclass that the data binding runtime picks for this layout.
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
import com.lorririx.app.model.cartoon.CartoonViewModel;

public abstract class CartoonActivityBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected CartoonViewModel mViewModel;

  protected CartoonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CartoonViewModel viewModel);

  @Nullable
  public CartoonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CartoonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot true the view is added to root, while a root given
    // with false only supplies layout parameters.
    return (CartoonActivityBinding)ViewDataBinding.<CartoonActivityBinding>inflateInternal(inflater, R.layout.cartoon_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root view is returned unattached.
    return (CartoonActivityBinding)ViewDataBinding.<CartoonActivityBinding>inflateInternal(inflater, R.layout.cartoon_activity, null, false, component);
  }

  public static CartoonActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from cartoon_activity instead of inflating a new one.
    return (CartoonActivityBinding)bind(component, view, R.layout.cartoon_activity);
  }
}
