/*
 * Base binding type for the drawing_more_item layout, holding the DrawingMoreItemViewModel that a
 * subclass stores through setViewModel. Its static factories inflate that layout or bind an
 * existing view; each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which makes the
 * inflateInternal or bind call with R.layout.drawing_more_item.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.drawing_collect.DrawingMoreItemViewModel;

public abstract class DrawingMoreItemBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel; getViewModel returns it as is, null until it is set.
   */
  @Bindable
  protected DrawingMoreItemViewModel mViewModel;

  protected DrawingMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(DrawingMoreItemViewModel viewModel);

  public DrawingMoreItemViewModel getViewModel() {
    return mViewModel;
  }

  public static DrawingMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawingMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DrawingMoreItemBinding>inflateInternal(inflater, R.layout.drawing_more_item, root, attachToRoot, component);
  }

  public static DrawingMoreItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawingMoreItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DrawingMoreItemBinding>inflateInternal(inflater, R.layout.drawing_more_item, null, false, component);
  }

  public static DrawingMoreItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawingMoreItemBinding bind(View view, Object component) {
    // The view must be the root of a drawing_more_item layout, since bind resolves the binding
    // from that layout id and the result is cast to this type.
    return (DrawingMoreItemBinding)bind(component, view, R.layout.drawing_more_item);
  }
}
