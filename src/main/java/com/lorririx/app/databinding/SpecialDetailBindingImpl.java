/*
 * Builds the special-detail screen's binding. mapBindings collects 25 views, the root LinearLayout
 * in slot 0 and 24 views found by id in slots 1 to 24, and the constructor hands them to the base
 * class in slot order. A SpecialDetailViewModel2 can be set through setVariable or setViewModel,
 * which stores it, flags bit 1 and schedules a rebind. executeBindings only resets the flags, so
 * no view reads the view model here.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class SpecialDetailBindingImpl extends ActivitySpecialDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each put maps an id to its slot, and the constructor casts bindings[n] to the type expected
    // for slot n. Adding, removing or reordering an entry therefore means changing the cast list
    // and the count 25 with it.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivShare, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
    sViewsWithIds.put(R.id.ivBanner, 5);
    sViewsWithIds.put(R.id.ivDecoration, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.descriptionLayout, 8);
    sViewsWithIds.put(R.id.tvDescription, 9);
    sViewsWithIds.put(R.id.llCountDown, 10);
    sViewsWithIds.put(R.id.tvDays, 11);
    sViewsWithIds.put(R.id.tvHours, 12);
    sViewsWithIds.put(R.id.tvMinutes, 13);
    sViewsWithIds.put(R.id.tvSeconds, 14);
    sViewsWithIds.put(R.id.rlReserve, 15);
    sViewsWithIds.put(R.id.tvReserveCount, 16);
    sViewsWithIds.put(R.id.llWatch, 17);
    sViewsWithIds.put(R.id.tvReserveAction, 18);
    sViewsWithIds.put(R.id.magicIndicator, 19);
    sViewsWithIds.put(R.id.viewPager, 20);
    sViewsWithIds.put(R.id.llCommentInput, 21);
    sViewsWithIds.put(R.id.etComment, 22);
    sViewsWithIds.put(R.id.tvSend, 23);
    sViewsWithIds.put(R.id.viewOverlay, 24);
  }

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public SpecialDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is one root slot plus the 24 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private SpecialDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
        , (androidx.viewpager.widget.ViewPager) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.EditText) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[24]);
    // Clears the marker tag that mapBindings used to recognize the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flags at exactly 2, replacing the -1 starting value before any pass runs.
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
        // True until executeBindings zeroes the flags. Right after construction the flags are 2,
        // so this reports pending work.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.lorririx.app.BR.viewModel == variableId) {
      setViewModel((com.lorririx.app.mvvm.main.special.SpecialDetailViewModel2) variable);
    } else {
      // Any other id returns false, so a caller setting a variable this layout lacks can tell it
      // was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.main.special.SpecialDetailViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Tells observers of this binding that the viewModel property changed. requestRebind then
    // queues the pass that ends in executeBindings.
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
      // Clearing under the lock means a flag set by another thread after this point is kept for
      // the next pass.
      mDirtyFlags = 0;
    }
  }
}
