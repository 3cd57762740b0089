/*
 * Abstract binding type for the photo_item layout. Its static inflate and bind helpers create or
 * attach the concrete binding through the data binding library. The overloads without a component
 * use DataBindingUtil's default component, and the deprecated ones take the component explicitly.
 * Subclasses implement setViewModel to store a PhotoItemViewModel in mViewModel and schedule a
 * rebind.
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
import com.lorririx.app.model.photo.PhotoItemViewModel;

abstract public class PhotoItemBinding extends ViewDataBinding {
  @NonNull
  public static PhotoItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id R.layout.photo_item tells inflateInternal which binding class to create.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, null, false, component);
  }

  public static PhotoItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (PhotoItemBinding)bind(component, view, R.layout.photo_item);
  }

  protected PhotoItemBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Written by the subclass's setViewModel. getViewModel returns null until a view model has been
   * set.
   */
  @Bindable
  protected PhotoItemViewModel mViewModel;

  public abstract void setViewModel(@Nullable PhotoItemViewModel viewModel);

  @Nullable
  public PhotoItemViewModel getViewModel() {
    return mViewModel;
  }
}
