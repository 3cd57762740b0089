/*
 * Gives the goods search screen typed access to eight views and a bindable GoodsSearchViewModel.
 * The views include the search input with its clear icon, a history block with its own clear icon
 * and tag view, and the results RecyclerView. The subclass finds the views, and the constructor
 * stores each one in a final field.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_goods_search that its screen reads.
 */
public abstract class ActivityGoodsSearchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout topBar;

  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final android.widget.ImageView clearInput;

  @NonNull
  public final android.widget.LinearLayout historyLayout;

  @NonNull
  public final android.widget.ImageView clearHistory;

  /**
   * A custom tag view from the app's own view package.
   */
  @NonNull
  public final com.lorririx.app.view.SearchTagView historyTags;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Mutable and left null by the constructor.
   */
  @Bindable
  public com.lorririx.app.mvvm.mine.shop.GoodsSearchViewModel viewModel;

  public ActivityGoodsSearchBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout rootLayout,
      final android.widget.LinearLayout topBar,
      final android.widget.EditText searchInput,
      final android.widget.ImageView clearInput,
      final android.widget.LinearLayout historyLayout,
      final android.widget.ImageView clearHistory,
      final com.lorririx.app.view.SearchTagView historyTags,
      final androidx.recyclerview.widget.RecyclerView recyclerView) {
    // clearInput and clearHistory are both ImageViews, so only their positions keep them apart.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.searchInput = searchInput;
    this.clearInput = clearInput;
    this.historyLayout = historyLayout;
    this.clearHistory = clearHistory;
    this.historyTags = historyTags;
    this.recyclerView = recyclerView;
  }
}
