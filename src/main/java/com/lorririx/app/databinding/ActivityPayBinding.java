/*
 * Gives the pay screen typed access to fourteen views of its layout, an included toolbar binding
 * and a bindable PayViewModel. The subclass passes each view in, and the constructor stores it in
 * a final field. Only the view model is mutable, and it starts null.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for pay_activity.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView e;

  @NonNull
  public final android.widget.ImageView f;

  @NonNull
  public final android.widget.ImageView g;

  @NonNull
  public final android.widget.ImageView h;

  /**
   * Annotated nullable, unlike the views, so check it before use.
   */
  @Nullable
  public final com.lorririx.app.databinding.LayoutToolbarBinding toolbar;

  /**
   * paidButton and unpaidButton are LinearLayouts, not Buttons, and they share their type with two
   * other fields.
   */
  @NonNull
  public final android.widget.LinearLayout paidButton;

  @NonNull
  public final android.widget.LinearLayout k;

  @NonNull
  public final android.widget.LinearLayout l;

  @NonNull
  public final android.widget.LinearLayout unpaidButton;

  @NonNull
  public final android.widget.TextView n;

  @NonNull
  public final android.widget.TextView o;

  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.widget.TextView q;

  @NonNull
  public final android.widget.TextView r;

  @NonNull
  public final android.widget.TextView s;

  /**
   * Mutable and left null by the constructor.
   */
  @Bindable
  public com.lorririx.app.mvvm.main.PayViewModel mViewModel;

  public ActivityPayBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.ImageView e,
      final android.widget.ImageView f,
      final android.widget.ImageView g,
      final android.widget.ImageView h,
      final com.lorririx.app.databinding.LayoutToolbarBinding toolbar,
      final android.widget.LinearLayout paidButton,
      final android.widget.LinearLayout k,
      final android.widget.LinearLayout l,
      final android.widget.LinearLayout unpaidButton,
      final android.widget.TextView n,
      final android.widget.TextView o,
      final android.widget.TextView p,
      final android.widget.TextView q,
      final android.widget.TextView r,
      final android.widget.TextView s) {
    // All fields are matched by position only. Four ImageViews, four LinearLayouts and six
    // TextViews share types, so a reordered subclass call compiles yet stores views in the wrong
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.toolbar = toolbar;
    this.paidButton = paidButton;
    this.k = k;
    this.l = l;
    this.unpaidButton = unpaidButton;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
  }
}
