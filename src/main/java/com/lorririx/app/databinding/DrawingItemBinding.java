/*
 * Base binding type for the drawing_item layout: it holds the DrawingItemViewModel that a subclass
 * stores in setViewModel, and offers static factories that inflate that layout or wrap an already
 * inflated view. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, and that counterpart makes
 * the actual inflateInternal or bind call with R.layout.drawing_item.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.drawing.DrawingItemViewModel;

public abstract class DrawingItemBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the subclass; getViewModel returns whatever was last stored, which
   * is null before the first set.
   */
  @Bindable
  protected DrawingItemViewModel mViewModel;

  protected DrawingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(DrawingItemViewModel viewModel);

  public DrawingItemViewModel getViewModel() {
    return mViewModel;
  }

  public static DrawingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DrawingItemBinding>inflateInternal(inflater, R.layout.drawing_item, root, attachToRoot, component);
  }

  public static DrawingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawingItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<DrawingItemBinding>inflateInternal(inflater, R.layout.drawing_item, null, false, component);
  }

  public static DrawingItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawingItemBinding bind(View view, Object component) {
    return (DrawingItemBinding)bind(component, view, R.layout.drawing_item);
  }
}
