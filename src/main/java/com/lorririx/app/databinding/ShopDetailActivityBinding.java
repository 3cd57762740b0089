/*
 * Declares the typed binding for R.layout.shop_detail_activity. It exposes the banner, recycler
 * and gold text view as final fields and holds a ShopDetailViewModel for the concrete subclass to
 * bind. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout id, and
 * bind wraps an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.model.shop_detail.ShopDetailViewModel;
import com.to.aboomy.banner.Banner;

public abstract class ShopDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvGold;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this field
   * directly.
   */
  @Bindable
  protected ShopDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers on.
   */
  protected ShopDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recycler, TextView tvGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recycler = recycler;
    this.tvGold = tvGold;
  }

  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  @Nullable
  public ShopDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopDetailActivityBinding>inflateInternal(inflater, R.layout.shop_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root for the caller to place.
    return ViewDataBinding.<ShopDetailActivityBinding>inflateInternal(inflater, R.layout.shop_detail_activity, null, false, component);
  }

  public static ShopDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.shop_detail_activity.
    return (ShopDetailActivityBinding)bind(component, view, R.layout.shop_detail_activity);
  }
}
