/*
 * Binds a classification layout to an AllClassifyViewModel. Its only live binding sets the model's
 * refresh command as the click handler of actionIcon. setViewModel sets bit 0x1 and invalidateAll
 * sets 0x2, and executeBindings rebinds the handler whenever either bit is set. With no observable
 * slots, field changes never cause a rebind here.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorririx.inquistive.R;

public class AllClassifyBinding extends AllClassifyBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_age, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.itemGridView, 4);
    sViewsWithIds.put(R.id.llItemContent, 5);
  }

  public AllClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public AllClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local observable slots, so nothing is ever registered and onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
        , (com.lorririx.app.view.item.ItemImageTxtView2) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Only the two tagged views carry binding tags, and clearing them frees their tags.
    this.actionIcon.setTag(null);
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside mask 0x3, so the first pass binds the handler even before a model is
        // set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setViewModel((com.lorririx.app.mvvm.main.AllClassifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.main.AllClassifyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that variable 5, the model, changed.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a copy of the bits and clears them under the lock, so bits set during the pass are
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorririx.module_base.command.Command<Void> viewModelRefreshCommand = null;
    com.lorririx.app.mvvm.main.AllClassifyViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null model leaves the command null, and the null command is passed to the adapter
      // unchanged.
      if (viewModel != null) {
        // read viewModel.refreshCommand()
        viewModelRefreshCommand = viewModel.getRefreshCommand();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.actionIcon, viewModelRefreshCommand);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
