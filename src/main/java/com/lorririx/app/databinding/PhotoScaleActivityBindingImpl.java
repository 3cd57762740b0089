/*
 * Binds a PhotoScaleViewModel to the zoomable photo screen. The only bound value is the view
 * model's toolbarViewModel, which is passed into an included layout_toolbar binding. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to that child binding, and
 * executeBindings runs the child after setting its value. Nothing is registered as observable, so
 * the toolbar view model refreshes only when the view model is replaced or on a full update.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.R;
import com.lorririx.app.model.photo_scale.PhotoScaleViewModel;

public class PhotoScaleActivityBindingImpl extends PhotoScaleActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include table is sized to the three bindings slots. The include under root slot 0 lands
    // in slot 1 and is inflated from R.layout.layout_toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
    new String[] {"layout_toolbar"},
    new int[] {1},
    new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The image view has no expression and sits in slot 2, from where it is passed to the
    // superclass.
    sViewsWithIds.put(R.id.imageView, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView01;

  @NonNull
  private final LayoutToolbarBinding mboundView0;

  public PhotoScaleActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PhotoScaleActivityBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Zero local fields, since no observable is registered.
    super(bindingComponent, root, 0
        , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[2]
        );
    this.mboundView0 = (LayoutToolbarBinding) bindings[1];
    // Ties the toolbar binding to this one as a child binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so the whole tree rebinds together.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar child also counts as pending here.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (12 == variableId) {
      setViewModel((PhotoScaleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhotoScaleViewModel ViewModel) {
    super.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same lifecycle owner as this binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No slots are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
    com.lorririx.app.model.photo_scale.PhotoScaleViewModel viewModel = mViewModel;

    // 0x3 covers bit 0x1 (new view model) and bit 0x2 (full refresh).
    if ((dirtyFlags & 0x3L) != 0) {


      if (viewModel != null) {
        // read ViewModel.toolbarViewModel
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Runs the child's pending bindings now, so the toolbar is current in the same pass.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
