/*
 * Declares the view references for a password login screen and a bindable PasswordLoginViewModel
 * slot. The views are an account input, background, icon and user images, a background layout, a
 * content layout and two text views. The concrete binding supplies each view through the
 * constructor and stores the model in viewModel.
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

import com.lorririx.app.mvvm.main.PasswordLoginViewModel;

public abstract class PasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final LinearLayout loginBgLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @Bindable
  public PasswordLoginViewModel viewModel;

  /**
   * Parameters arrive in a fixed order the implementing class must match. Five are ImageViews and
   * two are TextViews, so a swapped argument compiles and quietly binds the wrong view.
   */
  public PasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEdit, ImageView ivBg, ImageView ivIcon1, ImageView ivIcon2,
      ImageView ivIcon3, ImageView ivUserImg, LinearLayout loginBgLayout,
      RelativeLayout contentLayout, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.ivBg = ivBg;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivUserImg = ivUserImg;
    this.loginBgLayout = loginBgLayout;
    this.contentLayout = contentLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
