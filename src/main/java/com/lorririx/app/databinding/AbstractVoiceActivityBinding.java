/*
 * Holds typed references to the voice screen's views and a bindable VoiceActivityViewModel slot.
 * The views are a banner pager, five LinearLayouts, four RecyclerViews inside a NestedScrollView
 * and a ScrollSwipeRefreshLayout. A subclass resolves them and passes them to the constructor,
 * which stores each once.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for voice_activity.
 */
public abstract class AbstractVoiceActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerViewPager;

  @NonNull
  public final android.widget.LinearLayout llFirst;

  @NonNull
  public final android.widget.LinearLayout llSecond;

  @NonNull
  public final android.widget.LinearLayout llThird;

  /**
   * Declared, passed and assigned after llFifth. Both are LinearLayouts, so if a subclass passes
   * them in the wrong order the two fields swap without a compile error.
   */
  @NonNull
  public final android.widget.LinearLayout llFifth;

  @NonNull
  public final android.widget.LinearLayout llFourth;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOne;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTwo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerThree;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerFour;

  @NonNull
  public final com.lorririx.app.view.ScrollSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Public and non-final with no setter in this class, so a direct assignment marks nothing dirty
   * and requests no rebind.
   */
  @Bindable
  public com.lorririx.app.mvvm.main.VoiceActivityViewModel viewModel;

  /**
   * Twelve views, many of the same type (five LinearLayouts, four RecyclerViews), so position
   * alone decides which field each view lands in.
   */
  public AbstractVoiceActivityBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final com.zhpan.bannerview.BannerViewPager bannerViewPager,
      final android.widget.LinearLayout llFirst,
      final android.widget.LinearLayout llSecond,
      final android.widget.LinearLayout llThird,
      final android.widget.LinearLayout llFifth,
      final android.widget.LinearLayout llFourth,
      final androidx.core.widget.NestedScrollView nestedScrollView,
      final androidx.recyclerview.widget.RecyclerView recyclerOne,
      final androidx.recyclerview.widget.RecyclerView recyclerTwo,
      final androidx.recyclerview.widget.RecyclerView recyclerThree,
      final androidx.recyclerview.widget.RecyclerView recyclerFour,
      final com.lorririx.app.view.ScrollSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llFifth = llFifth;
    this.llFourth = llFourth;
    this.nestedScrollView = nestedScrollView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
