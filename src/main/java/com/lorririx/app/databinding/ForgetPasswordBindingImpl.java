/*
 * Feeds a ForgetPasswordViewModel into an included toolbar binding and keeps that child in step
 * with its own invalidation, pending state and lifecycle owner. The static tables size a binding
 * array of eleven slots: the root at 0, nine id-mapped views at 1 to 9, and the included
 * layout_toolbar binding at 10. Setting the view model or invalidating marks dirty bits and
 * requests a rebind. executeBindings then passes viewModel.self to the toolbar binding and runs
 * that binding's pending work.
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

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The include sits under the root at index 0, and its binding fills slot 10, which the
    // constructor casts to LayoutToolbarBinding.
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{10}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phoneEdit, 1);
    sViewsWithIds.put(R.id.codeLayout, 2);
    sViewsWithIds.put(R.id.codeEdit, 3);
    sViewsWithIds.put(R.id.codeText, 4);
    sViewsWithIds.put(R.id.passwordContainer, 5);
    sViewsWithIds.put(R.id.passwordLayout, 6);
    sViewsWithIds.put(R.id.passwordEdit, 7);
    sViewsWithIds.put(R.id.showPasswordIcon, 8);
    sViewsWithIds.put(R.id.loginText, 9);
  }

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public ForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[10]);
    this.rootLayout.setTag(null);
    // Registers the toolbar binding as a child of this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    // Invalidating the child as well means a full refresh reaches the toolbar; toolbarBinding must
    // be non-null here.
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
    // Bindings count as pending if either this binding or the toolbar binding has dirty bits.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.lorririx.app.BR.viewModel == variableId) {
      setViewModel((com.lorririx.app.mvvm.main.ForgetPasswordViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.main.ForgetPasswordViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // notifyPropertyChanged tells listeners registered on this binding that viewModel changed,
    // before the rebind is requested.
    notifyPropertyChanged(com.lorririx.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same lifecycle owner, so any lifecycle-aware data it observes
    // follows that same owner.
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
    // With a null view model, toolbarViewModel stays null and the toolbar binding is given null.
    if ((dirtyFlags & 3L) != 0 && viewModel != null) {
      toolbarViewModel = viewModel.self;
    }
    if ((dirtyFlags & 3L) != 0) {
      toolbarBinding.setViewModel(toolbarViewModel);
    }
    // Runs on every pass, even with no dirty bits here, so changes pending only in the toolbar
    // binding are still applied.
    executeBindingsOn(toolbarBinding);
  }
}
