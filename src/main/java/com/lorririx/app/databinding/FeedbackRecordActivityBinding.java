/*
 * Abstract binding type for the feedback_record_activity layout. It exposes the lay ImageView and
 * holds one FeedbackRecordViewModel. The static inflate and bind overloads all funnel into
 * ViewDataBinding with that layout id, using the default component when none is given. The
 * subclass implements setViewModel.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.feedback_record.FeedbackRecordViewModel;

public abstract class FeedbackRecordActivityBinding extends ViewDataBinding {
  /**
   * The lay view is handed in by the subclass constructor from its binding slot 3.
   */
  @NonNull
  public final ImageView lay;

  @Bindable
  protected FeedbackRecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register with the base
   * class.
   */
  protected FeedbackRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
  }

  public abstract void setViewModel(@Nullable FeedbackRecordViewModel viewModel);

  @Nullable
  public FeedbackRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then goes through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackRecordActivityBinding>inflateInternal(inflater, R.layout.feedback_record_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root view.
    return ViewDataBinding.<FeedbackRecordActivityBinding>inflateInternal(inflater, R.layout.feedback_record_activity, null, false, component);
  }

  public static FeedbackRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from feedback_record_activity for the cast to succeed.
    return (FeedbackRecordActivityBinding)bind(component, view, R.layout.feedback_record_activity);
  }
}
