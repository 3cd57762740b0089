/*
 * Holds the video play-list screen's views that code reaches directly: header and detail
 * containers, a casting control view, an input field, a cover image, a player widget, title and
 * time labels, a tab indicator, a pager, a divider and a shadow view. It also keeps the bindable
 * view model. Every view is fixed at construction and never reassigned. The model is assigned
 * later by a subclass.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.mvvm.main.VideoPlayListViewModel2;
import com.lorririx.app.sdk.SuperVideoPlayerList;
import com.lorririx.app.view.DlanVideoControlView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class VideoPlayListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final DlanVideoControlView dlanControlView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final SuperVideoPlayerList playerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View shadowView;

  /**
   * Not touched by the constructor, so it stays null until a subclass sets it.
   */
  @Bindable
  public VideoPlayListViewModel2 mViewModel;

  /**
   * Takes eighteen views in a fixed order. A subclass must pass them in exactly this order,
   * because several share a type, such as the six RelativeLayouts, and a swap would compile but
   * bind the wrong view.
   */
  public VideoPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, DlanVideoControlView dlanControlView, EditText inputEdit,
      ImageView coverImage, LinearLayout contentLayout, LinearLayout infoLayout,
      LinearLayout controlLayout, MagicIndicator magicIndicator, RelativeLayout listLayout,
      RelativeLayout detailLayout, RelativeLayout moreLayout, SuperVideoPlayerList playerList,
      TextView titleText, TextView timeText, RelativeLayout bottomLayout, View divider,
      ViewPager viewPager, View shadowView) {
    // The base constructor runs first, so the final view fields below are only assigned after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.dlanControlView = dlanControlView;
    this.inputEdit = inputEdit;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.controlLayout = controlLayout;
    this.magicIndicator = magicIndicator;
    this.listLayout = listLayout;
    this.detailLayout = detailLayout;
    this.moreLayout = moreLayout;
    this.playerList = playerList;
    this.titleText = titleText;
    this.timeText = timeText;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.viewPager = viewPager;
    this.shadowView = shadowView;
  }
}
