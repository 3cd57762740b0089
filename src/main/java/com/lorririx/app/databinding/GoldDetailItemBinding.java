/*
 * Abstract binding type for the gold_detail_item layout. It holds the item view model and gives
 * static factories that inflate that layout, or attach to an existing view from it, and return the
 * typed binding. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.gold_detail_item.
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
import com.lorririx.app.model.gold_detail.GoldDetailItemViewModel;

public abstract class GoldDetailItemBinding extends ViewDataBinding {

  /**
   * Written only by the concrete setViewModel; getViewModel returns whatever was last set,
   * including null.
   */
  @Bindable
  protected GoldDetailItemViewModel mViewModel;

  protected GoldDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable GoldDetailItemViewModel viewModel);

  @Nullable
  public GoldDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoldDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GoldDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GoldDetailItemBinding>inflateInternal(inflater, R.layout.gold_detail_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoldDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GoldDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<GoldDetailItemBinding>inflateInternal(inflater, R.layout.gold_detail_item, null, false, bindingComponent);
  }

  public static GoldDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GoldDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from gold_detail_item for the cast to this type to hold.
    return (GoldDetailItemBinding)bind(bindingComponent, view, R.layout.gold_detail_item);
  }
}
