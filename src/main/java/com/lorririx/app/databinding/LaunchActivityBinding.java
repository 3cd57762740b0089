/*
 * Abstract binding type for the launch_activity layout. It exposes the CountdownView from that
 * layout as tvSkip and holds a LaunchViewModel. Static inflate and bind overloads either inflate
 * the layout or attach to an existing view from it. They pass DataBindingUtil's default component,
 * and the deprecated forms call ViewDataBinding's inflateInternal or bind with
 * R.layout.launch_activity.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.launch.LaunchViewModel;
import com.lorririx.app.view.CountdownView;

public abstract class LaunchActivityBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view the concrete binding locates; it never changes
   * afterwards.
   */
  @NonNull
  public final CountdownView tvSkip;

  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots that the concrete binding reserves
   * in ViewDataBinding.
   */
  protected LaunchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkip = tvSkip;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or root is only used for
    // layout parameters.
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, null, false, bindingComponent);
  }

  public static LaunchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LaunchActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from launch_activity for the cast to this type to hold.
    return (LaunchActivityBinding)bind(bindingComponent, view, R.layout.launch_activity);
  }
}
