/*
 * Binds a tag item layout whose three views, a container, a label and an icon, are found by id and
 * passed to the superclass. The tag view variable is accepted and stored, but executeBindings only
 * clears the dirty bits and reads no value, so no view content is set through this binding.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SearchTagItemBindingImpl extends SearchTagBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are filled by id; slot 0 is the root LinearLayout, found by tag.
        sViewsWithIds.put(com.lorririx.inquistive.R.id.layout, 1);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_tag, 2);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.iv_hot, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SearchTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters: icon from slot 3, container from slot 1,
        // label from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is set, but the pass it triggers only resets flags.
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
        // 4 is the generated id of the tagView variable
        if (4 == variableId) {
            setTagView((com.lorririx.app.view.SearchTagView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTagView(@Nullable com.lorririx.app.view.SearchTagView TagView) {
        // Stores the value in the superclass field only; no dirty bit is set and no rebind is
        // requested.
        this.searchTagView = TagView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroes the flags under the lock so hasPendingBindings reports false afterwards; no view
        // is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagView
        flag 1 (0x2L): null
    flag mapping end*/
}
