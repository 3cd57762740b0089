/*
 * Holds a settings screen's views, a logout Button and two Switches, plus a bindable
 * SettingViewModel slot that starts null. The constructor stores the views it is passed after the
 * superclass sets up the root.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.setting.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Switch switchFirst;

  @NonNull
  public final Switch switchSecond;

  @Bindable
  public SettingViewModel settingViewModel;

  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logoutButton, Switch switchFirst, Switch switchSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
  }
}
