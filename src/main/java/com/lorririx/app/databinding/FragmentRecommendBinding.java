/*
 * Holds typed references to a banner pager, nine LinearLayouts, a NestedScrollView and the
 * project's ScrollSwipeRefreshLayout, plus a bindable RecommendViewModel slot. A concrete subclass
 * resolves these views, and the constructor stores each one once.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for fragment_recommend.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {

  /**
   * The third-party BannerViewPager, the same type FindBinding exposes.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerViewPager;

  @NonNull
  public final android.widget.LinearLayout llContent;

  /**
   * The six entry fields, cartoon through game, are plain LinearLayouts, and this class attaches
   * no click handling to them.
   */
  @NonNull
  public final android.widget.LinearLayout cartoonEntry;

  @NonNull
  public final android.widget.LinearLayout classifyEntry;

  @NonNull
  public final android.widget.LinearLayout voiceEntry;

  @NonNull
  public final android.widget.LinearLayout drawingEntry;

  @NonNull
  public final android.widget.LinearLayout entryLayout;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.LinearLayout shopEntry;

  @NonNull
  public final android.widget.LinearLayout gameEntry;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * The project's ScrollSwipeRefreshLayout rather than the androidx SwipeRefreshLayout used by
   * FragmentGrowUpBinding.
   */
  @NonNull
  public final com.lorririx.app.view.ScrollSwipeRefreshLayout refreshLayout;

  @Bindable
  public com.lorririx.app.mvvm.main.RecommendViewModel viewModel;

  /**
   * Nine LinearLayouts sit together among the arguments and are matched only by position, so
   * swapping two compiles but wires the wrong view.
   */
  public FragmentRecommendBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final com.zhpan.bannerview.BannerViewPager bannerViewPager,
      final android.widget.LinearLayout llContent,
      final android.widget.LinearLayout cartoonEntry,
      final android.widget.LinearLayout classifyEntry,
      final android.widget.LinearLayout voiceEntry,
      final android.widget.LinearLayout drawingEntry,
      final android.widget.LinearLayout entryLayout,
      final android.widget.LinearLayout contentLayout,
      final android.widget.LinearLayout shopEntry,
      final android.widget.LinearLayout gameEntry,
      final androidx.core.widget.NestedScrollView scrollView,
      final com.lorririx.app.view.ScrollSwipeRefreshLayout refreshLayout) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.llContent = llContent;
    this.cartoonEntry = cartoonEntry;
    this.classifyEntry = classifyEntry;
    this.voiceEntry = voiceEntry;
    this.drawingEntry = drawingEntry;
    this.entryLayout = entryLayout;
    this.contentLayout = contentLayout;
    this.shopEntry = shopEntry;
    this.gameEntry = gameEntry;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }
}
