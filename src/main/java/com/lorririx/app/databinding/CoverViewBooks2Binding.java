/*
 * Declares the binding type for the cover_view_books2 layout. It holds three nullable DetailBean
 * slots, detail1 to detail3; their setters are left to a subclass so that setting one can schedule
 * a view refresh, while the getters return the stored fields. The static inflate and bind methods
 * create an instance or attach one to a view, and the shorter forms pass DataBindingUtil's default
 * component to the deprecated overloads that take an explicit component.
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

public abstract class CoverViewBooks2Binding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected DetailBean mDetail1;

  @Nullable
  @Bindable
  protected DetailBean mDetail2;

  @Nullable
  @Bindable
  protected DetailBean mDetail3;

  /**
   * _localFieldCount is how many observed objects the subclass tracks; the implementation passes
   * 3, one for each DetailBean slot.
   */
  protected CoverViewBooks2Binding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetail3(@Nullable DetailBean detail3);

  @Nullable
  public DetailBean getDetail3() {
    return mDetail3;
  }

  public abstract void setDetail1(@Nullable DetailBean detail1);

  @Nullable
  public DetailBean getDetail1() {
    return mDetail1;
  }

  public abstract void setDetail2(@Nullable DetailBean detail2);

  @Nullable
  public DetailBean getDetail2() {
    return mDetail2;
  }

  @NonNull
  public static CoverViewBooks2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverViewBooks2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cover_view_books2 under root; when attachToRoot is false, root only
    // supplies layout parameters and the view is not added to it.
    return (CoverViewBooks2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.cover_view_books2, root, attachToRoot, component);
  }

  @NonNull
  public static CoverViewBooks2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverViewBooks2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and gets no layout parameters from a
    // container.
    return (CoverViewBooks2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.cover_view_books2, null, false, component);
  }

  @NonNull
  public static CoverViewBooks2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverViewBooks2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from cover_view_books2 instead of inflating a new one.
    return (CoverViewBooks2Binding)bind(component, view, R.layout.cover_view_books2);
  }
}
