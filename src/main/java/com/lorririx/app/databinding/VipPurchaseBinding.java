/*
 * Builds the shop detail header's binding from 20 views: the root LinearLayout in slot 0 and 19
 * views found by id in slots 1 to 19, handed to the ShopDetailHeaderBinding base in slot order.
 * The layout declares no variables and binds no expressions. As a result, setVariable refuses
 * every id, onFieldChange never asks for a rebind, and executeBindings only resets the dirty
 * flags.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class VipPurchaseBinding extends ShopDetailHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each put maps an id to a slot of the bindings array, and the constructor's cast for slot n
    // must match the view with that id. Entries, casts and the count 20 therefore change together.
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.panicBuyingLayout, 2);
    sViewsWithIds.put(R.id.panicBuyingBackground, 3);
    sViewsWithIds.put(R.id.panicBuyingTip, 4);
    sViewsWithIds.put(R.id.countdownLayout, 5);
    sViewsWithIds.put(R.id.countdownHour, 6);
    sViewsWithIds.put(R.id.countdownMinute, 7);
    sViewsWithIds.put(R.id.countdownSecond, 8);
    sViewsWithIds.put(R.id.promotionPriceLayout, 9);
    sViewsWithIds.put(R.id.promotionPrice, 10);
    sViewsWithIds.put(R.id.originalPrice, 11);
    sViewsWithIds.put(R.id.normalPriceLayout, 12);
    sViewsWithIds.put(R.id.normalPrice, 13);
    sViewsWithIds.put(R.id.vipIcon, 14);
    sViewsWithIds.put(R.id.goodsName, 15);
    sViewsWithIds.put(R.id.goodsDescription, 16);
    sViewsWithIds.put(R.id.quotaLayout, 17);
    sViewsWithIds.put(R.id.oneQuota, 18);
    sViewsWithIds.put(R.id.goodsLimit, 19);
  }

  // bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public VipPurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the root slot plus the 19 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private VipPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.zhpan.bannerview.BannerViewPager) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]);
    // rootLayout is the base's field for slot 0; clearing its tag removes the marker mapBindings
    // used to find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full-rebind bit. Nothing here sets bit 1, as there is no view model.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // After construction the flags are 2, so this stays true until the first executeBindings
      // resets them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id returns false, telling callers there is no variable to set.
    return false;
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
