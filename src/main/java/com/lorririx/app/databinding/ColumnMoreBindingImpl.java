/*
 * Binds the list page layout to a ColumnMoreViewModel, where the only bound value is the toolbar
 * model taken from the view model's self field. The constructor maps four slots, hands the list
 * and refresh views to the base class, registers the included toolbar and schedules a full rebind.
 * setViewModel marks bit 1 and requests a rebind, and executeBindings then pushes the toolbar
 * model and runs the toolbar's own bindings. No observable fields are watched, so field changes
 * never trigger a rebind.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.inquistive.R;

public class ColumnMoreBindingImpl extends ColumnMoreBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root in 0, the layout_toolbar include in 1, and the refresh layout and list
    // found by id in 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @Nullable
  public final LayoutToolbarBinding toolbarBinding;

  // bit 1: viewModel, bit 2: full rebind
  public long dirtyFlags = -1L;

  public ColumnMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ColumnMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots are reserved, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0

            , (androidx.recyclerview.widget.RecyclerView) bindings[3]

            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
    );
    this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 2 so the first pass binds the toolbar even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      setViewModel((com.lorririx.app.mvvm.main.ColumnMoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.main.ColumnMoreViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.lorririx.app.mvvm.main.ColumnMoreViewModel viewModel = this.viewModel;
    com.lorririx.app.view.ToolbarViewModel viewModelSelf = null;

    // Mask 3 covers the view-model and full-rebind bits; with no view model, the toolbar is bound
    // with null.
    if ((dirtyFlags & 3) != 0) {



                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
    }
    if ((dirtyFlags & 3) != 0) {
        this.toolbarBinding.setViewModel(viewModelSelf);
    }
    // The toolbar is executed on every pass, even when nothing here was dirty, so its own pending
    // work is never skipped.
    executeBindingsOn(toolbarBinding);
  }
}
