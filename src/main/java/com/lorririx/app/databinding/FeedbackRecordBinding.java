/*
 * Declares the binding base for a layout holding one RecyclerView, exposed as a final field, plus
 * a bindable FeedbackRecordViewModel slot that starts null. A concrete subclass supplies the view
 * through the constructor.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.mine.setting.FeedbackRecordViewModel;

public abstract class FeedbackRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public FeedbackRecordViewModel feedbackRecordViewModel;

  public FeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
