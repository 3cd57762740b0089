/*
 * Abstract base for the shop_menu_item binding. It holds a ShopMenuItemViewModel in a @Bindable
 * field and leaves setViewModel to its subclass.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for shop_menu_item.
 */
public abstract class ShopMenuItemBinding extends ViewDataBinding {

  @Bindable
  public com.lorririx.app.model.shop.ShopMenuItemViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * with it.
   */
  public ShopMenuItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.lorririx.app.model.shop.ShopMenuItemViewModel viewModel);
}
