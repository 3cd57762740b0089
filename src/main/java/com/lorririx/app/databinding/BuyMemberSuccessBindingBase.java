/*
 * Holds typed handles to the member-purchase success screen's views and a bindable view model
 * slot. The views are a head image, a preferential content row, use-coupon and finish buttons, and
 * the member expiry text. A concrete subclass finds the views and passes them to the constructor,
 * which stores each in a final field.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for activity_buy_member_success.
 */
public abstract class BuyMemberSuccessBindingBase extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.LinearLayout clPreferentialShopContent;

  @NonNull
  public final android.widget.TextView btnUseCoupon;

  @NonNull
  public final android.widget.TextView btnFinish;

  @NonNull
  public final android.widget.TextView tvMemberTimeTo;

  @Bindable
  public com.lorririx.app.mvvm.mine.member.BuyMemberSuccessModel mViewModel;

  public BuyMemberSuccessBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.ImageView ivHead,
      final android.widget.LinearLayout clPreferentialShopContent,
      final android.widget.TextView btnUseCoupon,
      final android.widget.TextView btnFinish,
      final android.widget.TextView tvMemberTimeTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.clPreferentialShopContent = clPreferentialShopContent;
    this.btnUseCoupon = btnUseCoupon;
    this.btnFinish = btnFinish;
    this.tvMemberTimeTo = tvMemberTimeTo;
  }
}
