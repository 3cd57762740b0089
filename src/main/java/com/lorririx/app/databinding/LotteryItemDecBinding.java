/*
 * Declares the binding type for the lottery_item_dec layout, which holds a LotteryItemViewModel.
 * The inflate and bind helpers all end in the data-binding library's inflateInternal or bind for
 * that layout, and the default variants pass DataBindingUtil's default component. The concrete
 * subclass provides setViewModel and the view updates.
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
import com.lorririx.app.model.lottery.LotteryItemViewModel;

public abstract class LotteryItemDecBinding extends ViewDataBinding {
  @Bindable
  protected LotteryItemViewModel mViewModel;

  protected LotteryItemDecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable LotteryItemViewModel viewModel);

  @Nullable
  public LotteryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryItemDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryItemDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryItemDecBinding>inflateInternal(inflater, R.layout.lottery_item_dec, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryItemDecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryItemDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryItemDecBinding>inflateInternal(inflater, R.layout.lottery_item_dec, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from lottery_item_dec.
   */
  public static LotteryItemDecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryItemDecBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryItemDecBinding)bind(component, view, R.layout.lottery_item_dec);
  }
}
