/*
 * Holds the shop fragment's pull-to-refresh container and its RecyclerView, plus a bindable
 * ShopFragmentViewModel slot; a subclass resolves both views and passes them to the constructor,
 * which stores them once.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_shop that its screen reads.
 */
public abstract class AbstractShopFragmentBinding extends ViewDataBinding {

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Public and non-final with no setter here, so a direct assignment marks nothing dirty and
   * requests no rebind.
   */
  @Bindable
  public com.lorririx.app.mvvm.mine.shop.ShopFragmentViewModel viewModel;

  public AbstractShopFragmentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      final androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recycler = recycler;
  }
}
