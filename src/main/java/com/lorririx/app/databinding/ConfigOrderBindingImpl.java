/*
 * Wires the order-confirmation layout to AbstractConfigOrderBinding: it maps fourteen slots and
 * hands thirteen views plus the included toolbar binding to the base. It is the only binding in
 * this set that copies a value from its view model. When the view model changes or a full rebind
 * is due, executeBindings reads the view model's self value, gives it to the toolbar binding as
 * its view model, and then runs the toolbar's bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the toolbar binding.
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

public class ConfigOrderBindingImpl extends AbstractConfigOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The toolbar layout is included under root slot 0, and its binding fills slot 13, the last of
    // the 14.
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{13}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.layoutAddress, 3);
    sViewsWithIds.put(R.id.tvContact, 4);
    sViewsWithIds.put(R.id.tvAddress, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.layoutIntegral, 7);
    sViewsWithIds.put(R.id.tvIntegralTip, 8);
    sViewsWithIds.put(R.id.ivUseIntegral, 9);
    sViewsWithIds.put(R.id.bottomLayout, 10);
    sViewsWithIds.put(R.id.tvPayMoney, 11);
    sViewsWithIds.put(R.id.tvSubmit, 12);
  }

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public ConfigOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ConfigOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[13]);
    this.rootLayout.setTag(null);
    // Marks the toolbar binding as contained, so its rebind requests run through this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A toolbar still waiting to bind counts as pending here too.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.lorririx.app.BR.viewModel == variableId) {
      setViewModel((com.lorririx.app.mvvm.mine.shop.ConfigOrderViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.shop.ConfigOrderViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.lorririx.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar shares this owner, so LiveData it observes follows the same lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorririx.app.view.ToolbarViewModel toolbarViewModel = null;
    // The mask 3L tests bit 1 (view model set) or bit 2 (full rebind). For example, after
    // invalidateAll the flags are 2, and 2 & 3 is nonzero, so self is re-read. With a null
    // viewModel the toolbar receives null.
    if ((dirtyFlags & 3L) != 0 && viewModel != null) {
      toolbarViewModel = viewModel.self;
    }
    if ((dirtyFlags & 3L) != 0) {
      toolbarBinding.setViewModel(toolbarViewModel);
    }
    // This call sits outside the flag check, so pending toolbar changes are applied even when this
    // binding had nothing dirty.
    executeBindingsOn(toolbarBinding);
  }
}
