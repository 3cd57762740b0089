/*
 * Declares the binding type for the lottery_item_str layout, which holds a LotteryItem2ViewModel.
 * Each inflate and bind helper ends in the library's inflateInternal or bind for that one layout.
 * The default variants pass DataBindingUtil's default component, and the subclass provides
 * setViewModel and the view updates.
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
import com.lorririx.app.model.lottery.LotteryItem2ViewModel;

public abstract class LotteryItemStrBinding extends ViewDataBinding {
  @Bindable
  protected LotteryItem2ViewModel mViewModel;

  protected LotteryItemStrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable LotteryItem2ViewModel viewModel);

  @Nullable
  public LotteryItem2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryItemStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryItemStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryItemStrBinding>inflateInternal(inflater, R.layout.lottery_item_str, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryItemStrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryItemStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryItemStrBinding>inflateInternal(inflater, R.layout.lottery_item_str, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from lottery_item_str.
   */
  public static LotteryItemStrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryItemStrBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryItemStrBinding)bind(component, view, R.layout.lottery_item_str);
  }
}
