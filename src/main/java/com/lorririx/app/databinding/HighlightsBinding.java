/*
 * Holds the highlights screen's list and its pull-to-refresh container, plus a bindable view model
 * for a subclass to bind. Both views are fixed at construction.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.main.special.HighlightsViewModel;

public abstract class HighlightsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Left unset by the constructor and assigned later by a subclass setter.
   */
  @Bindable
  public HighlightsViewModel mViewModel;

  public HighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }
}
