/*
 * Base type of the binding for the cartoon_item layout, one instance per inflated item view. It
 * holds the bindable CartoonPlayItemViewModel and offers static inflate and bind factories that
 * return the concrete subclass for this layout.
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
import com.lorririx.app.model.cartoon_play.CartoonPlayItemViewModel;

public abstract class CartoonItemBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected CartoonPlayItemViewModel mViewModel;

  protected CartoonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CartoonPlayItemViewModel viewModel);

  @Nullable
  public CartoonPlayItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cartoon_item by id; attachToRoot decides whether the new view is added to root or
    // root only supplies layout parameters.
    return (CartoonItemBinding)ViewDataBinding.<CartoonItemBinding>inflateInternal(inflater, R.layout.cartoon_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item view is returned detached.
    return (CartoonItemBinding)ViewDataBinding.<CartoonItemBinding>inflateInternal(inflater, R.layout.cartoon_item, null, false, component);
  }

  public static CartoonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from cartoon_item.
    return (CartoonItemBinding)bind(component, view, R.layout.cartoon_item);
  }
}
