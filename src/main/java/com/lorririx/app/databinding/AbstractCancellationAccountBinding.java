/*
 * Holds typed references to the cancellation-account screen's views, among them a phone label, a
 * code entry field inside its own layout and two image views, plus a bindable
 * CancellationAccountFragmentViewModel2 slot. A subclass resolves the views and passes them to the
 * constructor, which stores each once.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_cancellation_account2 that its screen reads.
 */
public abstract class AbstractCancellationAccountBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.LinearLayout codeLayout;

  @NonNull
  public final android.widget.EditText etInputCode;

  @NonNull
  public final android.widget.TextView tvYzm;

  @NonNull
  public final android.widget.ImageView ivConfig2;

  @NonNull
  public final android.widget.ImageView ivCancel2;

  /**
   * Public and non-final with no setter in this class, so assigning it directly marks nothing
   * dirty and requests no rebind.
   */
  @Bindable
  public com.lorririx.app.mvvm.mine.setting.CancellationAccountFragmentViewModel2 viewModel;

  /**
   * Argument order must match the subclass's call, because the layouts, texts and images share
   * types and a swap would still compile.
   */
  public AbstractCancellationAccountBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout llRoot,
      final android.widget.TextView tvPhone,
      final android.widget.LinearLayout codeLayout,
      final android.widget.EditText etInputCode,
      final android.widget.TextView tvYzm,
      final android.widget.ImageView ivConfig2,
      final android.widget.ImageView ivCancel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvPhone = tvPhone;
    this.codeLayout = codeLayout;
    this.etInputCode = etInputCode;
    this.tvYzm = tvYzm;
    this.ivConfig2 = ivConfig2;
    this.ivCancel2 = ivCancel2;
  }
}
