/*
 * Declares the typed binding for the act_item_dec layout, holding an ActDecItemViewModel that
 * subclasses apply through setViewModel. Its static inflate and bind helpers all end in the
 * library's inflateInternal or bind calls for that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.act.ActDecItemViewModel;

public abstract class ActItemDecBinding extends ViewDataBinding {
  @Bindable
  protected ActDecItemViewModel mViewModel;

  protected ActItemDecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActDecItemViewModel viewModel);

  @Nullable
  public ActDecItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActItemDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActItemDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActItemDecBinding>inflateInternal(inflater, R.layout.act_item_dec, root, attachToRoot, component);
  }

  @NonNull
  public static ActItemDecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActItemDecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActItemDecBinding>inflateInternal(inflater, R.layout.act_item_dec, null, false, component);
  }

  public static ActItemDecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActItemDecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from act_item_dec.
    return (ActItemDecBinding)bind(component, view, R.layout.act_item_dec);
  }
}
