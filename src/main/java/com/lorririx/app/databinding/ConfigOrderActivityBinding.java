/*
 * Declares the public name and description text views and the view-model slot for the
 * config_order_activity layout. It also offers static helpers that inflate that layout or bind an
 * already inflated view. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which call into ViewDataBinding. The subclass
 * implements setViewModel and the actual view updates.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.config_order.ConfigOrderViewModel;

public abstract class ConfigOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ConfigOrderViewModel mViewModel;

  /**
   * The subclass passes tvDescription and tvName from fixed slots of its bindings array, along
   * with its number of observed fields.
   */
  protected ConfigOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ConfigOrderViewModel viewModel);

  @Nullable
  public ConfigOrderViewModel getViewModel() {
    // Null until setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static ConfigOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; otherwise it is returned
    // detached.
    return ViewDataBinding.<ConfigOrderActivityBinding>inflateInternal(inflater, R.layout.config_order_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root is inflated with no container.
    return ViewDataBinding.<ConfigOrderActivityBinding>inflateInternal(inflater, R.layout.config_order_activity, null, false, component);
  }

  public static ConfigOrderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfigOrderActivityBinding)bind(component, view, R.layout.config_order_activity);
  }
}
