/*
 * Binds a layout with a container, a text view and a submit text view, passing all three to
 * HeaderTextBinding and keeping only the root here. A string set as variable id 1 goes into the
 * inherited title field. Because executeBindings only clears the flags, this binding writes that
 * title to no view.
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

import com.lorririx.inquistive.R;

public class ReasonSubmitBinding extends HeaderTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout rootLayout2;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 3 come from ids and slot 0 is the root, which is why mapBindings is given 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay, 1);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.text, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }

    public ReasonSubmitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ReasonSubmitBinding.sIncludes, ReasonSubmitBinding.sViewsWithIds));
    }

    public ReasonSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares no local observable fields.
        super(bindingComponent, root, 0
                // views
                ,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout2 = ((LinearLayout) (bindings[0]));
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the text in title without setting a dirty bit or requesting a rebind.
     */
    public void setContent(@Nullable java.lang.String Content) {

        this.title = Content;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; the value is cast to String, so any other type throws
        // ClassCastException.
        if (1 == variableId) {
            setContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
