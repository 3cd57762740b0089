/*
 * Abstract binding for the time_setting_dialog_menu layout, exposing the edit, recycler and submit
 * views and holding a TimeSettingViewModel that a concrete subclass binds through setViewModel.
 * The static inflate and bind factories resolve R.layout.time_setting_dialog_menu through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.model.time_setting.TimeSettingViewModel;

public abstract class TimeSettingDialogMenuBinding extends ViewDataBinding {
  public final EditText edit;

  public final RecyclerView recycler;

  public final TextView submit;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns null until a view model has been
   * set.
   */
  @Bindable
  protected TimeSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views are
   * stored once and never reassigned.
   */
  protected TimeSettingDialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, RecyclerView recycler, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.recycler = recycler;
    this.submit = submit;
  }

  public abstract void setViewModel(@Nullable TimeSettingViewModel viewModel);

  public TimeSettingViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public static TimeSettingDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static TimeSettingDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<TimeSettingDialogMenuBinding>inflateInternal(inflater, R.layout.time_setting_dialog_menu, root, attachToRoot, component);
  }

  @Nullable
  public static TimeSettingDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static TimeSettingDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<TimeSettingDialogMenuBinding>inflateInternal(inflater, R.layout.time_setting_dialog_menu, null, false, component);
  }

  @Nullable
  public static TimeSettingDialogMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static TimeSettingDialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the dialog's layout id and casts the result to this type.
    return (TimeSettingDialogMenuBinding)bind(component, view, R.layout.time_setting_dialog_menu);
  }
}
