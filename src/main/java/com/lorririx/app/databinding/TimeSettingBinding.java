/*
 * Abstract binding base for the time setting page that keeps the root LinearLayout passed by a
 * subclass and a bindable TimeSettingViewModel, with no binding logic of its own.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.TimeSettingViewModel;

public abstract class TimeSettingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public TimeSettingViewModel viewModel;

  public TimeSettingBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout rootLayout) {
    super( _bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
