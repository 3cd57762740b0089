/*
 * Holds typed references to the twenty-eight views a concrete subclass resolves for one layout,
 * plus a bindable GrowUpViewModel slot. Among the views are a horizontal item view, three
 * RecyclerViews, a NestedScrollView and a SwipeRefreshLayout. The constructor stores each view
 * once in a final field, so the references cannot change after construction, and nothing here
 * reads or writes the views.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for fragment_grow_up.
 */
public abstract class FragmentGrowUpBinding extends ViewDataBinding {

  /**
   * Typed as the project's ItemLinerHorizontalView, not RecyclerView, so callers get only what
   * that class offers.
   */
  @NonNull
  public final com.lorririx.app.view.item.ItemLinerHorizontalView courseRecycler;

  @NonNull
  public final android.widget.ImageView babyAgeImg;

  @NonNull
  public final android.widget.ImageView babyAvatarImg;

  /**
   * Four LinearLayouts here and six RelativeLayouts below group parts of the screen; this class
   * only keeps references to them.
   */
  @NonNull
  public final android.widget.LinearLayout evaluateLayout;

  @NonNull
  public final android.widget.LinearLayout mainAbilityLayout;

  @NonNull
  public final android.widget.LinearLayout evaluateTipLayout;

  @NonNull
  public final android.widget.LinearLayout llUserInfo;

  /**
   * Stored alongside swipeRefreshLayout; how the two nest is set by the layout, not by this class.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  /**
   * None of the three RecyclerViews gets an adapter or a layout manager here, so a user of this
   * binding must supply both before any row shows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainAbilityRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView abilityDetailRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView remarkRecycler;

  @NonNull
  public final android.widget.RelativeLayout summarizeLayout;

  @NonNull
  public final android.widget.RelativeLayout summarizeCl;

  @NonNull
  public final android.widget.RelativeLayout remarkUnfoldLayout;

  @NonNull
  public final android.widget.RelativeLayout rl;

  @NonNull
  public final android.widget.RelativeLayout feedbackContentLayout;

  @NonNull
  public final android.widget.RelativeLayout headerBgLayout;

  /**
   * Both evaluating fields are ImageViews despite their names, so they cannot hold child views.
   */
  @NonNull
  public final android.widget.ImageView evaluatingAgainLayout;

  @NonNull
  public final android.widget.ImageView evaluatingStartLayout;

  /**
   * The androidx SwipeRefreshLayout, whereas the Find and Recommend bindings use the project's
   * ScrollSwipeRefreshLayout.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvClassify1;

  @NonNull
  public final android.widget.TextView tvClassify2;

  @NonNull
  public final android.widget.TextView remarkLine;

  @NonNull
  public final android.widget.TextView tvEvaluationReport;

  @NonNull
  public final android.widget.TextView babyNameText;

  @NonNull
  public final android.widget.TextView unfoldText;

  /**
   * One of eight TextViews; this class never sets their text.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView totalPointsText;

  @Bindable
  public com.lorririx.app.mvvm.growup.GrowUpViewModel mViewModel;

  /**
   * Twenty-eight views follow the three base arguments and are matched by position only. Because
   * RelativeLayouts, ImageViews and TextViews come in runs, a swapped pair compiles and wires the
   * wrong view.
   */
  public FragmentGrowUpBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final com.lorririx.app.view.item.ItemLinerHorizontalView courseRecycler,
      final android.widget.ImageView babyAgeImg,
      final android.widget.ImageView babyAvatarImg,
      final android.widget.LinearLayout evaluateLayout,
      final android.widget.LinearLayout mainAbilityLayout,
      final android.widget.LinearLayout evaluateTipLayout,
      final android.widget.LinearLayout llUserInfo,
      final androidx.core.widget.NestedScrollView nestedScrollView,
      final androidx.recyclerview.widget.RecyclerView mainAbilityRecycler,
      final androidx.recyclerview.widget.RecyclerView abilityDetailRecycler,
      final androidx.recyclerview.widget.RecyclerView remarkRecycler,
      final android.widget.RelativeLayout summarizeLayout,
      final android.widget.RelativeLayout summarizeCl,
      final android.widget.RelativeLayout remarkUnfoldLayout,
      final android.widget.RelativeLayout rl,
      final android.widget.RelativeLayout feedbackContentLayout,
      final android.widget.RelativeLayout headerBgLayout,
      final android.widget.ImageView evaluatingAgainLayout,
      final android.widget.ImageView evaluatingStartLayout,
      final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      final android.widget.TextView tvClassify1,
      final android.widget.TextView tvClassify2,
      final android.widget.TextView remarkLine,
      final android.widget.TextView tvEvaluationReport,
      final android.widget.TextView babyNameText,
      final android.widget.TextView unfoldText,
      final android.widget.TextView tvTitle,
      final android.widget.TextView totalPointsText) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRecycler = courseRecycler;
    this.babyAgeImg = babyAgeImg;
    this.babyAvatarImg = babyAvatarImg;
    this.evaluateLayout = evaluateLayout;
    this.mainAbilityLayout = mainAbilityLayout;
    this.evaluateTipLayout = evaluateTipLayout;
    this.llUserInfo = llUserInfo;
    this.nestedScrollView = nestedScrollView;
    this.mainAbilityRecycler = mainAbilityRecycler;
    this.abilityDetailRecycler = abilityDetailRecycler;
    this.remarkRecycler = remarkRecycler;
    this.summarizeLayout = summarizeLayout;
    this.summarizeCl = summarizeCl;
    this.remarkUnfoldLayout = remarkUnfoldLayout;
    this.rl = rl;
    this.feedbackContentLayout = feedbackContentLayout;
    this.headerBgLayout = headerBgLayout;
    this.evaluatingAgainLayout = evaluatingAgainLayout;
    this.evaluatingStartLayout = evaluatingStartLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvClassify1 = tvClassify1;
    this.tvClassify2 = tvClassify2;
    this.remarkLine = remarkLine;
    this.tvEvaluationReport = tvEvaluationReport;
    this.babyNameText = babyNameText;
    this.unfoldText = unfoldText;
    this.tvTitle = tvTitle;
    this.totalPointsText = totalPointsText;
  }
}
