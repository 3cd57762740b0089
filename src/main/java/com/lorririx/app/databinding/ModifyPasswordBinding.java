/*
 * Abstract base for a password-change layout. It holds a confirm button, three password inputs, a
 * hint text and a bindable ModifyPasswordViewModel. The constructor only stores the views passed
 * to it.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.setting.ModifyPasswordViewModel;

public abstract class ModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final TextView hintText;

  @Bindable
  public ModifyPasswordViewModel mViewModel;

  public ModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText oldPasswordInput, EditText newPasswordInput,
      EditText confirmPasswordInput, TextView hintText) {
    // _localFieldCount sets how many observable slots the parent class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.hintText = hintText;
  }
}
