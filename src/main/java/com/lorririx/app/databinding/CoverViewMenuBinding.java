package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.bean.MenuBean;

/**
 * Binding for one menu entry of the music page (layout cover_view_menu).
 */
public abstract class CoverViewMenuBinding extends ViewDataBinding {
  public CoverViewMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenu(@Nullable MenuBean menu);
}
