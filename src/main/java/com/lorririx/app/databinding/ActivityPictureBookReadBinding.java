/*
 * Holds typed handles to the picture-book reading screen's views and a bindable view model slot,
 * all filled by a concrete subclass. The subclass finds each view in the inflated tree and passes
 * it to the constructor. The constructor stores each view once in a final field, so screen code
 * reads the fields instead of looking views up by id. The subclass's setter writes viewModel
 * later.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for activity_picture_book_read.
 */
public abstract class ActivityPictureBookReadBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivIsAutoPlay;

  @NonNull
  public final android.widget.ImageView ivPlayPause;

  @NonNull
  public final android.widget.ImageView ivSound;

  /**
   * Typed as the app's own view class, so callers reach its own methods without a cast.
   */
  @NonNull
  public final com.lorririx.app.view.JzvdStdMp3 viewJz;

  @NonNull
  public final android.widget.LinearLayout activityTopBar;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.lorririx.app.view.flipbook2.page.PageView pageView;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.SeekBar sbProgressBar;

  /**
   * A TextView, not an ImageView, so only text and base view calls apply to it.
   */
  @NonNull
  public final android.widget.TextView ivLoading;

  @NonNull
  public final android.widget.TextView tvPageNum;

  @Bindable
  public com.lorririx.app.mvvm.main.draw.PictureBookReadViewModel viewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  public ActivityPictureBookReadBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.ImageView ivBack,
      final android.widget.ImageView ivIsAutoPlay,
      final android.widget.ImageView ivPlayPause,
      final android.widget.ImageView ivSound,
      final com.lorririx.app.view.JzvdStdMp3 viewJz,
      final android.widget.LinearLayout activityTopBar,
      final android.widget.LinearLayout contentLayout,
      final com.lorririx.app.view.flipbook2.page.PageView pageView,
      final android.widget.RelativeLayout rootLayout,
      final android.widget.SeekBar sbProgressBar,
      final android.widget.TextView ivLoading,
      final android.widget.TextView tvPageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIsAutoPlay = ivIsAutoPlay;
    this.ivPlayPause = ivPlayPause;
    this.ivSound = ivSound;
    this.viewJz = viewJz;
    this.activityTopBar = activityTopBar;
    this.contentLayout = contentLayout;
    this.pageView = pageView;
    this.rootLayout = rootLayout;
    this.sbProgressBar = sbProgressBar;
    this.ivLoading = ivLoading;
    this.tvPageNum = tvPageNum;
  }
}
