/*
 * Gives typed access to the voice_play_item_lyrics layout: one lyrics TextView and a
 * VoicePlayViewModel variable. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout's resource id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 * Subclasses must implement setViewModel so that it stores the model in mViewModel and schedules a
 * rebind.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.voice_play.VoicePlayViewModel;

public abstract class VoicePlayItemLyricsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLyrics;

  @Bindable
  protected VoicePlayViewModel mViewModel;

  protected VoicePlayItemLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLyrics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLyrics = tvLyrics;
  }

  public abstract void setViewModel(@Nullable VoicePlayViewModel viewModel);

  @Nullable
  public VoicePlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoicePlayItemLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static VoicePlayItemLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<VoicePlayItemLyricsBinding>inflateInternal(inflater, R.layout.voice_play_item_lyrics, root, attachToRoot, component);
  }

  @NonNull
  public static VoicePlayItemLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static VoicePlayItemLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and no layout
    // parameters from one.
    return ViewDataBinding.<VoicePlayItemLyricsBinding>inflateInternal(inflater, R.layout.voice_play_item_lyrics, null, false, component);
  }

  public static VoicePlayItemLyricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static VoicePlayItemLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns the general binding type, so the result is cast to this
    // layout's binding class.
    return (VoicePlayItemLyricsBinding)bind(component, view, R.layout.voice_play_item_lyrics);
  }
}
