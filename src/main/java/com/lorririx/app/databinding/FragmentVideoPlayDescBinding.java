/*
 * Holds typed references to an ImageView, two RecyclerViews, a RelativeLayout and four TextViews,
 * plus a bindable VideoPlayDescViewModel slot. The constructor stores each view once, taking them
 * from a concrete subclass that resolves them.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for fragment_video_play_desc.
 */
public abstract class FragmentVideoPlayDescBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivCollect;

  /**
   * Both RecyclerViews need an adapter and a layout manager from outside this class before any row
   * shows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEpisode;

  @NonNull
  public final android.widget.RelativeLayout flBanner;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  public com.lorririx.app.mvvm.main.videoplay.VideoPlayDescViewModel mViewModel;

  /**
   * Four TextViews close the argument list in a row, so swapping two compiles but wires the wrong
   * text.
   */
  public FragmentVideoPlayDescBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.ImageView ivCollect,
      final androidx.recyclerview.widget.RecyclerView rvRecommend,
      final androidx.recyclerview.widget.RecyclerView rvEpisode,
      final android.widget.RelativeLayout flBanner,
      final android.widget.TextView tvNumber,
      final android.widget.TextView tvDetail,
      final android.widget.TextView tvDescription,
      final android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.rvRecommend = rvRecommend;
    this.rvEpisode = rvEpisode;
    this.flBanner = flBanner;
    this.tvNumber = tvNumber;
    this.tvDetail = tvDetail;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }
}
