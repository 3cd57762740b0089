/*
 * Abstract base for the video comment list's binding. The subclass passes in six views, which are
 * kept in final public fields: the refresh container, a LinearLayout, the RecyclerView, a title
 * bar RelativeLayout and two TextViews. The @Bindable mViewModel field holds the
 * VideoPlayCommentViewModel.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for fragment_video_play_comment.
 */
public abstract class VideoPlayCommentBinding extends ViewDataBinding {

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView timeTextView;

  @Bindable
  public com.lorririx.app.mvvm.main.videoplay.VideoPlayCommentViewModel mViewModel;

  public VideoPlayCommentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      final android.widget.LinearLayout linearLayout,
      final androidx.recyclerview.widget.RecyclerView recyclerView,
      final android.widget.RelativeLayout rlTitle,
      final android.widget.TextView titleTextView,
      final android.widget.TextView timeTextView) {
    // The local field count sizes ViewDataBinding's table of observed fields. The six views are
    // assigned after it returns, in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.titleTextView = titleTextView;
    this.timeTextView = timeTextView;
  }
}
