/*
 * Binds a layout whose root is a RelativeLayout holding a RecyclerView to a DailyTaskViewModel,
 * though no view here reads the model. The constructor maps a two-slot view array, passes the
 * RecyclerView to the superclass and schedules a first pass with invalidateAll; executeBindings
 * only clears the dirty flags.
 */
package com.lorririx.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.inquistive.R;

public class DailyTaskBinding2 extends DailyTaskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }


    public DailyTaskBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are two slots: 0 is the root and 1 is the RecyclerView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DailyTaskBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 5 is accepted; any other id returns false and stores nothing.
        if (5 == variableId) {
            setDailyTaskViewModel((com.lorririx.app.mvvm.main.DailyTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDailyTaskViewModel(@Nullable com.lorririx.app.mvvm.main.DailyTaskViewModel DailyTaskViewModel) {
        // This only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the model either.
        this.mViewModel = DailyTaskViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no view writes in this pass, it just clears every pending bit, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // Bit 0: view model changed, bit 1: full rebind requested.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
