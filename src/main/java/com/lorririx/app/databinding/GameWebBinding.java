/*
 * Holds typed references to two RelativeLayouts, an ImageView and a WebView, plus a bindable
 * GameWebViewModel slot, each stored once by the constructor.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for activity_game_web.
 */
public abstract class GameWebBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.RelativeLayout rlContent;

  /**
   * The WebView is stored as given; this class applies no settings to it.
   */
  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  public com.lorririx.app.mvvm.main.GameWebViewModel mGameWebViewModel;

  public GameWebBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.RelativeLayout rlRoot,
      final android.widget.ImageView ivClose,
      final android.widget.RelativeLayout rlContent,
      final android.webkit.WebView webView) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.webView = webView;
  }
}
