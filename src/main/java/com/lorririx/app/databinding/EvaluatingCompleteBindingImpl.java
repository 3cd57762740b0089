/*
 * Binds a layout whose only bound expression passes the view model's self toolbar model to the
 * included toolbar binding. A static table maps nine views with ids, plus the toolbar include,
 * into eleven slots that the constructor hands to the superclass. mDirtyFlags, guarded by the
 * instance lock, records a new view model (1) or a full rebind (2). executeBindings clears it,
 * sets the toolbar's view model when either bit is set, then runs the toolbar's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the toolbar.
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

public class EvaluatingCompleteBindingImpl extends EvaluatingCompleteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 is the root LinearLayout, 1 to 9 the views in the id table and 10 the
    // toolbar include, which is attached under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{10}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvSubtitle, 5);
    sViewsWithIds.put(R.id.relativeLayout, 6);
    sViewsWithIds.put(R.id.radarChart, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public EvaluatingCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private EvaluatingCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass parameters, not the slot numbers: the toolbar from
    // slot 10 comes first and the divider from slot 8 comes last.
    super(bindingComponent, root, 0
        , (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (com.github.mikephil.charting.charts.RadarChart) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[8]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // toolbarBinding is the superclass field just filled from slot 10; it becomes a child binding
    // here.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 2 is set, which the mask 3 in executeBindings also accepts.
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
    // Pending work in the toolbar counts as pending here.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; other ids return false.
    if (com.lorririx.app.BR.viewModel == variableId) {
      setViewModel((com.lorririx.app.mvvm.growup.EvaluatingCompleteModel2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.growup.EvaluatingCompleteModel2 viewModel) {
    this.evaluatingCompleteModel = viewModel;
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
    // No observable is registered, so a changed self only reaches the toolbar after setViewModel
    // or invalidateAll.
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
    // If the view model is null, toolbarViewModel stays null; for example, flags of 1 after
    // setViewModel(null) still pass the mask, and the toolbar is given null.
    if ((dirtyFlags & 3L) != 0 && evaluatingCompleteModel != null) {
      toolbarViewModel = evaluatingCompleteModel.self;
    }
    if ((dirtyFlags & 3L) != 0) {
      toolbarBinding.setViewModel(toolbarViewModel);
    }
    // Runs the toolbar's pending bindings after its view model was set in this pass.
    executeBindingsOn(toolbarBinding);
  }
}
