/*
 * Gives the game screen typed access to ten views and a bindable GameViewModel. Among the views
 * are a root layout, a refresh layout, a scroll container, a banner, four TextView buttons and an
 * ad container. A subclass locates the views and passes them in, and the constructor only stores
 * them.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_game that its screen reads.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.lorririx.app.view.ScrollSwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContainer;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerViewPager;

  /**
   * This field and the next three are TextViews, so their styling and click handling follow
   * TextView, not Button.
   */
  @NonNull
  public final android.widget.TextView ipButton;

  @NonNull
  public final android.widget.TextView interactiveButton;

  @NonNull
  public final android.widget.TextView arButton;

  @NonNull
  public final android.widget.TextView growthButton;

  @NonNull
  public final android.widget.LinearLayout adContainer;

  /**
   * Not final and not set by the constructor, so it is null until assigned.
   */
  @Bindable
  public com.lorririx.app.mvvm.main.GameViewModel viewModel;

  public ActivityGameBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout rootLayout,
      final com.lorririx.app.view.ScrollSwipeRefreshLayout refreshLayout,
      final androidx.core.widget.NestedScrollView scrollContainer,
      final android.widget.LinearLayout contentLayout,
      final com.zhpan.bannerview.BannerViewPager bannerViewPager,
      final android.widget.TextView ipButton,
      final android.widget.TextView interactiveButton,
      final android.widget.TextView arButton,
      final android.widget.TextView growthButton,
      final android.widget.LinearLayout adContainer) {
    // The four same-typed TextView arguments are matched only by position, so their order must
    // match the subclass call.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
    this.contentLayout = contentLayout;
    this.bannerViewPager = bannerViewPager;
    this.ipButton = ipButton;
    this.interactiveButton = interactiveButton;
    this.arButton = arButton;
    this.growthButton = growthButton;
    this.adContainer = adContainer;
  }
}
