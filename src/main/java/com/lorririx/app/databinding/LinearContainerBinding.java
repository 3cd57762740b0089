/*
 * Abstract base holding three linear containers and a bindable title string. The constructor only
 * stores the layouts it is given.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFirst;

  @NonNull
  public final LinearLayout containerSecond;

  @NonNull
  public final LinearLayout containerThird;

  /**
   * The bindable variable is a plain String, not a view model.
   */
  @Bindable
  public String mTitle;

  public LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFirst, LinearLayout containerSecond, LinearLayout containerThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.containerThird = containerThird;
  }
}
