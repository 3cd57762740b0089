/*
 * Ties a layout of ten views, the root LinearLayout and nine found by id, to a GameViewModel
 * without setting any view from it. mapBindings fills a ten-slot array, and the private
 * constructor casts every slot, root included, into ActivityGameBinding's constructor in slot
 * order. invalidateAll and setViewModel raise bits in mDirtyFlags and request a rebind, and
 * executeBindings takes those bits and clears them under the same lock.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class MainFragmentBinding extends ActivityGameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 match the order of the casts below, and the array size of 10 given to
    // mapBindings is the highest slot plus one, so adding an id means raising both.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.scrollContainer, 2);
    sViewsWithIds.put(R.id.contentLayout, 3);
    sViewsWithIds.put(R.id.bannerViewPager, 4);
    sViewsWithIds.put(R.id.ipButton, 5);
    sViewsWithIds.put(R.id.interactiveButton, 6);
    sViewsWithIds.put(R.id.arButton, 7);
    sViewsWithIds.put(R.id.growthButton, 8);
    sViewsWithIds.put(R.id.adContainer, 9);
  }

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public MainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the real view class: slots 5 to 8 are cast to TextView, so changing one
    // of those views' class in the layout throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.lorririx.app.view.ScrollSwipeRefreshLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.zhpan.bannerview.BannerViewPager) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]);
    // rootLayout is inherited from ActivityGameBinding; its layout tag is cleared before
    // setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the -1 start value, leaving only the full-rebind bit, 2.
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
      // A variable of any other type throws ClassCastException; null is accepted and stored.
      setViewModel((com.lorririx.app.mvvm.main.GameViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.main.GameViewModel viewModel) {
    // Bit 1 is OR-ed in, so after construction and this call the bits read 3 until a pass runs.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.lorririx.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Nothing reads the copy; the pass only resets the bits, which makes hasPendingBindings
      // return false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
