/*
 * Ties an included toolbar binding and a WebView to a bindable CommonProblemDetailModel. The
 * toolbar field holds a child binding, not a View, so its own views are reached through it.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.member.CommonProblemDetailModel;

public abstract class CommonProblemDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  public CommonProblemDetailModel mViewModel;

  public CommonProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
