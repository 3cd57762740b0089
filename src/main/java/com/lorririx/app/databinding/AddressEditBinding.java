/*
 * Abstract binding base for address editing that stores the address EditText handed in by a
 * subclass constructor and exposes the bindable AddressEditViewModel, with no binding logic of its
 * own.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.setting.AddressEditViewModel;

public abstract class AddressEditBinding extends ViewDataBinding {

  @NonNull
  public final EditText addressInput;

  @Bindable
  public AddressEditViewModel viewModel;

  public AddressEditBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final EditText addressInput) {
    super( _bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
  }
}
