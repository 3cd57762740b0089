/*
 * Gives the membership purchase screen typed access to ten views of its layout and a bindable
 * BuyMemberModel. The concrete subclass finds the views and passes them in, and this class only
 * stores them. Every view field is therefore fixed once the constructor returns, while the model
 * field stays null until something assigns it.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for activity_buy_member.
 */
public abstract class ActivityBuyMemberBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivAliPay;

  @NonNull
  public final android.widget.ImageView btnOpenAutoPay;

  @NonNull
  public final android.widget.ImageView ivWxPay;

  @NonNull
  public final android.widget.LinearLayout layoutAliPay;

  @NonNull
  public final android.widget.LinearLayout layoutWxPay;

  @NonNull
  public final android.widget.TextView tvOpenAutoPay;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final android.widget.TextView tvMember;

  @NonNull
  public final android.widget.TextView tvAutoPay;

  /**
   * Public and mutable, unlike the view fields; the constructor leaves it null.
   */
  @Bindable
  public com.lorririx.app.mvvm.mine.member.BuyMemberModel mBuyMemberModel;

  public ActivityBuyMemberBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.ImageView ivAliPay,
      final android.widget.ImageView btnOpenAutoPay,
      final android.widget.ImageView ivWxPay,
      final android.widget.LinearLayout layoutAliPay,
      final android.widget.LinearLayout layoutWxPay,
      final android.widget.TextView tvOpenAutoPay,
      final android.widget.TextView tvPrice,
      final android.widget.TextView tvMonth,
      final android.widget.TextView tvMember,
      final android.widget.TextView tvAutoPay) {
    // Parameters are matched by position only. Five are TextViews and three are ImageViews, so
    // swapping two of the same type still compiles but puts a view in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAliPay = ivAliPay;
    this.btnOpenAutoPay = btnOpenAutoPay;
    this.ivWxPay = ivWxPay;
    this.layoutAliPay = layoutAliPay;
    this.layoutWxPay = layoutWxPay;
    this.tvOpenAutoPay = tvOpenAutoPay;
    this.tvPrice = tvPrice;
    this.tvMonth = tvMonth;
    this.tvMember = tvMember;
    this.tvAutoPay = tvAutoPay;
  }
}
