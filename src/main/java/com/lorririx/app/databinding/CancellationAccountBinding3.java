/*
 * Keeps the image view and the container layout of an account-cancellation screen together with a
 * bindable CancellationAccountFragmentViewModel3. A subclass supplies the views through the
 * constructor, which stores them in final fields after ViewDataBinding is set up.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.setting.CancellationAccountFragmentViewModel3;

public abstract class CancellationAccountBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutContainer;

  @Bindable
  public CancellationAccountFragmentViewModel3 mViewModel;

  public CancellationAccountBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
  }
}
