/*
 * Declares the typed binding for the act_item layout: it holds an ActItemViewModel variable and
 * provides factory methods that inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the ones that take one. Those pass
 * R.layout.act_item to the ViewDataBinding helpers, and the object they return is a subclass that
 * implements setViewModel.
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
import com.lorririx.app.model.act.ActItemViewModel;

public abstract class ActItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ActItemViewModel mViewModel;

  protected ActItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public abstract void setViewModel(@Nullable ActItemViewModel ViewModel)
  ;

  @Nullable
  public ActItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActItemBinding>inflateInternal(inflater, R.layout.act_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the inflated view unattached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<ActItemBinding>inflateInternal(inflater, R.layout.act_item, null, false, bindingComponent);
  }

  @NonNull
  public static ActItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must be the root of an inflated act_item layout, because the layout id
    // given here is act_item's.
    return (ActItemBinding)bind(bindingComponent, view, R.layout.act_item);
  }
}
