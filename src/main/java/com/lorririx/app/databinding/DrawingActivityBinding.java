/*
 * Declares the binding type for the drawing_activity layout. It keeps a DrawingViewModel and
 * exposes the included title layout as recommend. The constructor registers recommend as a
 * contained binding so its pending bindings run when this binding executes. The inflate and bind
 * overloads build a DrawingActivityBinding for drawing_activity with the default component or a
 * given one.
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
import com.lorririx.app.model.drawing.DrawingViewModel;

public abstract class DrawingActivityBinding extends ViewDataBinding {

  @Bindable
  protected DrawingViewModel mViewModel;

  /**
   * Binding of the included title layout, set once in the constructor.
   */
  public final CoverViewTitleBinding recommend;

  protected DrawingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoverViewTitleBinding recommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommend = recommend;
    // Links the child binding to this one before any pass runs.
    setContainedBinding(this.recommend);
  }

  public abstract void setViewModel(@Nullable DrawingViewModel viewModel);

  @Nullable
  public DrawingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DrawingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Resolves the layout id to this binding class, and attachToRoot decides whether the root
    // joins the parent.
    return ViewDataBinding.<DrawingActivityBinding>inflateInternal(inflater, R.layout.drawing_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DrawingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DrawingActivityBinding>inflateInternal(inflater, R.layout.drawing_activity, null, false, bindingComponent);
  }

  public static DrawingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawingActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from drawing_activity.
    return (DrawingActivityBinding)bind(bindingComponent, view, R.layout.drawing_activity);
  }
}
