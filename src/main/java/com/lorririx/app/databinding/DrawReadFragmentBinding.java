/*
 * Declares the binding type for the draw_read_fragment layout, which holds a DrawPageViewModel
 * that subclasses apply through setViewModel. The inflate overloads route to inflateInternal with
 * the default component or a given one, and bind wraps a view already inflated from that layout.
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
import com.lorririx.app.model.search.music.DrawPageViewModel;

public abstract class DrawReadFragmentBinding extends ViewDataBinding {

  @Bindable
  protected DrawPageViewModel mViewModel;

  protected DrawReadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DrawPageViewModel viewModel);

  @Nullable
  public DrawPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DrawReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DrawReadFragmentBinding>inflateInternal(inflater, R.layout.draw_read_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DrawReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<DrawReadFragmentBinding>inflateInternal(inflater, R.layout.draw_read_fragment, null, false, bindingComponent);
  }

  public static DrawReadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawReadFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the view.
    return (DrawReadFragmentBinding)bind(bindingComponent, view, R.layout.draw_read_fragment);
  }
}
