/*
 * Holds typed references to ten views of one layout, among them three EditTexts, an ImageView and
 * two TextViews, plus the binding of an included toolbar layout and a bindable
 * ForgetPasswordViewModel. A concrete subclass supplies them all to the constructor, which stores
 * each one once.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_forget_password that its screen reads.
 */
public abstract class ForgetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.EditText phoneEdit;

  @NonNull
  public final android.widget.LinearLayout codeLayout;

  @NonNull
  public final android.widget.EditText codeEdit;

  @NonNull
  public final android.widget.TextView codeText;

  @NonNull
  public final android.widget.RelativeLayout passwordContainer;

  @NonNull
  public final android.widget.LinearLayout passwordLayout;

  @NonNull
  public final android.widget.EditText passwordEdit;

  @NonNull
  public final android.widget.ImageView showPasswordIcon;

  @NonNull
  public final android.widget.TextView loginText;

  @Nullable
  public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;

  /**
   * ForgetPasswordBindingImpl's setViewModel assigns this field and announces the change under
   * BR.viewModel.
   */
  @Bindable
  public com.lorririx.app.mvvm.main.ForgetPasswordViewModel viewModel;

  /**
   * Arguments are matched by position only, and several share a type, such as the LinearLayouts
   * and EditTexts, so a swapped pair still compiles but wires the wrong view.
   */
  public ForgetPasswordBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout rootLayout,
      final android.widget.EditText phoneEdit,
      final android.widget.LinearLayout codeLayout,
      final android.widget.EditText codeEdit,
      final android.widget.TextView codeText,
      final android.widget.RelativeLayout passwordContainer,
      final android.widget.LinearLayout passwordLayout,
      final android.widget.EditText passwordEdit,
      final android.widget.ImageView showPasswordIcon,
      final android.widget.TextView loginText,
      final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.phoneEdit = phoneEdit;
    this.codeLayout = codeLayout;
    this.codeEdit = codeEdit;
    this.codeText = codeText;
    this.passwordContainer = passwordContainer;
    this.passwordLayout = passwordLayout;
    this.passwordEdit = passwordEdit;
    this.showPasswordIcon = showPasswordIcon;
    this.loginText = loginText;
    this.toolbarBinding = toolbarBinding;
  }
}
