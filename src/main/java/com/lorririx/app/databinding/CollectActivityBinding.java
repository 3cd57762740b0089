/*
 * Declares the bound views and the view-model slot for the collect_activity layout, with static
 * entry points that inflate that layout or attach to an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those do the
 * inflation or binding through ViewDataBinding. The concrete subclass supplies setViewModel and
 * the view-update logic.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorririx.app.R;
import com.lorririx.app.model.collect.CollectViewModel;
import com.lorririx.module_base.view.CustomScrollViewPager;

public abstract class CollectActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottom;

  @NonNull
  public final CustomScrollViewPager viewpager;

  @Bindable
  protected CollectViewModel mViewModel;

  /**
   * The subclass passes the views it located, plus its count of observable local fields.
   */
  protected CollectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottom, CustomScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable CollectViewModel viewModel);

  @Nullable
  public CollectViewModel getViewModel() {
    // Returns what setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectActivityBinding>inflateInternal(inflater, R.layout.collect_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root is inflated detached and is never attached to a container.
    return ViewDataBinding.<CollectActivityBinding>inflateInternal(inflater, R.layout.collect_activity, null, false, component);
  }

  public static CollectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CollectActivityBinding)bind(component, view, R.layout.collect_activity);
  }
}
