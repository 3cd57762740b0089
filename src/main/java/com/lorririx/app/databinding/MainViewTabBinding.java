/*
 * Holds one LinearLayout and a bindable MainTabView field, and makes each concrete subclass supply
 * setView.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for main_view_tab.
 */
public abstract class MainViewTabBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout layout;

  @Bindable
  public com.lorririx.app.view.MainTabView mView;

  public MainViewTabBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  /**
   * Abstract, so each concrete subclass decides how the value reaches mView and whether a rebind
   * follows.
   */
  public abstract void setView(@Nullable com.lorririx.app.view.MainTabView view);
}
