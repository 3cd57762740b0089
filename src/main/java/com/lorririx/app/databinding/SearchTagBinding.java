/*
 * Keeps the three views of one tag item as public final fields plus a @Bindable searchTagView
 * reference. No setter is declared at this level.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for search_item_tag.
 */
public abstract class SearchTagBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivHot;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * Nothing in this class assigns it, so it stays null until it is set from outside.
   */
  @Bindable
  public com.lorririx.app.view.SearchTagView searchTagView;

  public SearchTagBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.ImageView ivHot,
      final android.widget.LinearLayout layout,
      final android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.layout = layout;
    this.tvTag = tvTag;
  }
}
