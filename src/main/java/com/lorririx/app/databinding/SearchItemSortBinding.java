/*
 * Declares the binding type for the search_item_sort layout, holding one SortItemViewModel. Every
 * static inflate and bind factory resolves to ViewDataBinding with R.layout.search_item_sort.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * implementation supplies setViewModel and the view updates.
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
import com.lorririx.app.model.search.sort.SortItemViewModel;

public abstract class SearchItemSortBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field and calls notifyPropertyChanged; null until a model is
   * set.
   */
  @Bindable
  protected SortItemViewModel mViewModel;

  /**
   * The local field count is how many observable objects the implementation will listen to.
   */
  protected SearchItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind, so views change on the next binding
   * pass.
   */
  public abstract void setViewModel(@Nullable SortItemViewModel viewModel);

  @Nullable
  public SortItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root's layout parameters; the tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemSortBinding>inflateInternal(inflater, R.layout.search_item_sort, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<SearchItemSortBinding>inflateInternal(inflater, R.layout.search_item_sort, null, false, component);
  }

  public static SearchItemSortBinding bind(@NonNull View view) {
    // The view must be the root of a search_item_sort layout, since binding is looked up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemSortBinding)bind(component, view, R.layout.search_item_sort);
  }
}
