/*
 * Abstract binding base for the account page that holds only the bindable view model, which
 * AccountSaveBindingImpl assigns and reads; the views live in that subclass.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.setting.AccountSaveViewModel;

public abstract class AccountSaveBinding extends ViewDataBinding {

  @Bindable
  public AccountSaveViewModel viewModel;

  public AccountSaveBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super( _bindingComponent, _root, _localFieldCount);
  }
}
