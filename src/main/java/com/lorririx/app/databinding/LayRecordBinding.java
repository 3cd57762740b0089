/*
 * Binds a layout of three LinearLayouts, a root container with lay_record and lay_photo inside it,
 * into LinearContainerBinding's fields, and accepts a String label as a variable. The label is
 * stored in mTitle but no view shows it, so binding passes only clear the flags.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class LayRecordBinding extends LinearContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, lay_record at 1 and lay_photo at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_record, 1);
        sViewsWithIds.put(R.id.lay_photo, 2);
    }

    public long dirtyFlags = -1L;

    public LayRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in the order 0, 2, 1, so lay_photo is passed before
        // lay_record; the 0 is the count of observable fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.containerFirst.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and any other id returns false; a non-String value fails
        // the cast.
        if (1 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        // Stores the label only; no flag or rebind follows, so a later change reaches no view.
        this.mTitle = Label;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the pass just resets the flags so hasPendingBindings
            // returns false.
            dirtyFlags = 0;
        }
    }
}
