/*
 * Holds the twenty views of a shop-detail header as public final fields. They include a banner, a
 * panic-buying block with a three-part countdown, promotion and normal price blocks, name and
 * description text, and a quota block. The constructor takes the views already found and cast, in
 * the same order as the fields, and stores each one after ViewDataBinding's setup. No variable,
 * setter or binding logic is declared here, so a subclass supplies dirty tracking and
 * executeBindings.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of header_adapter_layout_shopping_detail that its screen reads.
 */
public abstract class ShopDetailHeaderBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  /**
   * This container is a RelativeLayout, while the other containers in this class are
   * LinearLayouts.
   */
  @NonNull
  public final android.widget.RelativeLayout panicBuyingLayout;

  @NonNull
  public final android.widget.ImageView panicBuyingBackground;

  @NonNull
  public final android.widget.TextView panicBuyingTip;

  /**
   * The countdown is split into three TextViews for hour, minute and second, so a caller sets each
   * part on its own.
   */
  @NonNull
  public final android.widget.LinearLayout countdownLayout;

  @NonNull
  public final android.widget.TextView countdownHour;

  @NonNull
  public final android.widget.TextView countdownMinute;

  @NonNull
  public final android.widget.TextView countdownSecond;

  /**
   * The fields hold two price blocks: a promotion block with a promotion and an original price,
   * and a normal block with one price. Which block is shown is left to the code that uses this
   * binding.
   */
  @NonNull
  public final android.widget.LinearLayout promotionPriceLayout;

  @NonNull
  public final android.widget.TextView promotionPrice;

  @NonNull
  public final android.widget.TextView originalPrice;

  @NonNull
  public final android.widget.LinearLayout normalPriceLayout;

  @NonNull
  public final android.widget.TextView normalPrice;

  @NonNull
  public final android.widget.ImageView vipIcon;

  @NonNull
  public final android.widget.TextView goodsName;

  @NonNull
  public final android.widget.TextView goodsDescription;

  /**
   * The quota block groups oneQuota and goodsLimit under one LinearLayout, so hiding the layout
   * hides both texts together.
   */
  @NonNull
  public final android.widget.LinearLayout quotaLayout;

  @NonNull
  public final android.widget.TextView oneQuota;

  @NonNull
  public final android.widget.TextView goodsLimit;

  /**
   * The twenty views must be passed in field order, since each parameter is stored in the field of
   * the same name. The constructor stores them without checks, so a null from the subclass only
   * surfaces when that field is used.
   */
  public ShopDetailHeaderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout rootLayout,
      final com.zhpan.bannerview.BannerViewPager banner,
      final android.widget.RelativeLayout panicBuyingLayout,
      final android.widget.ImageView panicBuyingBackground,
      final android.widget.TextView panicBuyingTip,
      final android.widget.LinearLayout countdownLayout,
      final android.widget.TextView countdownHour,
      final android.widget.TextView countdownMinute,
      final android.widget.TextView countdownSecond,
      final android.widget.LinearLayout promotionPriceLayout,
      final android.widget.TextView promotionPrice,
      final android.widget.TextView originalPrice,
      final android.widget.LinearLayout normalPriceLayout,
      final android.widget.TextView normalPrice,
      final android.widget.ImageView vipIcon,
      final android.widget.TextView goodsName,
      final android.widget.TextView goodsDescription,
      final android.widget.LinearLayout quotaLayout,
      final android.widget.TextView oneQuota,
      final android.widget.TextView goodsLimit) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observed-field slots from it
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.panicBuyingLayout = panicBuyingLayout;
    this.panicBuyingBackground = panicBuyingBackground;
    this.panicBuyingTip = panicBuyingTip;
    this.countdownLayout = countdownLayout;
    this.countdownHour = countdownHour;
    this.countdownMinute = countdownMinute;
    this.countdownSecond = countdownSecond;
    this.promotionPriceLayout = promotionPriceLayout;
    this.promotionPrice = promotionPrice;
    this.originalPrice = originalPrice;
    this.normalPriceLayout = normalPriceLayout;
    this.normalPrice = normalPrice;
    this.vipIcon = vipIcon;
    this.goodsName = goodsName;
    this.goodsDescription = goodsDescription;
    this.quotaLayout = quotaLayout;
    this.oneQuota = oneQuota;
    this.goodsLimit = goodsLimit;
  }
}
