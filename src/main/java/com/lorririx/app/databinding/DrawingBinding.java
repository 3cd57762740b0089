/*
 * Abstract base for a drawing screen layout. It holds a banner pager, an included title binding,
 * three recycler lists, a refresh layout and a bindable DrawingViewModel. The constructor only
 * stores what it receives, and no binding logic lives in this class.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.main.draw.DrawingViewModel;
import com.lorririx.app.view.ScrollSwipeRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class DrawingBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * This is a nested binding for an included layout, not a view, so it has its own dirty state.
   */
  @NonNull
  public final CoverViewTitleBinding toolbar;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final RecyclerView recyclerMiddle;

  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final ScrollSwipeRefreshLayout refreshLayout;

  @Bindable
  public DrawingViewModel mViewModel;

  public DrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, CoverViewTitleBinding toolbar, RecyclerView recyclerTop,
      RecyclerView recyclerMiddle, RecyclerView recyclerBottom,
      ScrollSwipeRefreshLayout refreshLayout) {
    // _localFieldCount sets how many observable slots the parent class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.toolbar = toolbar;
    this.recyclerTop = recyclerTop;
    this.recyclerMiddle = recyclerMiddle;
    this.recyclerBottom = recyclerBottom;
    this.refreshLayout = refreshLayout;
  }
}
