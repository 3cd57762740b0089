/*
 * Abstract binding that extends MainDialogInteractVoteBinding. It passes its title text and
 * right-hand layout up to that base constructor and also keeps them, with the left text, in its
 * own fields beside a bindable title string.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class HeaderTextBinding extends MainDialogInteractVoteBinding {

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final LinearLayout textRightLayout;

  @NonNull
  public final TextView textTitle;

  @Bindable
  public String title;

  public HeaderTextBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout textRightLayout,
      final TextView textLeft, final TextView textTitle) {
    super( _bindingComponent, _root, _localFieldCount, textTitle, textRightLayout);
    this.textRightLayout = textRightLayout;
    this.textLeft = textLeft;
    this.textTitle = textTitle;
  }
}
