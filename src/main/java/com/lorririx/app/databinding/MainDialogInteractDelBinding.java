/*
 * Holds four views that a subclass passes in, with no view model: a LinearLayout, a plain View and
 * two TextViews. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a public final field.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of main_dialog_interact_del that its screen reads.
 */
public abstract class MainDialogInteractDelBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.view.View viewBackground;

  @NonNull
  public final android.widget.TextView btnDelete;

  @NonNull
  public final android.widget.TextView btnCancel;

  /**
   * btnDelete and btnCancel are both TextViews, so passing them in the wrong order compiles and
   * swaps the two fields.
   */
  public MainDialogInteractDelBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout rootLayout,
      final android.view.View viewBackground,
      final android.widget.TextView btnDelete,
      final android.widget.TextView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewBackground = viewBackground;
    this.btnDelete = btnDelete;
    this.btnCancel = btnCancel;
  }
}
