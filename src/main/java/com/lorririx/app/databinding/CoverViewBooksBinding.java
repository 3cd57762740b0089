/*
 * Declares the binding type for the cover_view_books layout. It has three nullable DetailBean
 * slots, detail1 to detail3, whose setters are left to a subclass and whose getters return the
 * stored fields. It also has a public ImageView, ivDesk, that the subclass constructor hands in.
 * The static inflate and bind methods create an instance or attach one to a view, and the shorter
 * forms pass DataBindingUtil's default component to the deprecated overloads.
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
import com.lorririx.app.bean.DetailBean;

public abstract class CoverViewBooksBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it stays the same ImageView for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView ivDesk;

  @Nullable
  @Bindable
  protected DetailBean mDetail1;

  @Nullable
  @Bindable
  protected DetailBean mDetail2;

  @Nullable
  @Bindable
  protected DetailBean mDetail3;

  /**
   * ivDesk is stored as given, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected CoverViewBooksBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivDesk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDesk = ivDesk;
  }

  public abstract void setDetail3(@Nullable DetailBean detail3);

  @Nullable
  public DetailBean getDetail3() {
    return mDetail3;
  }

  public abstract void setDetail1(@Nullable DetailBean detail1);

  @Nullable
  public DetailBean getDetail1() {
    return mDetail1;
  }

  public abstract void setDetail2(@Nullable DetailBean detail2);

  @Nullable
  public DetailBean getDetail2() {
    return mDetail2;
  }

  @NonNull
  public static CoverViewBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverViewBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cover_view_books; attachToRoot decides whether the view is added to root
    // or root only supplies layout parameters.
    return (CoverViewBooksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cover_view_books, root, attachToRoot, component);
  }

  @NonNull
  public static CoverViewBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverViewBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is created detached.
    return (CoverViewBooksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cover_view_books, null, false, component);
  }

  @NonNull
  public static CoverViewBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverViewBooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from cover_view_books instead of creating a new one.
    return (CoverViewBooksBinding)bind(component, view, R.layout.cover_view_books);
  }
}
