/*
 * Gives typed access to the voice_play_item_menu layout: one item TextView and a
 * VoicePlaylItemViewModel variable. Every static factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's resource id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Subclasses
 * must implement setViewModel so that it stores the model and requests a rebind.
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
import com.lorririx.app.model.voice_play.VoicePlaylItemViewModel;

public abstract class VoicePlayItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  @Bindable
  protected VoicePlaylItemViewModel mViewModel;

  protected VoicePlayItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setViewModel(@Nullable VoicePlaylItemViewModel viewModel);

  @Nullable
  public VoicePlaylItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoicePlayItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static VoicePlayItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<VoicePlayItemMenuBinding>inflateInternal(inflater, R.layout.voice_play_item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static VoicePlayItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static VoicePlayItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<VoicePlayItemMenuBinding>inflateInternal(inflater, R.layout.voice_play_item_menu, null, false, component);
  }

  public static VoicePlayItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static VoicePlayItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns the general binding type, so its result is cast to the menu
    // binding class.
    return (VoicePlayItemMenuBinding)bind(component, view, R.layout.voice_play_item_menu);
  }
}
