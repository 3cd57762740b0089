/*
 * Declares the typed binding for the cover_view_subject layout, whose one variable is a DetailBean
 * held under the name viewModel, along with the static ways to obtain the binding. Overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those inflate R.layout.cover_view_subject through ViewDataBinding.inflateInternal, or attach to
 * an existing view through bind, and cast to this type. The abstract setViewModel is where the
 * implementation records the bean and requests a rebind.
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
import com.lorririx.app.bean.DetailBean;

public abstract class CoverViewSubjectBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Bean behind the layout; it is null until setViewModel assigns it, and getViewModel returns it
   * as stored.
   */
  @Bindable
  protected DetailBean mViewModel;

  protected CoverViewSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also flag the change and request a rebind; assigning mViewModel alone
   * leaves the views as they were.
   */
  public abstract void setViewModel(DetailBean viewModel);

  public DetailBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoverViewSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CoverViewSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with false, root, which may be
    // null, only supplies layout parameters.
    return (CoverViewSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cover_view_subject, root, attachToRoot, component);
  }

  @NonNull
  public static CoverViewSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CoverViewSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view must be attached by the caller.
    return (CoverViewSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cover_view_subject, null, false, component);
  }

  @NonNull
  public static CoverViewSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CoverViewSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from cover_view_subject; the layout id selects the binding class and
    // the tagged views to collect.
    return (CoverViewSubjectBinding)bind(component, view, R.layout.cover_view_subject);
  }
}
