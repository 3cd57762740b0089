/*
 * Stores twenty-four typed view references handed in by a subclass and keeps the current
 * ActWorkViewModel in a protected bindable field. Reads go through getViewModel. Writes are left
 * to the abstract setViewModel, so the subclass that owns the dirty flags both stores the model
 * and schedules the rebind. Views not listed here, such as the toolbar include, the comment list
 * and the sort-tab texts, are kept by the subclass itself.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.find.ActWorkViewModel;
import com.lorririx.app.view.JzvdStdMp3;

/**
 * Base for act_work_activity: the views ActWorkActivity reads, and the ActWorkViewModel that the
 * implementation binds (toolbar, comment list, sort tabs, comment box and send).
 */
public abstract class ActWorkActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;
  @NonNull
  public final ImageView ivAudioState;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivLike;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final ImageView ivProduction1;
  @NonNull
  public final ImageView ivProduction2;
  @NonNull
  public final ImageView ivProduction3;
  @NonNull
  public final ImageView ivVideoCover;
  @NonNull
  public final ImageView ivVideoPlay;
  @NonNull
  public final JzvdStdMp3 jzvdMp3;
  @NonNull
  public final LinearLayout layoutAudio;
  @NonNull
  public final LinearLayout layoutAudioPlay;
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final LinearLayout layoutLike;
  @NonNull
  public final LinearLayout layoutProduction;
  @NonNull
  public final LinearLayout layoutVideo;
  @NonNull
  public final TextView tvAudioTime;
  @NonNull
  public final TextView tvCreateTime;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPraiseNum;
  @NonNull
  public final TextView tvProductionName;
  @NonNull
  public final TextView tvSignDays;
  @NonNull
  public final TextView tvVote;

  /**
   * Protected, so only subclasses assign it; being bindable lets a setter announce changes under
   * the viewModel property id.
   */
  @Bindable
  protected ActWorkViewModel mViewModel;

  /**
   * The views are passed by position: twenty-four arguments, many of one type, so the subclass's
   * cast order decides which view each field holds.
   */
  protected ActWorkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView ivAudioState, ImageView ivAvatar, ImageView ivLike,
      ImageView ivMore, ImageView ivProduction1, ImageView ivProduction2, ImageView ivProduction3,
      ImageView ivVideoCover, ImageView ivVideoPlay, JzvdStdMp3 jzvdMp3, LinearLayout layoutAudio,
      LinearLayout layoutAudioPlay, LinearLayout layoutContent, LinearLayout layoutLike,
      LinearLayout layoutProduction, LinearLayout layoutVideo, TextView tvAudioTime,
      TextView tvCreateTime, TextView tvName, TextView tvPraiseNum, TextView tvProductionName,
      TextView tvSignDays, TextView tvVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivAudioState = ivAudioState;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivProduction1 = ivProduction1;
    this.ivProduction2 = ivProduction2;
    this.ivProduction3 = ivProduction3;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.jzvdMp3 = jzvdMp3;
    this.layoutAudio = layoutAudio;
    this.layoutAudioPlay = layoutAudioPlay;
    this.layoutContent = layoutContent;
    this.layoutLike = layoutLike;
    this.layoutProduction = layoutProduction;
    this.layoutVideo = layoutVideo;
    this.tvAudioTime = tvAudioTime;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvProductionName = tvProductionName;
    this.tvSignDays = tvSignDays;
    this.tvVote = tvVote;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the model there;
   * ActWorkActivityBindingImpl also marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ActWorkViewModel viewModel);

  /**
   * Returns what the last setViewModel stored, or null before any call or after null was set.
   */
  @Nullable
  public ActWorkViewModel getViewModel() {
    return mViewModel;
  }
}
