package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views InteractVoteDialog reads from main_dialog_interact_vote: a close button and the
 * background area, both of which dismiss the dialog.
 */
public abstract class MainDialogInteractVoteBinding extends ViewDataBinding {

  @NonNull
  public final View btnClose;

  @NonNull
  public final View viewBackground;

  public MainDialogInteractVoteBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View btnClose, final View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.viewBackground = viewBackground;
  }
}
