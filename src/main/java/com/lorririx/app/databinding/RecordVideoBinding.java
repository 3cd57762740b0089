/*
 * Wires the video-recording layout to RecordVideoBindingBase. mapBindings collects the FrameLayout
 * root and nine id-tagged views into a ten-slot array, and the constructor passes each slot in
 * order to the base, which keeps them as public fields. A RecodeViewModel set through setVariable
 * or setViewModel is stored in the base's viewModel field and marks a dirty bit. executeBindings
 * takes and clears the bits under the lock the setters share. No observable fields are tracked, so
 * onFieldChange always returns false.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class RecordVideoBinding extends RecordVideoBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the array that mapBindings fills. Here the slot numbers
    // match the order in which the base constructor takes the views.
    sViewsWithIds.put(R.id.previewView, 1);
    sViewsWithIds.put(R.id.controlLayout, 2);
    sViewsWithIds.put(R.id.tvRecordTime, 3);
    sViewsWithIds.put(R.id.btnBack, 4);
    sViewsWithIds.put(R.id.btnSwitchCamera, 5);
    sViewsWithIds.put(R.id.btnStartRecord, 6);
    sViewsWithIds.put(R.id.btnStopRecord, 7);
    sViewsWithIds.put(R.id.btnDelete, 8);
    sViewsWithIds.put(R.id.btnConfirm, 9);
  }

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public RecordVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 for the root and slots 1 to 9 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RecordVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.camera.view.PreviewView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]);
    // rootLayout is the base field set from slot 0 by the super call, so it is already assigned
    // when its tag is cleared here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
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
      // The cast throws ClassCastException if an object of another type arrives under the
      // viewModel id.
      setViewModel((com.lorririx.app.mvvm.find.RecodeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.find.RecodeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Tells property-change listeners on this binding that the viewModel id changed. The rebind is
    // requested separately on the next line.
    notifyPropertyChanged(com.lorririx.app.BR.viewModel);
    super.requestRebind();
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
      // Zeroing under the lock means a setter racing with this pass sets a fresh bit rather than
      // having its change swallowed.
      mDirtyFlags = 0;
    }
  }
}
