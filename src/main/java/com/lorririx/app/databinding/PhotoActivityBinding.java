/*
 * Declares the binding for the camera screen from R.layout.photo_activity, exposing a CameraX
 * PreviewView as camera and a RelativeLayout as layCamera, and holding the PhotoViewModel. Callers
 * reach it through inflate, which creates the layout, or through bind, which wraps an existing
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.photo.PhotoViewModel;

public abstract class PhotoActivityBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView camera;

  @NonNull
  public final RelativeLayout layCamera;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected PhotoViewModel mViewModel;

  protected PhotoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView camera, RelativeLayout layCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.layCamera = layCamera;
  }

  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PhotoActivityBinding>inflateInternal(inflater, R.layout.photo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view starts detached.
    return ViewDataBinding.<PhotoActivityBinding>inflateInternal(inflater, R.layout.photo_activity, null, false, component);
  }

  @NonNull
  public static PhotoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoActivityBinding)bind(component, view, R.layout.photo_activity);
  }
}
