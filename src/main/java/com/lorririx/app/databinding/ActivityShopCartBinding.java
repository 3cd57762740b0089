/*
 * Gives the shopping cart screen typed handles to its views, including the binding of an included
 * toolbar layout, plus a bindable view model slot. A concrete subclass finds the views and passes
 * them in, and each is stored once in a final field that callers read directly. mViewModel is
 * assigned later by the subclass, which also decides when bindings run.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for activity_shop_cart.
 */
public abstract class ActivityShopCartBinding extends ViewDataBinding {

  @Nullable
  public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final android.widget.LinearLayout llMoney;

  @NonNull
  public final android.widget.LinearLayout llPay;

  @NonNull
  public final android.widget.LinearLayout llSubmit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.RelativeLayout rlConfig;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvAllSelect;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvComplete;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvSelectNum;

  @Bindable
  public com.lorririx.app.mvvm.mine.shop.ShopCartViewModel mViewModel;

  /**
   * The toolbar arrives as a binding object, not a view, so the subclass must build it before
   * calling this constructor. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public ActivityShopCartBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding,
      final android.widget.LinearLayout llMoney,
      final android.widget.LinearLayout llPay,
      final android.widget.LinearLayout llSubmit,
      final androidx.recyclerview.widget.RecyclerView recycler,
      final android.widget.RelativeLayout rlConfig,
      final android.widget.RelativeLayout rootLayout,
      final android.widget.TextView tvAllSelect,
      final android.widget.TextView tvCancel,
      final android.widget.TextView tvComplete,
      final android.widget.TextView tvMoney,
      final android.widget.TextView tvPay,
      final android.widget.TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.llMoney = llMoney;
    this.llPay = llPay;
    this.llSubmit = llSubmit;
    this.recycler = recycler;
    this.rlConfig = rlConfig;
    this.rootLayout = rootLayout;
    this.tvAllSelect = tvAllSelect;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvSelectNum = tvSelectNum;
  }
}
