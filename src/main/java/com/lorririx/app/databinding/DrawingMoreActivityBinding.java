/*
 * Base binding type for the drawing_more_activity layout: it exposes the manager ImageView and the
 * RecyclerView as public fields, holds the DrawingMoreViewModel that a subclass stores in
 * setViewModel, and provides static factories that inflate the layout or bind an existing view.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which make the real inflateInternal or bind call.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.model.drawing_collect.DrawingMoreViewModel;

public abstract class DrawingMoreActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps at binding slot 3; the subclass
   * drives its visibility, image and click handler.
   */
  @NonNull
  public final ImageView ivManager;

  /**
   * Mapped from binding slot 6; its adapter data comes from the view model's mDatas list.
   */
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected DrawingMoreViewModel mViewModel;

  protected DrawingMoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivManager, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivManager = ivManager;
    this.recycler = recycler;
  }

  public abstract void setViewModel(DrawingMoreViewModel viewModel);

  public DrawingMoreViewModel getViewModel() {
    return mViewModel;
  }

  public static DrawingMoreActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawingMoreActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DrawingMoreActivityBinding>inflateInternal(inflater, R.layout.drawing_more_activity, root, attachToRoot, component);
  }

  public static DrawingMoreActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawingMoreActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<DrawingMoreActivityBinding>inflateInternal(inflater, R.layout.drawing_more_activity, null, false, component);
  }

  public static DrawingMoreActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawingMoreActivityBinding bind(View view, Object component) {
    return (DrawingMoreActivityBinding)bind(component, view, R.layout.drawing_more_activity);
  }
}
