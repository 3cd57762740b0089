/*
 * Holds typed references to the AR game screen's views and a bindable ARGameViewModel slot; a
 * subclass such as ARGameBindingImpl resolves the views and passes them to the constructor, which
 * stores each once.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_ar_game that its screen reads.
 */
public abstract class ARGameBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.LinearLayout shareLayout;

  @NonNull
  public final android.widget.ImageView shareIcon;

  /**
   * Public and non-final, so writing it directly marks nothing dirty and schedules no rebind;
   * ARGameBindingImpl.setViewModel does both.
   */
  @Bindable
  public com.lorririx.app.mvvm.main.ARGameViewModel viewModel;

  /**
   * Each view arrives already resolved by the subclass and is stored once in a final field.
   */
  public ARGameBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.FrameLayout rootLayout,
      final androidx.camera.view.PreviewView previewView,
      final android.widget.RelativeLayout contentLayout,
      final android.webkit.WebView webView,
      final android.widget.LinearLayout shareLayout,
      final android.widget.ImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.previewView = previewView;
    this.contentLayout = contentLayout;
    this.webView = webView;
    this.shareLayout = shareLayout;
    this.shareIcon = shareIcon;
  }
}
