/*
 * Binds the account-cancellation layout: seven views are found by id and handed to
 * CancellationAccountBinding, and only the root LinearLayout is kept here. A
 * CancellationAccountFragmentViewModel1 can be stored, but executeBindings writes nothing to the
 * views. The dirty flags therefore only report a pending pass until executeBindings clears them.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.setting.CancellationAccountFragmentViewModel1;
import com.lorririx.inquistive.R;

public class CancellationAccountBinding2 extends CancellationAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it at once with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the eight-entry bindings array; slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_reason, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.ll_config, 5);
        sViewsWithIds.put(R.id.iv_config1, 6);
        sViewsWithIds.put(R.id.iv_cancel1, 7);
    }

    public CancellationAccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, CancellationAccountBinding2.sIncludes, CancellationAccountBinding2.sViewsWithIds));
    }

    public CancellationAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares no local observable fields, since nothing here registers for change callbacks.
        super(bindingComponent, root, 0
                // views
                ,
                (EditText) bindings[4],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (LinearLayout) bindings[5],
                (NestedScrollView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = ((LinearLayout) (bindings[0]));
        // The root is the only view whose tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Requests a pass that does nothing beyond clearing the flag.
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
     * Only stores the model; no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable CancellationAccountFragmentViewModel1 ViewModel) {

        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 5 and returns false for any other id.
        if (5 == variableId) {
            setViewModel(((CancellationAccountFragmentViewModel1) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever asks for a rebind.
        return false;
    }

}
