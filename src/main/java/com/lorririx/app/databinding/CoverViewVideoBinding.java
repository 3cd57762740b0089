/*
 * Gives typed access to the views of the cover_view_video layout, with setDetail (implemented by a
 * subclass) to push a DetailBean into them. An instance comes from inflating the layout or from
 * binding an already inflated view hierarchy. Each factory that takes no component uses
 * DataBindingUtil's default component and passes it to the overload that accepts one.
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

public abstract class CoverViewVideoBinding extends ViewDataBinding {
  /**
   * Holds the DetailBean last given to setDetail, which a subclass writes and getDetail returns.
   */
  @Bindable
  protected DetailBean mDetail;

  protected CoverViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetail(DetailBean detail);

  public DetailBean getDetail() {
    return mDetail;
  }

  public static CoverViewVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverViewVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned view hierarchy to a parent.
    return ViewDataBinding.<CoverViewVideoBinding>inflateInternal(inflater, R.layout.cover_view_video, root, attachToRoot, component);
  }

  public static CoverViewVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverViewVideoBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so layout parameters come only when the caller adds the root view
    // to a container.
    return ViewDataBinding.<CoverViewVideoBinding>inflateInternal(inflater, R.layout.cover_view_video, null, false, component);
  }

  public static CoverViewVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverViewVideoBinding bind(View view, Object component) {
    // Binds a view hierarchy already inflated from cover_view_video instead of inflating a new
    // one.
    return (CoverViewVideoBinding)bind(component, view, R.layout.cover_view_video);
  }
}
