/*
 * Binds one title TextView to a TitleBean. Subclasses must implement setTitle, which parent
 * bindings call to push a new bean. A null bean is allowed by the annotation.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.bean.TitleBean;

public abstract class CoverViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public TitleBean mTitleBean;

  public CoverViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable TitleBean titleBean);
}
