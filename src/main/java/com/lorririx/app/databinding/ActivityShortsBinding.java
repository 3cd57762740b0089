/*
 * Gives the shorts screen typed handles to its search box, clear and search buttons, tag view,
 * frame and top bar, plus a bindable ShortsViewModel slot. A concrete subclass finds the views and
 * passes them to the constructor, which stores each in a final field for screen code to read.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for shorts_activity.
 */
public abstract class ActivityShortsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.FrameLayout frameShort;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView searchButton;

  @NonNull
  public final android.widget.LinearLayout layHont;

  @NonNull
  public final android.widget.LinearLayout topBar;

  /**
   * Typed as the app's own SearchTagView, so its methods are reachable without a cast.
   */
  @NonNull
  public final com.lorririx.app.view.SearchTagView tagView;

  @NonNull
  public final android.widget.TextView tv;

  @Bindable
  public com.lorririx.app.mvvm.main.ShortsViewModel viewModel;

  /**
   * Views are stored in the order given. Several arguments share a type, so passing two of them
   * swapped still compiles and silently puts the wrong view in a field.
   */
  public ActivityShortsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.EditText etSearch,
      final android.widget.FrameLayout frameShort,
      final android.widget.ImageView ivClear,
      final android.widget.ImageView searchButton,
      final android.widget.LinearLayout layHont,
      final android.widget.LinearLayout topBar,
      final com.lorririx.app.view.SearchTagView tagView,
      final android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.frameShort = frameShort;
    this.ivClear = ivClear;
    this.searchButton = searchButton;
    this.layHont = layHont;
    this.topBar = topBar;
    this.tagView = tagView;
    this.tv = tv;
  }
}
