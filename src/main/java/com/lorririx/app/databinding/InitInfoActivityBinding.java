/*
 * Abstract binding type for the init_info_activity layout. It exposes five views from that layout
 * as final fields and holds an InitInfoViewModel. Static inflate and bind overloads create or
 * attach the binding, passing the default component from DataBindingUtil and, in the deprecated
 * forms, calling ViewDataBinding's inflateInternal or bind with R.layout.init_info_activity.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.init_info.InitInfoViewModel;

public abstract class InitInfoActivityBinding extends ViewDataBinding {

  /**
   * These view fields are set once in the constructor from views located by the concrete binding,
   * and never change afterwards.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayout page1;

  @NonNull
  public final LinearLayout page2;

  @NonNull
  public final TextView tvLogin;

  @Bindable
  protected InitInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots that the concrete binding reserves
   * in ViewDataBinding.
   */
  protected InitInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon1, ImageView ivIcon2, LinearLayout page1, LinearLayout page2,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.page1 = page1;
    this.page2 = page2;
    this.tvLogin = tvLogin;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind instead of updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable InitInfoViewModel viewModel);

  @Nullable
  public InitInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InitInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InitInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or root is only used for
    // layout parameters.
    return ViewDataBinding.<InitInfoActivityBinding>inflateInternal(inflater, R.layout.init_info_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InitInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InitInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<InitInfoActivityBinding>inflateInternal(inflater, R.layout.init_info_activity, null, false, bindingComponent);
  }

  public static InitInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InitInfoActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from init_info_activity for the cast to this type to hold.
    return (InitInfoActivityBinding)bind(bindingComponent, view, R.layout.init_info_activity);
  }
}
