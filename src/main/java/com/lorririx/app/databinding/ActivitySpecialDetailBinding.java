/*
 * Holds typed handles to every view of the special-detail screen: the title bar with back and
 * share buttons, banner, title and description, and a countdown row split into days, hours,
 * minutes and seconds. It also holds the reserve controls, a tab indicator above a view pager, a
 * comment input row and an overlay view. A concrete subclass locates these views and passes them
 * to the constructor, which stores each once in a final field. Screen code reads the fields
 * directly, while the subclass sets viewModel and drives rebinding.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_special_detail2 that its screen reads.
 */
public abstract class ActivitySpecialDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout titleBar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.ImageView ivDecoration;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.RelativeLayout descriptionLayout;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.LinearLayout llCountDown;

  /**
   * Each countdown unit has its own TextView, so code updating the countdown writes days, hours,
   * minutes and seconds separately.
   */
  @NonNull
  public final android.widget.TextView tvDays;

  @NonNull
  public final android.widget.TextView tvHours;

  @NonNull
  public final android.widget.TextView tvMinutes;

  @NonNull
  public final android.widget.TextView tvSeconds;

  @NonNull
  public final android.widget.RelativeLayout rlReserve;

  @NonNull
  public final android.widget.TextView tvReserveCount;

  @NonNull
  public final android.widget.LinearLayout llWatch;

  @NonNull
  public final android.widget.TextView tvReserveAction;

  /**
   * Comes from the external MagicIndicator library rather than the platform, so its API is that
   * library's.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.LinearLayout llCommentInput;

  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * Typed as plain View, so only base View methods such as visibility and click listeners are
   * available without a cast.
   */
  @NonNull
  public final android.view.View viewOverlay;

  @Bindable
  public com.lorririx.app.mvvm.main.special.SpecialDetailViewModel2 viewModel;

  /**
   * Twenty-five views follow _localFieldCount in a fixed order. Neighbouring arguments often share
   * a type (TextView, ImageView, LinearLayout), so a reordered call still compiles and silently
   * swaps fields.
   */
  public ActivitySpecialDetailBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout rootLayout,
      final android.widget.RelativeLayout titleBar,
      final android.widget.ImageView ivBack,
      final android.widget.ImageView ivShare,
      final android.widget.LinearLayout contentLayout,
      final android.widget.ImageView ivBanner,
      final android.widget.ImageView ivDecoration,
      final android.widget.TextView tvTitle,
      final android.widget.RelativeLayout descriptionLayout,
      final android.widget.TextView tvDescription,
      final android.widget.LinearLayout llCountDown,
      final android.widget.TextView tvDays,
      final android.widget.TextView tvHours,
      final android.widget.TextView tvMinutes,
      final android.widget.TextView tvSeconds,
      final android.widget.RelativeLayout rlReserve,
      final android.widget.TextView tvReserveCount,
      final android.widget.LinearLayout llWatch,
      final android.widget.TextView tvReserveAction,
      final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      final androidx.viewpager.widget.ViewPager viewPager,
      final android.widget.LinearLayout llCommentInput,
      final android.widget.EditText etComment,
      final android.widget.TextView tvSend,
      final android.view.View viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.contentLayout = contentLayout;
    this.ivBanner = ivBanner;
    this.ivDecoration = ivDecoration;
    this.tvTitle = tvTitle;
    this.descriptionLayout = descriptionLayout;
    this.tvDescription = tvDescription;
    this.llCountDown = llCountDown;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
    this.rlReserve = rlReserve;
    this.tvReserveCount = tvReserveCount;
    this.llWatch = llWatch;
    this.tvReserveAction = tvReserveAction;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.llCommentInput = llCommentInput;
    this.etComment = etComment;
    this.tvSend = tvSend;
    this.viewOverlay = viewOverlay;
  }
}
