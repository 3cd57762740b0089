/*
 * Holds typed references to a banner pager, a scroll view, a list, a title bar, a swipe-refresh
 * layout and a text view, plus a bindable FindViewModel slot. A concrete subclass resolves these
 * views and hands them to the constructor, which stores each one once.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for fragment_find.
 */
public abstract class FindBinding extends ViewDataBinding {

  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerViewPager;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final com.lorririx.app.view.ScrollSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView textView;

  @Bindable
  public com.lorririx.app.mvvm.find.FindViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  public FindBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final com.zhpan.bannerview.BannerViewPager bannerViewPager,
      final androidx.core.widget.NestedScrollView nestedScrollView,
      final androidx.recyclerview.widget.RecyclerView recyclerView,
      final android.widget.RelativeLayout rlTitle,
      final com.lorririx.app.view.ScrollSwipeRefreshLayout swipeRefreshLayout,
      final android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
  }
}
