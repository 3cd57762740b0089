/*
 * Declares the typed binding for the act_my_item layout, holding an ActMyItemViewModel that the
 * concrete subclass applies in setViewModel. Static inflate and bind helpers create or attach that
 * layout through the library. The overloads that lack a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.lorririx.app.model.act_my.ActMyItemViewModel;

public abstract class ActMyItemBinding extends ViewDataBinding {
  @Bindable
  protected ActMyItemViewModel mViewModel;

  protected ActMyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActMyItemViewModel viewModel);

  @Nullable
  public ActMyItemViewModel getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyItemBinding>inflateInternal(inflater, R.layout.act_my_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMyItemBinding>inflateInternal(inflater, R.layout.act_my_item, null, false, component);
  }

  public static ActMyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from act_my_item.
    return (ActMyItemBinding)bind(component, view, R.layout.act_my_item);
  }
}
