/*
 * Base binding for a layout with a single SuperVideoPlayerPortraitView2, exposed as a final field,
 * plus two bindable slots that both start null: a video URL string and a VideoPorViewModel.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.main.VideoPorViewModel;
import com.lorririx.app.sdk.SuperVideoPlayerPortraitView2;

public abstract class VideoPorBinding extends ViewDataBinding {
  @NonNull
  public final SuperVideoPlayerPortraitView2 cloudVideoView;

  @Bindable
  public String videoUrl;

  @Bindable
  public VideoPorViewModel videoPorViewModel;

  public VideoPorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperVideoPlayerPortraitView2 cloudVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudVideoView = cloudVideoView;
  }
}
