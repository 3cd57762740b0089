/*
 * Holds one FrameLayout and four TextViews that a subclass passes in, plus a bindable
 * MainActivityViewModel that stays null until written. The constructor forwards the first three
 * arguments to ViewDataBinding and stores each view in a public final field.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for activity_main2.
 */
public abstract class MainActivityBaseBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout frameMain;

  @NonNull
  public final android.widget.TextView tabDiscover;

  @NonNull
  public final android.widget.TextView tabGrowUp;

  @NonNull
  public final android.widget.TextView tabHome;

  @NonNull
  public final android.widget.TextView tabMine;

  @Bindable
  public com.lorririx.app.mvvm.MainActivityViewModel viewModel;

  /**
   * The four TextViews share one type and come in alphabetical order of name; a swap at the call
   * site compiles but fills the wrong field.
   */
  public MainActivityBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.FrameLayout frameMain,
      final android.widget.TextView tabDiscover,
      final android.widget.TextView tabGrowUp,
      final android.widget.TextView tabHome,
      final android.widget.TextView tabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameMain = frameMain;
    this.tabDiscover = tabDiscover;
    this.tabGrowUp = tabGrowUp;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
  }
}
