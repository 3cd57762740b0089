/*
 * Declares the typed binding for the R.layout.shop_activity layout. It exposes the six views that
 * the layout gives ids as final fields and holds a ShopViewModel for the concrete subclass to
 * bind. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind wraps a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel, which stores the
 * model and asks for a rebind.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorririx.app.R;
import com.lorririx.app.model.shop.ShopViewModel;
import com.lorririx.app.view.WrapContentHeightViewPager;
import com.to.aboomy.banner.Banner;

/**
 * 商城
 */
public abstract class ShopActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final WrapContentHeightViewPager viewPage;

  /**
   * Written only through the subclass's setViewModel, and getViewModel returns it as is, so it is
   * null until a model is set.
   */
  @Bindable
  protected ShopViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners on. The
   * view arguments arrive already found in the inflated hierarchy.
   */
  protected ShopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, RecyclerView recycler, TabLayout tabLay,
      CollapsingToolbarLayout toolbarLayout, WrapContentHeightViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.recycler = recycler;
    this.tabLay = tabLay;
    this.toolbarLayout = toolbarLayout;
    this.viewPage = viewPage;
  }

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopActivityBinding>inflateInternal(inflater, R.layout.shop_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is unattached until the
    // caller adds binding.getRoot() to a container.
    return ViewDataBinding.<ShopActivityBinding>inflateInternal(inflater, R.layout.shop_activity, null, false, component);
  }

  public static ShopActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.shop_activity, since that layout
    // id selects which binding is created.
    return (ShopActivityBinding)bind(component, view, R.layout.shop_activity);
  }
}
