/*
 * Abstract base that holds the layout's LinearLayout lay and a public @Bindable
 * DrawDetailViewModel from the model.draw_detail package. Its constructor calls ViewDataBinding's
 * constructor, then stores lay; subclasses must implement setViewModel.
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
public abstract class DrawDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout lay;

  @Bindable
  public com.lorririx.app.model.draw_detail.DrawDetailViewModel mViewModel;

  public DrawDetailActivityBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout lay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
  }

  public abstract void setViewModel(@Nullable com.lorririx.app.model.draw_detail.DrawDetailViewModel viewModel);
}
