/*
 * Gives typed access to the views of the cover_view_suggest layout, with setDetail (implemented by
 * a subclass) to push a DetailBean into them. Callers get an instance either by inflating that
 * layout or by binding a view hierarchy already inflated from it. Every factory that takes no
 * component uses DataBindingUtil's default component and passes it to the overload that takes one.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.bean.DetailBean;

public abstract class CoverViewSuggestBinding extends ViewDataBinding {
  /**
   * Holds the DetailBean last given to setDetail, which a subclass writes and getDetail returns.
   */
  @Bindable
  protected DetailBean mDetail;

  protected CoverViewSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetail(DetailBean detail);

  public DetailBean getDetail() {
    return mDetail;
  }

  public static CoverViewSuggestBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverViewSuggestBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view hierarchy to a parent itself.
    return ViewDataBinding.<CoverViewSuggestBinding>inflateInternal(inflater, R.layout.cover_view_suggest, root, attachToRoot, component);
  }

  public static CoverViewSuggestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverViewSuggestBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<CoverViewSuggestBinding>inflateInternal(inflater, R.layout.cover_view_suggest, null, false, component);
  }

  public static CoverViewSuggestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverViewSuggestBinding bind(View view, Object component) {
    // Binds to a view hierarchy that was already inflated from cover_view_suggest instead of
    // inflating a new one.
    return (CoverViewSuggestBinding)bind(component, view, R.layout.cover_view_suggest);
  }
}
