/*
 * Declares the typed binding for the cover_view_pic layout around a single DetailBean variable,
 * along with the static ways to obtain one. Overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those inflate
 * R.layout.cover_view_pic through ViewDataBinding.inflateInternal, or attach to an existing view
 * through bind, and cast the result to this type. The abstract setDetail is where the
 * implementation records the detail, marks it dirty and asks for a rebind.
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

public abstract class CoverViewPicBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Detail shown by the layout; it is null until setDetail runs, and getDetail returns it as
   * stored.
   */
  @Bindable
  protected DetailBean mDetail;

  protected CoverViewPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must flag the change and request a rebind; writing mDetail directly refreshes
   * nothing on its own.
   */
  public abstract void setDetail(DetailBean detail);

  public DetailBean getDetail() {
    return mDetail;
  }

  @NonNull
  public static CoverViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CoverViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, root only supplies layout parameters; with true,
    // the new tree is added under it.
    return (CoverViewPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cover_view_pic, root, attachToRoot, component);
  }

  @NonNull
  public static CoverViewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CoverViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root view.
    return (CoverViewPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cover_view_pic, null, false, component);
  }

  @NonNull
  public static CoverViewPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CoverViewPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cover_view_pic; the layout id tells the base class
    // which binding to create.
    return (CoverViewPicBinding)bind(component, view, R.layout.cover_view_pic);
  }
}
