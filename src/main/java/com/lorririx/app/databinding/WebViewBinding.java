package com.lorririx.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.main.WebViewModel;

/**
 * Views of the web page screen: an included mboundView01 binding, a content layout, a divider and the
 * WebView, with WebViewModel bindable.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding mboundView01;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final WebView webView;

  @Bindable
  public WebViewModel mViewModel;

  /**
   * _localFieldCount sizes the observed-field slots in ViewDataBinding. The mboundView01 is a binding,
   * not a View.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding mboundView01, LinearLayout contentLayout, View dividerView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView01 = mboundView01;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.webView = webView;
  }
}
