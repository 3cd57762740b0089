/*
 * Binds the redemption code layout to a RedemptionCodeViewModel, binding only the included toolbar
 * to the view model's self field. The constructor maps eleven slots: slot 0 is the root, slot 1
 * the toolbar include, and slots 2 to 10 are found by id and handed to the base constructor.
 * setViewModel marks bit 1, and executeBindings pushes the toolbar model when bit 1 or the
 * full-rebind bit 2 is set, then always runs the toolbar's bindings. The other nine views get no
 * bound values, and with zero observable slots onFieldChange ignores every change.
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

public class RedemptionCodeBindingImpl extends RedemptionCodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCodeBg, 2);
    sViewsWithIds.put(R.id.rlUserInfo, 3);
    sViewsWithIds.put(R.id.ivUser, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvVip, 6);
    sViewsWithIds.put(R.id.llInputCode, 7);
    sViewsWithIds.put(R.id.etInputCode, 8);
    sViewsWithIds.put(R.id.ivClear, 9);
    sViewsWithIds.put(R.id.tvSubmit, 10);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @Nullable
  public final LayoutToolbarBinding toolbarBinding;

  // bit 1: viewModel, bit 2: full rebind
  public long dirtyFlags = -1L;

  public RedemptionCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public RedemptionCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]

    );
    // Assigned before invalidateAll below, which calls toolbarBinding.invalidateAll and needs the
    // field already set.
    this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 alone; on the next pass 2 & 3 is nonzero, so the toolbar gets the current model or
      // null.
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
    // The included toolbar's pending work also counts, so callers waiting on this binding wait for
    // both.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      setViewModel((com.lorririx.app.mvvm.mine.RedemptionCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable com.lorririx.app.mvvm.mine.RedemptionCodeViewModel ViewModel) {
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
    // Forwarding the owner ties the included toolbar's lifecycle-aware bindings to the same owner.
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
    com.lorririx.app.mvvm.mine.RedemptionCodeViewModel viewModel = this.viewModel;
    com.lorririx.app.view.ToolbarViewModel viewModelSelf = null;

    // For example, flags of 1 after setViewModel give 1 & 3 = 1, so self is re-read and pushed to
    // the toolbar.
    if ((dirtyFlags & 3) != 0) {



                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
    }
    if ((dirtyFlags & 3) != 0) {
        this.toolbarBinding.setViewModel(viewModelSelf);
    }
    // Runs on every pass, after the toolbar model was set above.
    executeBindingsOn(toolbarBinding);
  }
}
