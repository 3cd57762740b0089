/*
 * Abstract base that exposes the phone EditText and the confirm TextView as public final fields,
 * plus a public @Bindable EditPhoneViewModel. No setter is declared here; the constructor forwards
 * its first three arguments to ViewDataBinding and stores the two views.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for edit_phone_activity.
 */
public abstract class EditPhoneBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText phoneEdit;

  @NonNull
  public final android.widget.TextView confirmText;

  @Bindable
  public com.lorririx.app.mvvm.mine.setting.EditPhoneViewModel mViewModel;

  public EditPhoneBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.EditText phoneEdit,
      final android.widget.TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.confirmText = confirmText;
  }
}
