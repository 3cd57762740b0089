/*
 * Gives typed access to the music detail layout. Every inflate and bind helper goes through the
 * data binding runtime with R.layout.music_detail_activity and returns this binding, whose root
 * LinearLayout is exposed as lay. The view model lives in mViewModel: only the concrete subclass's
 * setViewModel writes it, and getViewModel reads it back, giving null until one is set.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.music_detail.MusicDetailViewModel;

public abstract class MusicDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lay;

  @Bindable
  protected MusicDetailViewModel mViewModel;

  protected MusicDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
  }

  /**
   * The subclass implements this, because storing the model also has to mark its bindings dirty
   * and ask for a rebind.
   */
  public abstract void setViewModel(@Nullable MusicDetailViewModel viewModel);

  @Nullable
  public MusicDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MusicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so callers
    // normally use these and leave the deprecated ones alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicDetailActivityBinding>inflateInternal(inflater, R.layout.music_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MusicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicDetailActivityBinding>inflateInternal(inflater, R.layout.music_detail_activity, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from the music detail layout instead of inflating
   * a new one.
   */
  public static MusicDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MusicDetailActivityBinding)bind(component, view, R.layout.music_detail_activity);
  }
}
