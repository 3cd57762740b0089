/*
 * Gives the order detail screen typed access to a RecyclerView, four TextViews (paymentText,
 * addressText, integralText, contactText) and a plain View named viewLine, plus a bindable
 * OrderDetailViewModel. The constructor only stores what its subclass passes in.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for order_detail_activity.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView paymentText;

  @NonNull
  public final android.widget.TextView addressText;

  @NonNull
  public final android.widget.TextView integralText;

  @NonNull
  public final android.widget.TextView contactText;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View viewLine;

  @Bindable
  public com.lorririx.app.mvvm.mine.shoporder.OrderDetailViewModel viewModel;

  public ActivityOrderDetailBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final androidx.recyclerview.widget.RecyclerView recycler,
      final android.widget.TextView paymentText,
      final android.widget.TextView addressText,
      final android.widget.TextView integralText,
      final android.widget.TextView contactText,
      final android.view.View viewLine) {
    // The four TextView arguments are matched by position only, so keep their order in step with
    // the subclass call.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.paymentText = paymentText;
    this.addressText = addressText;
    this.integralText = integralText;
    this.contactText = contactText;
    this.viewLine = viewLine;
  }
}
