/*
 * Wires the account-cancellation layout to AbstractCancellationAccountBinding: it maps seven views
 * into an array, passes them to the base, and keeps one dirty-flag word. Setting the view model
 * marks it and schedules a rebind. executeBindings only takes and clears the flags, so no view is
 * written from the model here.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class CancellationAccountBindingImpl extends AbstractCancellationAccountBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings finds every non-root view through the id map
    // alone.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 6 and the root takes slot 0, which gives the array size of 7 used
    // in the constructor.
    sViewsWithIds.put(R.id.tv_phone, 1);
    sViewsWithIds.put(R.id.codeLayout, 2);
    sViewsWithIds.put(R.id.et_input_code, 3);
    sViewsWithIds.put(R.id.tv_yzm, 4);
    sViewsWithIds.put(R.id.iv_config2, 5);
    sViewsWithIds.put(R.id.iv_cancel2, 6);
  }

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public CancellationAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CancellationAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]);
    // Clears the binding tag the layout put on the root, leaving that tag free once mapping is
    // done.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    // Schedules executeBindings instead of running it now, and hasPendingBindings stays true until
    // that pass clears the flags.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.lorririx.app.BR.viewModel == variableId) {
      // The cast throws ClassCastException for a value of another type, while null is accepted and
      // stored.
      setViewModel((com.lorririx.app.mvvm.mine.setting.CancellationAccountFragmentViewModel2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.setting.CancellationAccountFragmentViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.lorririx.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there is no observed field, so this always returns false and
    // no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
