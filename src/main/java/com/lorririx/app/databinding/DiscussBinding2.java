/*
 * Binds a discussion list layout to a DiscussViewModel. It maps the refresh layout, the list and
 * the title views by id into the DiscussBinding fields, and accepts the view model through
 * setVariable. The model reference is stored, but executeBindings reads no view from it and only
 * clears the dirty flags. Storing the model raises no flag and requests no rebind, so
 * hasPendingBindings depends only on invalidateAll and executeBindings.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.main.special.DiscussViewModel;
import com.lorririx.inquistive.R;

public class DiscussBinding2 extends DiscussBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 index the bindings array. Slot 0 is the root refresh layout, which gives
        // the size of 6 used below.
        sViewsWithIds.put(R.id.rlContent, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.tvNew, 3);
        sViewsWithIds.put(R.id.tvHot, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public DiscussBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids in the table; the two must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DiscussBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to SwipeRefreshLayout, so the layout's root element must be one.
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[0]
                , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clears the root's lookup tag before setRootTag marks it as this binding's root;
        // invalidateAll then schedules the first pass.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 (0x2) is used here; no code in this class sets bit 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the writers use, so a concurrent invalidateAll
            // or executeBindings is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the bound view model variable
        if (5 == variableId) {
            setDiscussViewModel((DiscussViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiscussViewModel(@Nullable DiscussViewModel DiscussViewModel) {
        // Only stores the reference. No flag is raised and no notification is sent, so views that
        // are already bound are not refreshed by this call.
        this.viewModel = DiscussViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
