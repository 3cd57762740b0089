/*
 * Wires the cartoon fragment layout to CartoonBinding: it maps sixteen slots, passes thirteen
 * views to the base, and keeps the root LinearLayout in its own private field. A dirty-flag word
 * records whether the view model changed or a full rebind is due. setViewModel marks it and
 * requests a rebind, and executeBindings takes and clears it without writing any view.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class CartoonFragmentBinding extends CartoonBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes, so slots 1 to 15 all come from this id map.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.contentLayout, 3);
    sViewsWithIds.put(R.id.bannerViewPager, 4);
    sViewsWithIds.put(R.id.llCategory1, 5);
    sViewsWithIds.put(R.id.llCategory2, 6);
    sViewsWithIds.put(R.id.llCategory3, 7);
    sViewsWithIds.put(R.id.llCategory4, 8);
    sViewsWithIds.put(R.id.llCategory5, 9);
    sViewsWithIds.put(R.id.llCategory6, 10);
    sViewsWithIds.put(R.id.rvList1, 11);
    sViewsWithIds.put(R.id.rvList2, 12);
    sViewsWithIds.put(R.id.rvList3, 13);
    sViewsWithIds.put(R.id.rvList4, 14);
    sViewsWithIds.put(R.id.rvList5, 15);
  }

  /**
   * Filled from slot 0, which the super call does not pass along.
   */
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public CartoonFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count: the root at 0 plus the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private CartoonFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The banner, six category rows and five lists go in slot order 4 to 15, followed by the
    // refresh layout from slot 1. Slots 2 and 3 are mapped but not passed on.
    super(bindingComponent, root, 0
        , (com.zhpan.bannerview.BannerViewPager) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.lorririx.app.view.ScrollSwipeRefreshLayout) bindings[1]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
      setViewModel((com.lorririx.app.mvvm.main.CartoonViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.main.CartoonViewModel viewModel) {
    // Stored in the base's mViewModel field while the BR key is viewModel, so setVariable callers
    // must pass BR.viewModel.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.lorririx.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this always returns false.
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
