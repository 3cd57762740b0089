/*
 * Gives typed access to the interact fragment layout. It exposes no views, only the bindable
 * interact view model, whose setter is left abstract. The inflate overloads inflate
 * main_fragment_interact through inflateInternal, and the bind overloads attach to a view that
 * already exists. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated forms.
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
import com.lorririx.app.model.main.interact.InteractViewModel;

public abstract class MainFragmentInteractBinding extends ViewDataBinding {
  @Bindable
  protected InteractViewModel mViewModel;

  /**
   * _localFieldCount is passed through unchanged to size the observable slots.
   */
  protected MainFragmentInteractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InteractViewModel viewModel);

  @Nullable
  public InteractViewModel getViewModel() {
    // Null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static MainFragmentInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentInteractBinding>inflateInternal(inflater, R.layout.main_fragment_interact, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent: root null and attachToRoot false.
    return ViewDataBinding.<MainFragmentInteractBinding>inflateInternal(inflater, R.layout.main_fragment_interact, null, false, component);
  }

  public static MainFragmentInteractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentInteractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from main_fragment_interact, since the binding is looked up
    // by that layout id.
    return (MainFragmentInteractBinding)bind(component, view, R.layout.main_fragment_interact);
  }
}
