/*
 * Declares the binding for the PDF activity layout, which holds the PdfViewModel set on it and
 * offers factories that either inflate R.layout.pdf_activity or bind an existing view. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the layout id,
 * and the concrete subclass supplies setViewModel.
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
import com.lorririx.app.model.pdf.PdfViewModel;

public abstract class PdfActivityBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; getViewModel returns it, or null before any set.
   */
  @Bindable
  protected PdfViewModel mViewModel;

  protected PdfActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PdfViewModel viewModel);

  @Nullable
  public PdfViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PdfActivityBinding>inflateInternal(inflater, R.layout.pdf_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<PdfActivityBinding>inflateInternal(inflater, R.layout.pdf_activity, null, false, component);
  }

  @NonNull
  public static PdfActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfActivityBinding)bind(component, view, R.layout.pdf_activity);
  }
}
