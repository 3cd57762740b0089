/*
 * Abstract binding base for the redemption code page that stores nine views from a subclass
 * constructor next to a bindable view model: one EditText, three ImageViews, a LinearLayout, a
 * RelativeLayout and three TextViews.
 */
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

public abstract class RedemptionCodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView codeBackground;

  @NonNull
  public final LinearLayout llInputCode;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView submitText;

  @Bindable
  public RedemptionCodeViewModel viewModel;

  /**
   * The three ImageViews and three TextViews are matched only by position, so a subclass that
   * reorders these arguments stores a view in the wrong field without any compile error.
   */
  public RedemptionCodeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final EditText codeInput, final ImageView userAvatar,
      final ImageView clearButton, final ImageView codeBackground, final LinearLayout llInputCode,
      final RelativeLayout userInfoLayout, final TextView nameText, final TextView vipText,
      final TextView submitText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.userAvatar = userAvatar;
    this.clearButton = clearButton;
    this.codeBackground = codeBackground;
    this.llInputCode = llInputCode;
    this.userInfoLayout = userInfoLayout;
    this.nameText = nameText;
    this.vipText = vipText;
    this.submitText = submitText;
  }
}
