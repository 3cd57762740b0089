/*
 * Holds the views of a screen with a swipe-refresh container, a list, two relative layouts and two
 * text views, plus the view model bound to them. The constructor only stores what a subclass has
 * resolved from the inflated layout.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.main.special.DiscussViewModel;

public abstract class DiscussBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * Unlike the final view fields, this is assigned after construction and may be null.
   */
  @Bindable
  public DiscussViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass can
   * register.
   */
  public DiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, RecyclerView recycler, RelativeLayout rlTop,
      RelativeLayout rlBottom, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recycler = recycler;
    this.rlTop = rlTop;
    this.rlBottom = rlBottom;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
