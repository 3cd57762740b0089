/*
 * Declares the typed binding for the cover_view_musicer layout, which holds one PersonBean and the
 * static ways to get such a binding. The overloads without a component pass DataBindingUtil's
 * default component on to the overloads that take one. Those either inflate
 * R.layout.cover_view_musicer through ViewDataBinding.inflateInternal or attach to an existing
 * view through bind, and cast the result to this type. The abstract setPerson is where the
 * implementation stores the person, marks it dirty and asks for a rebind.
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
import com.lorririx.app.bean.PersonBean;

public abstract class CoverViewMusicerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Current person for the layout; it stays null until setPerson in the implementation assigns it,
   * and getPerson returns it as stored.
   */
  @Bindable
  protected PersonBean mPerson;

  protected CoverViewMusicerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Assigning mPerson alone sets no dirty flag, so an implementation must also mark the binding
   * dirty and request a rebind, or the views keep their old values.
   */
  public abstract void setPerson(PersonBean person);

  public PersonBean getPerson() {
    return mPerson;
  }

  @NonNull
  public static CoverViewMusicerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CoverViewMusicerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot true the new tree is added under root, with
    // false root only supplies layout parameters, and a null root gives none.
    return (CoverViewMusicerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cover_view_musicer, root, attachToRoot, component);
  }

  @NonNull
  public static CoverViewMusicerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CoverViewMusicerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters and the caller must
    // add it to a hierarchy itself.
    return (CoverViewMusicerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cover_view_musicer, null, false, component);
  }

  @NonNull
  public static CoverViewMusicerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CoverViewMusicerBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from cover_view_musicer; the layout id tells the base class
    // which binding to build and which tagged child views to collect.
    return (CoverViewMusicerBinding)bind(component, view, R.layout.cover_view_musicer);
  }
}
