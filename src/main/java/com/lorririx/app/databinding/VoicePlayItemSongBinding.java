/*
 * Gives typed access to the voice_play_item_song layout, holding its ImageView ivFlat, its SeekBar
 * seek and a VoicePlayViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Subclasses implement setViewModel to store the model and schedule a
 * rebind.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.voice_play.VoicePlayViewModel;

public abstract class VoicePlayItemSongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlat;

  /**
   * Public and final, so callers can reach the SeekBar directly for listeners or progress without
   * a view lookup.
   */
  @NonNull
  public final SeekBar seek;

  @Bindable
  protected VoicePlayViewModel mViewModel;

  protected VoicePlayItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlat, SeekBar seek) {
    // _localFieldCount tells the base class how many observed local fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlat = ivFlat;
    this.seek = seek;
  }

  public abstract void setViewModel(@Nullable VoicePlayViewModel viewModel);

  @Nullable
  public VoicePlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoicePlayItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static VoicePlayItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<VoicePlayItemSongBinding>inflateInternal(inflater, R.layout.voice_play_item_song, root, attachToRoot, component);
  }

  @NonNull
  public static VoicePlayItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static VoicePlayItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<VoicePlayItemSongBinding>inflateInternal(inflater, R.layout.voice_play_item_song, null, false, component);
  }

  public static VoicePlayItemSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static VoicePlayItemSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns the general binding type, so its result is cast to the song
    // binding class.
    return (VoicePlayItemSongBinding)bind(component, view, R.layout.voice_play_item_song);
  }
}
