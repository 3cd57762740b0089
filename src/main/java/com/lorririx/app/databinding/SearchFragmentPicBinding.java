/*
 * Entry points that create the picture search fragment's view binding. The inflate overloads build
 * the search_fragment_pic layout, optionally attached to a parent, and the bind overloads wrap an
 * existing view. Each goes through ViewDataBinding, using the default component unless one is
 * passed. Subclasses implement setViewModel and hold the PicViewModel in mViewModel.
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
import com.lorririx.app.model.search.pic.PicViewModel;

public abstract class SearchFragmentPicBinding extends ViewDataBinding {
  @NonNull
  public static SearchFragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<SearchFragmentPicBinding>inflateInternal(inflater, R.layout.search_fragment_pic, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached, and the caller must add it.
    return ViewDataBinding.<SearchFragmentPicBinding>inflateInternal(inflater, R.layout.search_fragment_pic, null, false, component);
  }

  public static SearchFragmentPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being search_fragment_pic.
    return (SearchFragmentPicBinding)bind(component, view, R.layout.search_fragment_pic);
  }

  public abstract void setViewModel(@Nullable PicViewModel viewModel);

  @Nullable
  public PicViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected PicViewModel mViewModel;

  protected SearchFragmentPicBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
