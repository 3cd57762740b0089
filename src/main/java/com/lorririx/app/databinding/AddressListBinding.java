/*
 * Wires the address list layout to its ActivityAddressBinding base: it maps the inflated tree into
 * a five-slot array and hands the slots to the base. It keeps a dirty-flag word that says when a
 * rebind is owed. The included toolbar has its own binding, and this class forwards invalidation,
 * pending checks, the lifecycle owner and binding runs to it. setViewModel stores the model and
 * requests a rebind, and executeBindings clears the flags and runs the toolbar binding.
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

public class AddressListBinding extends ActivityAddressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the recycler view, 2 the add button and 4 the back image from
    // the id map, and 3 the toolbar included from layout_toolbar under root slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.addButton, 2);
    sViewsWithIds.put(R.id.iv_back, 4);
  }

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  /**
   * The array from mapBindings must hold 5 entries, because the private constructor reads indexes
   * 0 through 4.
   */
  public AddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[3]
        , (android.widget.ImageView) bindings[4]);
    this.rootLayout.setTag(null);
    // Marks the toolbar binding as contained by this one, so its rebind requests are routed
    // through this binding.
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
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.lorririx.app.BR.viewModel == variableId) {
      setViewModel((com.lorririx.app.mvvm.mine.setting.AddressViewModel2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.setting.AddressViewModel2 viewModel) {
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
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base is 0, so no observed field exists and this always
    // reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and zeroed under the lock, so a setter that runs after this block leaves
      // its bit for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }
}
