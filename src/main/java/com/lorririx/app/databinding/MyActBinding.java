/*
 * Holds three views and an included toolbar binding that a subclass passes in, plus a bindable
 * MyActViewModel left null here. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then stores each argument in a public final field.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_my_act that its screen reads.
 */
public abstract class MyActBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A child binding for the included toolbar layout rather than a view; this class neither
   * invalidates nor rebinds it.
   */
  @Nullable
  public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;

  @Bindable
  public com.lorririx.app.mvvm.mine.MyActViewModel viewModel;

  public MyActBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout rootLayout,
      final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      final androidx.recyclerview.widget.RecyclerView recyclerView,
      final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }
}
