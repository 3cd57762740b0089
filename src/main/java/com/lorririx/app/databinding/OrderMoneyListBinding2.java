/*
 * Binds a two-view layout, a SwipeRefreshLayout root and a RecyclerView, to the fields of its
 * superclass. It holds a view-model reference but writes nothing into the views. Construction maps
 * the views, clears the root's binding tag and schedules one pass through invalidateAll, and that
 * pass's executeBindings only resets the dirty flags.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.payorder.OrderMoneyListViewModel2;
import com.lorririx.inquistive.R;

public class OrderMoneyListBinding2 extends OrderMoneyListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recycler, 1);
    }

    public long mDirtyFlags = -1L;

    public OrderMoneyListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root found by mapBindings, and slot 1 comes from the recycler
        // entry in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public OrderMoneyListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable OrderMoneyListViewModel2 viewModel) {
        // No dirty flag is set and no rebind is requested here, so this call changes no view.
        this.orderMoneyListViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags is nonzero from invalidateAll until executeBindings clears it, so this
            // reports true only in that window.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.mine.payorder.OrderMoneyListViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given zero observable fields to register.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
