/*
 * Abstract binding base for a list page that keeps the RecyclerView and SwipeRefreshLayout passed
 * by a subclass, plus the bindable ColumnMoreViewModel.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.main.ColumnMoreViewModel;

public abstract class ColumnMoreBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public ColumnMoreViewModel viewModel;

  /**
   * The subclass supplies recyclerView first and then swipeRefreshLayout; their types differ, so a
   * swap would not compile.
   */
  public ColumnMoreBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView recyclerView,
      final SwipeRefreshLayout swipeRefreshLayout) {
    super( _bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
