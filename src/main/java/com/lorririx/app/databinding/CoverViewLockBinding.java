package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.bean.LockBean;

/**
 * Binding for one lock badge of the sign-in page (layout cover_view_lock).
 */
public abstract class CoverViewLockBinding extends ViewDataBinding {
  public CoverViewLockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLock(@Nullable LockBean lock);
}
