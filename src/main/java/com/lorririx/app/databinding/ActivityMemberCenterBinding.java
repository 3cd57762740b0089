/*
 * Gives the member center screen typed access to twenty-two views of its layout and a bindable
 * MemberCenterModel. The subclass that inflates the layout finds each view and passes it to the
 * constructor, which stores it in a final field. Only the model field is mutable, and it starts
 * null. Nothing in this class binds data or handles input.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for activity_member_center2.
 */
public abstract class ActivityMemberCenterBinding extends ViewDataBinding {

  /**
   * A BannerViewPager from the com.zhpan.bannerview library.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivVipAd;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivUserTag;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * rvRecommend and rvVip share a type, so they differ only by constructor position.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVip;

  @NonNull
  public final android.widget.RelativeLayout topBar;

  /**
   * A RelativeLayout despite its name, so it is a container, not an ImageView.
   */
  @NonNull
  public final android.widget.RelativeLayout ivBackground;

  /**
   * The app's own ScrollSwipeRefreshLayout, not the stock SwipeRefreshLayout.
   */
  @NonNull
  public final com.lorririx.app.view.ScrollSwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * A TextView despite its name.
   */
  @NonNull
  public final android.widget.TextView btnBuy;

  @NonNull
  public final android.widget.TextView tvProblem;

  @NonNull
  public final android.widget.TextView tvExpand;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvSubscriptionService;

  @NonNull
  public final android.widget.TextView tvVipStatus;

  /**
   * Public and mutable; the constructor leaves it null until something assigns it.
   */
  @Bindable
  public com.lorririx.app.mvvm.mine.member.MemberCenterModel mMemberCenterModel;

  public ActivityMemberCenterBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final com.zhpan.bannerview.BannerViewPager banner,
      final android.widget.CheckBox cbAgreement,
      final android.widget.ImageView ivBack,
      final android.widget.ImageView ivVipAd,
      final android.widget.ImageView ivShare,
      final android.widget.ImageView ivUserTag,
      final android.widget.ImageView ivAvatar,
      final android.widget.LinearLayout rootLayout,
      final androidx.recyclerview.widget.RecyclerView rvRecommend,
      final androidx.recyclerview.widget.RecyclerView rvVip,
      final android.widget.RelativeLayout topBar,
      final android.widget.RelativeLayout ivBackground,
      final com.lorririx.app.view.ScrollSwipeRefreshLayout refreshLayout,
      final android.widget.TextView tvAgreement,
      final android.widget.TextView tvOrder,
      final android.widget.TextView tvNickname,
      final android.widget.TextView btnBuy,
      final android.widget.TextView tvProblem,
      final android.widget.TextView tvExpand,
      final android.widget.TextView tvShare,
      final android.widget.TextView tvSubscriptionService,
      final android.widget.TextView tvVipStatus) {
    // Arguments are matched only by position. Nine TextViews, five ImageViews, two RecyclerViews
    // and two RelativeLayouts each share a type, so a reordered call still compiles but puts views
    // in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbAgreement = cbAgreement;
    this.ivBack = ivBack;
    this.ivVipAd = ivVipAd;
    this.ivShare = ivShare;
    this.ivUserTag = ivUserTag;
    this.ivAvatar = ivAvatar;
    this.rootLayout = rootLayout;
    this.rvRecommend = rvRecommend;
    this.rvVip = rvVip;
    this.topBar = topBar;
    this.ivBackground = ivBackground;
    this.refreshLayout = refreshLayout;
    this.tvAgreement = tvAgreement;
    this.tvOrder = tvOrder;
    this.tvNickname = tvNickname;
    this.btnBuy = btnBuy;
    this.tvProblem = tvProblem;
    this.tvExpand = tvExpand;
    this.tvShare = tvShare;
    this.tvSubscriptionService = tvSubscriptionService;
    this.tvVipStatus = tvVipStatus;
  }
}
