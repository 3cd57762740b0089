/*
 * Abstract base that declares no view fields, only a public @Bindable DetailBean; setDetail is
 * left for the subclass, and the constructor forwards its three arguments to ViewDataBinding
 * unchanged.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for cover_view_music2.
 */
public abstract class CoverViewMusic2Binding extends ViewDataBinding {

  @Bindable
  public com.lorririx.app.bean.DetailBean mDetail;

  public CoverViewMusic2Binding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetail(@Nullable com.lorririx.app.bean.DetailBean detail);
}
