/*
 * Declares the typed binding for main_item_home_books, which holds the bound imageCenter view and
 * the DetailBean variable and offers static inflate and bind entry points. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass the layout id to the library, which builds the concrete subclass;
 * setViewModel is left to that subclass.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lorririx.app.bean.DetailBean;

public abstract class MainItemHomeBooksBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageCenter;


  /**
   * Written by the subclass's setViewModel; the getter below only returns it.
   */
  @Bindable
  protected DetailBean mViewModel;
  protected MainItemHomeBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCenter = imageCenter;
  }
  public abstract void setViewModel(@Nullable DetailBean ViewModel);
  @Nullable
  public DetailBean getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static MainItemHomeBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MainItemHomeBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal receiving the main_item_home_books layout id, since the
    // binding type comes from that layout.
    return ((MainItemHomeBooksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorririx.app.R.layout.main_item_home_books, root, attachToRoot, component));
  }
  @NonNull
  public static MainItemHomeBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MainItemHomeBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller must add
    // it to a parent.
    return ((MainItemHomeBooksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorririx.app.R.layout.main_item_home_books, null, false, component));
  }
  public static MainItemHomeBooksBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MainItemHomeBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already-inflated view, which must come from main_item_home_books or the cast fails.
    return (MainItemHomeBooksBinding)bind(component, view, com.lorririx.app.R.layout.main_item_home_books);
  }
}
