/*
 * Declares the typed binding for the act_my_activity layout. It exposes the image view with id lay
 * as a public field and holds an ActMyViewModel for subclasses to apply. The static inflate and
 * bind helpers resolve to inflateInternal or bind for that layout. The overloads that lack a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.act_my.ActMyViewModel;

public abstract class ActMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lay;

  @Bindable
  protected ActMyViewModel mViewModel;

  protected ActMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
  }

  public abstract void setViewModel(@Nullable ActMyViewModel viewModel);

  @Nullable
  public ActMyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActMyActivityBinding>inflateInternal(inflater, R.layout.act_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMyActivityBinding>inflateInternal(inflater, R.layout.act_my_activity, null, false, component);
  }

  public static ActMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from act_my_activity. The cast fails for any
    // other layout.
    return (ActMyActivityBinding)bind(component, view, R.layout.act_my_activity);
  }
}
