/*
 * Holds one RecyclerView and a bindable GoldDetailViewModel slot for a concrete subclass to fill.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for gold_detail_activity.
 */
public abstract class GoldDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @Bindable
  public com.lorririx.app.model.gold_detail.GoldDetailViewModel mViewModel;

  /**
   * The RecyclerView is stored as given, with no adapter set here.
   */
  public GoldDetailActivityBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
