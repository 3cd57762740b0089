/*
 * Declares the binding for the Musci list screen. It exposes the RecyclerView as a public field,
 * keeps the screen's view model for the subclass, and offers static factories. Each inflate
 * overload reaches inflateInternal with the musci_list_activity layout, and bind wraps a view of
 * that layout that already exists. Overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.model.musci_list.MusciListViewModel;

public abstract class MusciListActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Written by the subclass's setViewModel; getViewModel only returns it.
   */
  @Bindable
  protected MusciListViewModel mViewModel;

  protected MusciListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable MusciListViewModel viewModel);

  @Nullable
  public MusciListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MusciListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusciListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only.
    return ViewDataBinding.<MusciListActivityBinding>inflateInternal(inflater, R.layout.musci_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MusciListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusciListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller must attach it.
    return ViewDataBinding.<MusciListActivityBinding>inflateInternal(inflater, R.layout.musci_list_activity, null, false, component);
  }

  public static MusciListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusciListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MusciListActivityBinding)bind(component, view, R.layout.musci_list_activity);
  }
}
