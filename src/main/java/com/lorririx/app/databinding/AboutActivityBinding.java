/*
 * Base binding type for about_activity. It exposes the included toolbar binding and one
 * LinearLayout as public fields and holds the bindable AboutViewModel. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the component-taking overloads. Those
 * overloads create the binding from R.layout.about_activity through ViewDataBinding or cast an
 * existing view's binding. AboutActivityBindingImpl supplies setViewModel and the actual view
 * updates.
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
import com.lorririx.app.model.about.AboutViewModel;

public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding lay;

  @NonNull
  public final LinearLayout layYzm;

  @Bindable
  protected AboutViewModel mViewModel;

  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding lay, LinearLayout layYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    // Marks the include as contained in this binding, so the include's rebind requests are
    // forwarded through this one.
    setContainedBinding(this.lay);
    this.layYzm = layYzm;
  }

  /**
   * The implementation stores the model, flags it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@code DataBindingUtil.inflate(inflater, com.lorririx.app.R.layout.about_activity, root, attachToRoot, component)}
   */
  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this type only binds about_activity.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@code DataBindingUtil.inflate(inflater, com.lorririx.app.R.layout.about_activity, null, false, component)}
   */
  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@code DataBindingUtil.bind(view, component)}
   */
  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from about_activity and casts it to this
    // type.
    return (AboutActivityBinding)bind(component, view, R.layout.about_activity);
  }
}
