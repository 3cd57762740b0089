/*
 * Connects the collect_activity layout to a CollectViewModel, though no view reads from it. The
 * constructor maps three view slots and requests an initial bind. setViewModel only stores the
 * reference, onFieldChange watches nothing, and executeBindings just clears the dirty flags. The
 * pager and bottom navigation are reachable only through the public fields.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class CollectActivityBindingImpl extends CollectActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager and bottom navigation are found by id into slots 1 and 2; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.bottom, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CollectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CollectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Zero observable local fields means nothing is registered for change callbacks, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (com.lorririx.module_base.view.CustomScrollViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x2 is set. executeBindings does not look at which
                // bits are set and clears them all.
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
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.collect.CollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.collect.CollectViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because no view here depends on the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is what lets hasPendingBindings report false after the first
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
