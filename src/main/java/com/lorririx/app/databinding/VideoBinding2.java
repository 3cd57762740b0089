/*
 * Binds a video list layout, a title text and a RecyclerView under a LinearLayout root, to a
 * VideoViewModel. Views are mapped by id into a 3-slot array: the list and title go to
 * VideoBinding, while the root stays in this class as mRoot. setVariable stores the view model for
 * id 5, but no view reads it, and executeBindings only clears the dirty flags.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.main.VideoViewModel;
import com.lorririx.inquistive.R;

public class VideoBinding2 extends VideoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 is the title and slot 2 is the list; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    // views
    @NonNull
    public final LinearLayout mRoot;
    // dirty flag
    public long mDirtyFlags = -1L;

    public VideoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag marks it as this binding's root;
        // invalidateAll then schedules the first pass.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, and any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is done under the same lock as the writers.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the bound view model variable
        if (5 == variableId) {
            setVideoViewModel((VideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideoViewModel(@Nullable VideoViewModel videoViewModel) {
        // Stores the reference only. No dirty bit is raised and no rebind is requested, so bound
        // views are left as they are.
        this.viewModel = videoViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass consists only of resetting the flags; the stored view model is never read.
            mDirtyFlags = 0;
        }
    }
}
