/*
 * Holds thirteen views that a subclass passes in, a fourteenth field that aliases one of them, and
 * a bindable LoginAuthViewModel left null here. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding, then copies each argument into a public final
 * field in parameter order.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for login_auth_activity, under the names the login screen reads.
 */
public abstract class LoginAuthBaseBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView e;

  @NonNull
  public final android.widget.ImageView f;

  @NonNull
  public final android.widget.ImageView g;

  @NonNull
  public final android.widget.ImageView h;

  @NonNull
  public final android.widget.ImageView i;

  @NonNull
  public final android.widget.ImageView j;

  @NonNull
  public final android.widget.ImageView k;

  @NonNull
  public final android.widget.LinearLayout l;

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final android.widget.LinearLayout mboundView1;

  @NonNull
  public final android.widget.LinearLayout o;

  @NonNull
  public final android.widget.TextView mboundView5;

  /** The login screen reads the agreement row under this name. */
  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.widget.TextView q;

  @Bindable
  public com.lorririx.app.mvvm.LoginAuthViewModel viewModel;

  /**
   * There is no parameter for p: it is taken from mboundView5, so the subclass supplies one view
   * for both fields.
   */
  public LoginAuthBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.ImageView e,
      final android.widget.ImageView f,
      final android.widget.ImageView g,
      final android.widget.ImageView h,
      final android.widget.ImageView i,
      final android.widget.ImageView j,
      final android.widget.ImageView k,
      final android.widget.LinearLayout l,
      final android.widget.LinearLayout mboundView0,
      final android.widget.LinearLayout mboundView1,
      final android.widget.LinearLayout o,
      final android.widget.TextView mboundView5,
      final android.widget.TextView q) {
    super(_bindingComponent, _root, _localFieldCount);
    // The seven ImageViews share a type, so two swapped arguments compile and fill the wrong
    // fields.
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.mboundView0 = mboundView0;
    this.mboundView1 = mboundView1;
    this.o = o;
    this.mboundView5 = mboundView5;
    // p and mboundView5 are the same TextView object, so text, listeners or visibility set through
    // either name apply to both, and passing a different view as mboundView5 moves p with it.
    this.p = mboundView5;
    this.q = q;
  }
}
