/*
 * Abstract base that holds five views as public final fields: two background ImageViews, the
 * content LinearLayout, and two TextViews named ivBack and llStart. It also holds a public
 * @Bindable EvaluatingStartModel. The constructor calls ViewDataBinding's constructor and then
 * stores the views; no setter for the model is declared here.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for activity_evaluating_start.
 */
public abstract class EvaluatingStartBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBg01;

  @NonNull
  public final android.widget.ImageView ivBg02;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView ivBack;

  @NonNull
  public final android.widget.TextView llStart;

  @Bindable
  public com.lorririx.app.mvvm.growup.EvaluatingStartModel mViewModel;

  public EvaluatingStartBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.ImageView ivBg01,
      final android.widget.ImageView ivBg02,
      final android.widget.LinearLayout llContent,
      final android.widget.TextView ivBack,
      final android.widget.TextView llStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg01 = ivBg01;
    this.ivBg02 = ivBg02;
    this.llContent = llContent;
    this.ivBack = ivBack;
    this.llStart = llStart;
  }
}
