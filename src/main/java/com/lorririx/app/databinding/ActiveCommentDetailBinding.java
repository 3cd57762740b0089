/*
 * Holds the views of a screen with a text input, a like button with its count, a bottom bar and a
 * refreshable list, plus an included toolbar binding and the view model they are bound to. The
 * abstract class only stores what its constructor receives. A subclass finds the views in the
 * inflated layout, passes them in, and does all of the rebinding work.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.find.ActiveCommentDetailViewModel;

public abstract class ActiveCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * A nested binding for an included layout rather than a single View, so it has its own views and
   * its own pending bindings to run.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Unlike the final view fields, this is assigned later through the subclass's setViewModel and
   * may be null.
   */
  @Bindable
  public ActiveCommentDetailViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass can
   * register.
   */
  public ActiveCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivLike, LinearLayout layBottom,
      LayoutToolbarBinding layoutToolbar, LinearLayout llComment, LinearLayout llLike,
      RecyclerView recycler, RelativeLayout rlRoot, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivLike = ivLike;
    this.layBottom = layBottom;
    this.layoutToolbar = layoutToolbar;
    this.llComment = llComment;
    this.llLike = llLike;
    this.recycler = recycler;
    this.rlRoot = rlRoot;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLikeNum = tvLikeNum;
  }
}
