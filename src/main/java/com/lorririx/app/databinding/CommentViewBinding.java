/*
 * Holds typed handles to the short-video comment dialog's views: a title row with its title and
 * two tab texts, the comment list, the comment input text and the containing layouts. A concrete
 * subclass passes them in and each is stored once in a final field. Unlike its siblings it
 * declares no bindable view model.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for dialog_short_video_play_comment.
 */
public abstract class CommentViewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llCommentContent;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComment;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final android.widget.TextView tvCommentTitle;

  @NonNull
  public final android.widget.TextView tvSecondTab;

  /**
   * A TextView, not an EditText, so it shows text and takes clicks but has no editing API on this
   * type.
   */
  @NonNull
  public final android.widget.TextView tvCommentInput;

  @NonNull
  public final android.widget.TextView tvFirstTab;

  /**
   * Nine views follow _localFieldCount in a fixed order. The last four are all TextViews, so
   * swapping any of them still compiles.
   */
  public CommentViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout llContent,
      final android.widget.LinearLayout llCommentContent,
      final android.widget.LinearLayout rootLayout,
      final androidx.recyclerview.widget.RecyclerView rvComment,
      final android.widget.RelativeLayout rlTitle,
      final android.widget.TextView tvCommentTitle,
      final android.widget.TextView tvSecondTab,
      final android.widget.TextView tvCommentInput,
      final android.widget.TextView tvFirstTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llCommentContent = llCommentContent;
    this.rootLayout = rootLayout;
    this.rvComment = rvComment;
    this.rlTitle = rlTitle;
    this.tvCommentTitle = tvCommentTitle;
    this.tvSecondTab = tvSecondTab;
    this.tvCommentInput = tvCommentInput;
    this.tvFirstTab = tvFirstTab;
  }
}
