/*
 * Holds references to the evaluation start screen's views for an EvaluatingStartModel, with no
 * values bound from the model. The model can be stored through setVariable, but nothing here reads
 * it, so executeBindings only clears the dirty flags.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.growup.EvaluatingStartModel;
import com.lorririx.inquistive.R;

public class EvaluatingStartBinding2 extends EvaluatingStartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root scroll view, found by tag, and slots 1 to 5 are views
        // found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_skip, 1);
        sViewsWithIds.put(R.id.llImageContent, 2);
        sViewsWithIds.put(R.id.iv_bg01, 3);
        sViewsWithIds.put(R.id.iv_bg02, 4);
        sViewsWithIds.put(R.id.tvStart, 5);
    }
    @NonNull
    public final NestedScrollView rootScrollView;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public EvaluatingStartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EvaluatingStartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, but executeBindings has no view to refresh.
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
        // Only variable id 5 is accepted and other ids return false; a value of another type fails
        // the cast.
        if (5 == variableId) {
            setEvaluatingStartModel((EvaluatingStartModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvaluatingStartModel(@Nullable EvaluatingStartModel EvaluatingStartModel) {
        // Only stores the model: no flag is set and no rebind is requested.
        this.mViewModel = EvaluatingStartModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is what lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
