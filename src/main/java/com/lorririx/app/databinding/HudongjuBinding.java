/*
 * Abstract binding base for a web page screen with a share area. It holds the share image,
 * progress bar, share container and WebView given by the subclass, and a bindable
 * HudongjuViewModel that the subclass's click handler reads.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.main.HudongjuViewModel;

/**
 * Stores views resolved by the subclass. Constructor order is imageShare, progressBar, rlShare,
 * webView, and the subclass's casts from bindings[5], [3], [4], [2] must follow it.
 */
public abstract class HudongjuBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final WebView webView;

  /**
   * Stays unset until setViewModel runs; the subclass's click handler checks it for null at click
   * time.
   */
  @Bindable
  public HudongjuViewModel viewModel;

  public HudongjuBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView imageShare, final ProgressBar progressBar,
      final RelativeLayout rlShare, final WebView webView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.imageShare = imageShare;
    this.progressBar = progressBar;
    this.rlShare = rlShare;
    this.webView = webView;
  }
}
