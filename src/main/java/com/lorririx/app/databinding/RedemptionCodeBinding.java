package com.lorririx.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.RedemptionCodeViewModel;

/**
 * Holds the views of the redemption screen; assign viewModel through the subclass's setViewModel
 * so the change is marked dirty.
 */
public abstract class RedemptionCodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCodeBg;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llInputCode;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVip;

  @Bindable
  public RedemptionCodeViewModel viewModel;

  /**
   * Argument order must match the subclass's casts from bindings[8], [9], [2], [4], [7], [3], [5],
   * [10], [6].
   */
  public RedemptionCodeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final EditText etInputCode, final ImageView ivClear,
      final ImageView ivCodeBg, final ImageView ivUser, final LinearLayout llInputCode,
      final RelativeLayout rlUserInfo, final TextView tvName, final TextView tvSubmit,
      final TextView tvVip) {
    super( _bindingComponent, _root, _localFieldCount);
    this.etInputCode = etInputCode;
    this.ivClear = ivClear;
    this.ivCodeBg = ivCodeBg;
    this.ivUser = ivUser;
    this.llInputCode = llInputCode;
    this.rlUserInfo = rlUserInfo;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvVip = tvVip;
  }
}
