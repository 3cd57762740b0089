/*
 * Holds typed references to the order screen's views and a bindable ConfigOrderViewModel slot: a
 * scrolling body with address, item list and integral rows, and a bottom row with tvPayMoney and
 * tvSubmit. A subclass resolves the views and the included toolbar's binding, then hands them to
 * the constructor, which stores each once.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of config_order_activity that its screen reads.
 */
public abstract class AbstractConfigOrderBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.LinearLayout layoutAddress;

  @NonNull
  public final android.widget.TextView tvContact;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout layoutIntegral;

  @NonNull
  public final android.widget.TextView tvIntegralTip;

  @NonNull
  public final android.widget.ImageView ivUseIntegral;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.TextView tvPayMoney;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * The only nullable member, because it is the binding of an included layout rather than a view;
   * code reading it has to allow for null.
   */
  @Nullable
  public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;

  /**
   * Public, non-final and without a setter here, so a direct assignment marks nothing dirty and
   * requests no rebind.
   */
  @Bindable
  public com.lorririx.app.mvvm.mine.shop.ConfigOrderViewModel viewModel;

  /**
   * Five LinearLayouts and five TextViews share their types, so the subclass's argument order
   * alone ties each view to its field.
   */
  public AbstractConfigOrderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout rootLayout,
      final androidx.core.widget.NestedScrollView scrollView,
      final android.widget.LinearLayout contentLayout,
      final android.widget.LinearLayout layoutAddress,
      final android.widget.TextView tvContact,
      final android.widget.TextView tvAddress,
      final androidx.recyclerview.widget.RecyclerView recyclerView,
      final android.widget.LinearLayout layoutIntegral,
      final android.widget.TextView tvIntegralTip,
      final android.widget.ImageView ivUseIntegral,
      final android.widget.LinearLayout bottomLayout,
      final android.widget.TextView tvPayMoney,
      final android.widget.TextView tvSubmit,
      final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.layoutAddress = layoutAddress;
    this.tvContact = tvContact;
    this.tvAddress = tvAddress;
    this.recyclerView = recyclerView;
    this.layoutIntegral = layoutIntegral;
    this.tvIntegralTip = tvIntegralTip;
    this.ivUseIntegral = ivUseIntegral;
    this.bottomLayout = bottomLayout;
    this.tvPayMoney = tvPayMoney;
    this.tvSubmit = tvSubmit;
    this.toolbarBinding = toolbarBinding;
  }
}
