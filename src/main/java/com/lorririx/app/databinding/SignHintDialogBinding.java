/*
 * Declares the binding type for the sign hint dialog layout: it exposes the button container as
 * layButton and holds the bindable view model that a concrete subclass stores through
 * setViewModel. The static inflate and bind methods are the entry points. The overloads without a
 * component argument pass DataBindingUtil's default component, and every path ends in the
 * library's inflateInternal or bind with R.layout.sign_hint_dialog.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.sign_hint.SignHintViewModel;

public abstract class SignHintDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layButton;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected SignHintViewModel mViewModel;

  protected SignHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layButton = layButton;
  }

  public abstract void setViewModel(@Nullable SignHintViewModel viewModel);

  @Nullable
  public SignHintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added under root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SignHintDialogBinding>inflateInternal(inflater, R.layout.sign_hint_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SignHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view itself, for example as
    // the dialog's content.
    return ViewDataBinding.<SignHintDialogBinding>inflateInternal(inflater, R.layout.sign_hint_dialog, null, false, component);
  }

  public static SignHintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignHintDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from
    // sign_hint_dialog.
    return (SignHintDialogBinding)bind(component, view, R.layout.sign_hint_dialog);
  }
}
