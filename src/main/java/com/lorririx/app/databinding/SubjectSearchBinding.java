/*
 * Abstract base for a search layout. It holds the search input and its container, clear and back
 * images, a result container and a bindable SubjectSearchViewModel. The constructor only stores
 * the views passed to it.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.main.SubjectSearchViewModel;

public abstract class SubjectSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout resultContainer;

  @Bindable
  public SubjectSearchViewModel mViewModel;

  public SubjectSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, FrameLayout searchContainer, ImageView clearButton, ImageView backButton,
      LinearLayout resultContainer) {
    // _localFieldCount sets how many observable slots the parent class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchContainer = searchContainer;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.resultContainer = resultContainer;
  }
}
