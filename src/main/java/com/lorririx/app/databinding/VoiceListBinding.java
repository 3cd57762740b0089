/*
 * Holds the two views of the voice list layout: a list, and a text view for the empty case. It
 * also holds the view model the layout reads. A subclass passes the views to the constructor,
 * which stores them in final fields for screen code.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for fragment_voice.
 */
public abstract class VoiceListBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * The view model the layout's expressions read. Nothing in this class assigns it, so it is null
   * until set.
   */
  @Bindable
  public com.lorririx.app.mvvm.main.VoiceListViewModel mViewModel;

  public VoiceListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final androidx.recyclerview.widget.RecyclerView recyclerView,
      final android.widget.TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
