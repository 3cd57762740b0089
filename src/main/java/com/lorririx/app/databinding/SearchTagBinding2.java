/*
 * Holds a single list view and a bindable tag-view object. Subclasses must provide the setter for
 * that object.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.view.SearchTagView;

public abstract class SearchTagBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  public SearchTagView mTagView;

  public SearchTagBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Subclasses decide how, and whether, assigning the tag view affects bound views.
   */
  public abstract void setTagView(@Nullable SearchTagView tagView);
}
