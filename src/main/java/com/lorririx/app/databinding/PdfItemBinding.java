/*
 * Declares the binding for one PDF page row from R.layout.pdf_item, exposing its ImageView as view
 * and holding the PdfItemViewModel. The overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding's inflateInternal or bind, and setViewModel is left to the concrete subclass.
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
import com.lorririx.app.model.pdf.PdfItemViewModel;

public abstract class PdfItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; the subclass draws the page bitmap into it.
   */
  @NonNull
  public final ImageView view;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected PdfItemViewModel mViewModel;

  protected PdfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setViewModel(@Nullable PdfItemViewModel viewModel);

  @Nullable
  public PdfItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PdfItemBinding>inflateInternal(inflater, R.layout.pdf_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row starts detached.
    return ViewDataBinding.<PdfItemBinding>inflateInternal(inflater, R.layout.pdf_item, null, false, component);
  }

  @NonNull
  public static PdfItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfItemBinding)bind(component, view, R.layout.pdf_item);
  }
}
