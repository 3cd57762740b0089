/*
 * Concrete subclass of ActivityGoodsSearchBinding. mapBindings fills an eight-slot array, with the
 * root at 0 and seven id-mapped views at 1 to 7, which the constructor casts and passes up.
 * setViewModel stores a GoodsSearchViewModel, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the dirty bits, so hasPendingBindings returns false after each
 * pass.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class GoodsSearchActivityBinding extends ActivityGoodsSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings works only from the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.searchInput, 2);
    sViewsWithIds.put(R.id.clearInput, 3);
    sViewsWithIds.put(R.id.historyLayout, 4);
    sViewsWithIds.put(R.id.clearHistory, 5);
    sViewsWithIds.put(R.id.historyTags, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public GoodsSearchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length: the root plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GoodsSearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the id table's indices, with SearchTagView at 6 and RecyclerView at 7; an
    // id mapped to a different view type would make a cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.lorririx.app.view.SearchTagView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
    // rootLayout comes from the superclass and is bindings[0].
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 alone marks a full rebind, and the assignment replaces any pending bits.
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
    // Only BR.viewModel is taken and other ids return false; a non-null object of another type
    // makes the cast throw.
    if (com.lorririx.app.BR.viewModel == variableId) {
      setViewModel((com.lorririx.app.mvvm.mine.shop.GoodsSearchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.shop.GoodsSearchViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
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
      mDirtyFlags = 0;
    }
  }
}
