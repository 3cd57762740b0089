/*
 * Declares the abstract data-binding type for the regis_activity layout: it exposes six views that
 * carry IDs as public final fields and keeps a bindable RegisViewModel. The static inflate and
 * bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which inflate or bind R.layout.regis_activity through ViewDataBinding.
 * Subclasses must implement setViewModel, and getViewModel returns whatever that stored, or null
 * before any call.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.regis.RegisViewModel;

public abstract class RegisActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvYzm;

  /**
   * Written by the subclass's setViewModel and read at binding time; it stays null until a view
   * model is set.
   */
  @Bindable
  protected RegisViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks (3 in
   * RegisActivityBindingImpl); the views arrive already located by the subclass.
   */
  protected RegisActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivShow, TextView tvLogin,
      TextView tvYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivShow = ivShow;
    this.tvLogin = tvLogin;
    this.tvYzm = tvYzm;
  }

  public abstract void setViewModel(@Nullable RegisViewModel viewModel);

  @Nullable
  public RegisViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so custom binding adapters from a component apply
    // only when one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root no parent layout
    // params are applied.
    return ViewDataBinding.<RegisActivityBinding>inflateInternal(inflater, R.layout.regis_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RegisActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers such as an activity that set the
    // root view themselves.
    return ViewDataBinding.<RegisActivityBinding>inflateInternal(inflater, R.layout.regis_activity, null, false, component);
  }

  public static RegisActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from regis_activity, so the base bind
    // returns this layout's binding.
    return (RegisActivityBinding)bind(component, view, R.layout.regis_activity);
  }
}
