/*
 * Maps a find screen's layout into the FindBinding fields: a banner pager, a nested scroll view, a
 * recycler, a title bar, a "more" text and the swipe-refresh root. It accepts a FindViewModel but
 * binds nothing to any view, so each executeBindings pass only clears the dirty bits.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFindBinding extends com.lorririx.app.databinding.FindBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Every view except the root is found by ID, in slots 1 to
        // 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorririx.inquistive.R.id.bannerViewPager, 2);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.nestedScrollView, 1);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.rlTitle, 3);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.recyclerView, 5);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_more, 4);
    }

    public FragmentFindBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentFindBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The root refresh layout in slot 0 is the only tagged view.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lorririx.app.view.ScrollSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any nonzero bit makes hasPendingBindings report work until the next
                // pass.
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
            // 5 is the model's variable id. Any other id returns false.
            setViewModel((com.lorririx.app.mvvm.find.FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.find.FindViewModel ViewModel) {
        // Only stores the model. No dirty bit, notification or rebind follows, and executeBindings
        // never reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
