/*
 * Abstract binding type for the photo_scale_activity layout. It exposes the zoomable
 * SubsamplingScaleImageView as a public field and holds a PhotoScaleViewModel that the concrete
 * subclass binds. The static helpers inflate or bind this layout through the data binding library,
 * either with DataBindingUtil's default component or, in the deprecated overloads, with one given
 * explicitly.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorririx.app.R;
import com.lorririx.app.model.photo_scale.PhotoScaleViewModel;

abstract public class PhotoScaleActivityBinding extends ViewDataBinding {
  @NonNull
  public static PhotoScaleActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoScaleActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // R.layout.photo_scale_activity selects which binding class inflateInternal creates.
    return ViewDataBinding.<PhotoScaleActivityBinding>inflateInternal(inflater, R.layout.photo_scale_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoScaleActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoScaleActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<PhotoScaleActivityBinding>inflateInternal(inflater, R.layout.photo_scale_activity, null, false, component);
  }

  public static PhotoScaleActivityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoScaleActivityBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (PhotoScaleActivityBinding)bind(component, view, R.layout.photo_scale_activity);
  }

  /**
   * Set once in the constructor from the subclass's bindings array, so callers can use the view
   * directly without a lookup.
   */
  @NonNull
  public final SubsamplingScaleImageView imageView;

  /**
   * The subclass passes its local field count and the already mapped image view.
   */
  protected PhotoScaleActivityBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final SubsamplingScaleImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Written by the subclass's setViewModel. It stays null until a view model is set.
   */
  @Bindable
  protected PhotoScaleViewModel mViewModel;

  public abstract void setViewModel(@Nullable PhotoScaleViewModel viewModel);

  @Nullable
  public PhotoScaleViewModel getViewModel() {
    return mViewModel;
  }
}
