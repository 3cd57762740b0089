/*
 * Holds direct references to the views of the voice detail layout, plus the view model that layout
 * reads. The views are a back button, cover, like, share and play-all images, a collect control, a
 * title bar, a list, and text views for name, count, description, three tags and a play-all label.
 * The constructor can only be called by a subclass. It stores each view it is handed in a final
 * field, so screen code can use the views without looking them up.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for activity_voice_detail2.
 */
public abstract class VoiceDetailBindingBase extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivPlayAll;

  @NonNull
  public final android.widget.ImageView btnShare;

  @NonNull
  public final android.widget.LinearLayout btnCollect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout titleBar;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * btnPlayAll is a TextView, separate from the ImageView ivPlayAll, so code that sets a play-all
   * click or text has two views to handle.
   */
  @NonNull
  public final android.widget.TextView btnPlayAll;

  @NonNull
  public final android.widget.TextView tvTag1;

  @NonNull
  public final android.widget.TextView tvTag2;

  @NonNull
  public final android.widget.TextView tvTag3;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * This is the view model the layout's expressions read. This class never assigns it, so it stays
   * null until something sets it.
   */
  @Bindable
  public com.lorririx.app.mvvm.main.VoiceDetailViewModel mViewModel;

  public VoiceDetailBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.ImageView btnBack,
      final android.widget.ImageView ivLike,
      final android.widget.ImageView ivCover,
      final android.widget.ImageView ivPlayAll,
      final android.widget.ImageView btnShare,
      final android.widget.LinearLayout btnCollect,
      final androidx.recyclerview.widget.RecyclerView recyclerView,
      final android.widget.RelativeLayout titleBar,
      final android.widget.TextView tvCount,
      final android.widget.TextView tvCollect,
      final android.widget.TextView tvDescription,
      final android.widget.TextView btnPlayAll,
      final android.widget.TextView tvTag1,
      final android.widget.TextView tvTag2,
      final android.widget.TextView tvTag3,
      final android.widget.TextView tvName) {
    // ViewDataBinding keeps the binding component, the root view and the number of observed local
    // fields it has to track. The subclass passes these through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivLike = ivLike;
    this.ivCover = ivCover;
    this.ivPlayAll = ivPlayAll;
    this.btnShare = btnShare;
    this.btnCollect = btnCollect;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvCollect = tvCollect;
    this.tvDescription = tvDescription;
    this.btnPlayAll = btnPlayAll;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvName = tvName;
  }
}
