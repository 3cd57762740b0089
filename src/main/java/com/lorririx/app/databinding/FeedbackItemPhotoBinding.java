/*
 * Abstract binding type for the feedback_item_photo layout that holds one FeedbackItemViewModel.
 * The static inflate and bind methods all pass that layout id to ViewDataBinding's inflateInternal
 * or bind. Overloads that take no component use the default one. A concrete subclass supplies
 * setViewModel.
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
import com.lorririx.app.model.feedback.FeedbackItemViewModel;

public abstract class FeedbackItemPhotoBinding extends ViewDataBinding {
  @Bindable
  protected FeedbackItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FeedbackItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FeedbackItemViewModel viewModel);

  @Nullable
  public FeedbackItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackItemPhotoBinding>inflateInternal(inflater, R.layout.feedback_item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<FeedbackItemPhotoBinding>inflateInternal(inflater, R.layout.feedback_item_photo, null, false, component);
  }

  public static FeedbackItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the feedback_item_photo layout for the cast to hold.
    return (FeedbackItemPhotoBinding)bind(component, view, R.layout.feedback_item_photo);
  }
}
