/*
 * Declares the binding type for the sign screen layout: it exposes the title layout as layTitle
 * and holds the bindable view model that a concrete subclass stores through setViewModel. The
 * static inflate and bind methods are the entry points. The overloads without a component argument
 * pass DataBindingUtil's default component, and every path ends in the library's inflateInternal
 * or bind with R.layout.sign_activity.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.sign.SignViewModel;

public abstract class SignActivityBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout layTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected SignViewModel mViewModel;

  protected SignActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layTitle = layTitle;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added under root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SignActivityBinding>inflateInternal(inflater, R.layout.sign_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must place the returned root view itself, for example
    // as an activity's content.
    return ViewDataBinding.<SignActivityBinding>inflateInternal(inflater, R.layout.sign_activity, null, false, component);
  }

  public static SignActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from
    // sign_activity.
    return (SignActivityBinding)bind(component, view, R.layout.sign_activity);
  }
}
