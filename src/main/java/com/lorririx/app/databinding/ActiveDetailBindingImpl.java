/*
 * Wires the activity detail layout and forwards the toolbar model held by its view model into an
 * included toolbar binding. The static tables tell mapBindings where each view goes in a 12-slot
 * array: the root at slot 0, ten id'd views at slots 1 to 10, and the included layout_toolbar at
 * slot 11. setViewModel records the model and schedules a rebind. executeBindings then hands the
 * model's self field to the toolbar binding and runs that binding's pending work at once.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach into the toolbar binding as
 * well, so the two stay in step.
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

public class ActiveDetailBindingImpl extends ActiveDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include hangs off the root (index 0) and lands at binding slot 11, after the ten id'd
    // views.
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{11}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
    sViewsWithIds.put(R.id.bannerViewPager, 3);
    sViewsWithIds.put(R.id.headerLayout, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvSubtitle, 6);
    sViewsWithIds.put(R.id.tvCount, 7);
    sViewsWithIds.put(R.id.magicIndicator, 8);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public ActiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve must match the IncludedLayouts size and cover the highest slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order. So slot 3
    // comes before slot 11, and slot 2 is the sixth view passed.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.zhpan.bannerview.BannerViewPager) bindings[3]
        , (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[11]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
        , (com.lorririx.app.view.VpSwipeRefreshLayout) bindings[9]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[10]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes the toolbar binding a child of this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 alone is enough for executeBindings, because its 3L mask accepts it.
      mDirtyFlags = 2L;
    }
    // The toolbar binding is invalidated as well, so its own views are redone in the same pass.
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
    // Work queued only in the toolbar binding still counts as pending here.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.lorririx.app.BR.viewModel == variableId) {
      setViewModel((com.lorririx.app.mvvm.find.ActiveDetailViewModel) variable);
    } else {
      // An unknown id returns false and changes nothing.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.find.ActiveDetailViewModel viewModel) {
    this.activeDetailViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.lorririx.app.BR.viewModel);
    // The toolbar binding is not touched here; it receives the new model only in the next
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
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
    // Mask 3L accepts either bit. After the constructor the flags are 2, so with no model yet the
    // toolbar gets null. After setViewModel they are 1, and the toolbar gets the model's self.
    if ((dirtyFlags & 3L) != 0 && activeDetailViewModel != null) {
      toolbarViewModel = activeDetailViewModel.self;
    }
    if ((dirtyFlags & 3L) != 0) {
      toolbarBinding.setViewModel(toolbarViewModel);
    }
    // Runs the toolbar binding's pending bindings now, rather than waiting for its own later
    // frame.
    executeBindingsOn(toolbarBinding);
  }
}
