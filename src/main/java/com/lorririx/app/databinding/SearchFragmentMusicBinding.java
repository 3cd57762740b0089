/*
 * Entry points that create the music search fragment's view binding. The inflate overloads build
 * the search_fragment_music layout, optionally into a parent, and the bind overloads attach to an
 * existing view. All of them go through ViewDataBinding, using the default component unless one is
 * passed. Subclasses implement setViewModel and keep the MusicViewModel in mViewModel.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.search.music.MusicViewModel;

public abstract class SearchFragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public static SearchFragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<SearchFragmentMusicBinding>inflateInternal(inflater, R.layout.search_fragment_music, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it.
    return ViewDataBinding.<SearchFragmentMusicBinding>inflateInternal(inflater, R.layout.search_fragment_music, null, false, component);
  }

  public static SearchFragmentMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being search_fragment_music.
    return (SearchFragmentMusicBinding)bind(component, view, R.layout.search_fragment_music);
  }

  public abstract void setViewModel(@Nullable MusicViewModel viewModel);

  @Nullable
  public MusicViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected MusicViewModel mViewModel;

  protected SearchFragmentMusicBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
