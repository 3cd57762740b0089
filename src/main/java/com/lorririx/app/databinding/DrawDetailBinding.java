/*
 * Abstract base that holds a root LinearLayout, a RecyclerView and a @Bindable DrawDetailViewModel
 * from the mvvm.main.draw package, a different type from the model.draw_detail one of the same
 * simple name. It declares no setter for the view model, and its constructor only stores the two
 * views.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for draw_detail_activity.
 */
public abstract class DrawDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  public com.lorririx.app.mvvm.main.draw.DrawDetailViewModel mViewModel;

  public DrawDetailBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout llRoot,
      final androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
  }
}
