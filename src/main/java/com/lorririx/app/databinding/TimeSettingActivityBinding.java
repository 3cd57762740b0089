/*
 * Abstract binding for the time_setting_activity layout, exposing the lay2 container and the tv
 * TextView and holding the TimeSettingViewModel the concrete subclass binds. The static inflate
 * and bind factories all resolve the layout id R.layout.time_setting_activity through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.time_setting.TimeSettingViewModel;

public abstract class TimeSettingActivityBinding extends ViewDataBinding {
  public final LinearLayout lay2;

  public final TextView tv;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged and gives null
   * until a view model is set.
   */
  @Bindable
  protected TimeSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views come from
   * the subclass's mapped binding array.
   */
  protected TimeSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lay2, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay2 = lay2;
    this.tv = tv;
  }

  public abstract void setViewModel(@Nullable TimeSettingViewModel viewModel);

  public TimeSettingViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public static TimeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static TimeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<TimeSettingActivityBinding>inflateInternal(inflater, R.layout.time_setting_activity, root, attachToRoot, component);
  }

  @Nullable
  public static TimeSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static TimeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<TimeSettingActivityBinding>inflateInternal(inflater, R.layout.time_setting_activity, null, false, component);
  }

  @Nullable
  public static TimeSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static TimeSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by giving the layout id, and casts the result to this type.
    return (TimeSettingActivityBinding)bind(component, view, R.layout.time_setting_activity);
  }
}
