/*
 * Declares the binding for the music_activity layout. It holds one MusicViewModel and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component, and the concrete subclass supplies setViewModel.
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
import com.lorririx.app.model.music.MusicViewModel;

public abstract class MusicActivityBinding extends ViewDataBinding {

  /**
   * Current view model, or null until setViewModel runs; getViewModel returns it and the subclass
   * reads it on every rebind.
   */
  @Bindable
  protected MusicViewModel mViewModel;

  protected MusicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MusicViewModel viewModel);

  @Nullable
  public MusicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.music_activity under root and builds the binding for that
    // layout id; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<MusicActivityBinding>inflateInternal(inflater, R.layout.music_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<MusicActivityBinding>inflateInternal(inflater, R.layout.music_activity, null, false, component);
  }

  public static MusicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from music_activity, because the cast relies on the binding
    // created for that layout id.
    return (MusicActivityBinding)bind(component, view, R.layout.music_activity);
  }
}
