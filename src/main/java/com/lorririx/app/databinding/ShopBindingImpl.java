/*
 * Binds the shop screen. mapBindings fills a nine-slot array with the root LinearLayout and eight
 * id-tagged views. The constructor passes the eight views to ShopBinding and keeps the root
 * itself. A ShopViewModel set through setVariable or setViewModel marks bit 1 and requests a
 * rebind. executeBindings then attaches the model's search and cart commands to the two top image
 * views through ViewBindingAdapter2.bindOnClickCommand.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class ShopBindingImpl extends ShopBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot order here differs from the argument order passed to ShopBinding. The constructor
    // picks each view by its slot, so changing a number here means changing the cast that reads
    // that slot.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbar, 2);
    sViewsWithIds.put(R.id.bannerViewPager, 3);
    sViewsWithIds.put(R.id.ivTopLeft, 4);
    sViewsWithIds.put(R.id.ivTopRight, 5);
    sViewsWithIds.put(R.id.llTab, 6);
    sViewsWithIds.put(R.id.magicIndicator, 7);
    sViewsWithIds.put(R.id.viewPager, 8);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public ShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: slot 0 for the root and slots 1 to 8 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow ShopBinding's parameter order, not slot order. For example, slot 1 goes
    // first while slot 2, the collapsing toolbar, goes seventh.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.zhpan.bannerview.BannerViewPager) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[8]);
    // The root sits in slot 0 and is not one of ShopBinding's arguments, so this class keeps its
    // own reference to it.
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
      // The cast throws ClassCastException if an object of another type arrives under the
      // viewModel id.
      setViewModel((com.lorririx.app.mvvm.mine.shop.ShopViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.shop.ShopViewModel viewModel) {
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
    // Runs when the model bit (1) or the full-refresh bit (2) is set and a model exists. For
    // example, the constructor leaves 2 and setViewModel makes it 3; since 3 & 3 is non-zero, both
    // commands are bound. With a null model nothing is bound, yet the flags are still cleared
    // above.
    if ((dirtyFlags & 3L) != 0 && viewModel != null) {
      // Both getters are called again on each qualifying pass, so each view receives whatever
      // command the model returns at that moment.
      com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.ivTopLeft, viewModel.getOpenSearchCommand());
      com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.ivTopRight, viewModel.getOpenCartCommand());
    }
  }
}
