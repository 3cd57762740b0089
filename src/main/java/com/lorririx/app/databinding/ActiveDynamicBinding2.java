/*
 * Wires the views of an inflated layout to typed fields and keeps a view-model reference, but
 * pushes no values into the views. The constructor scans the layout once with mapBindings into an
 * eight-slot array, casts the slots and hands them to the superclass. invalidateAll then schedules
 * a pass whose executeBindings only clears the dirty flags. setViewModel and setVariable store the
 * model without scheduling any pass.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.find.ActiveDynamicModel;
import com.lorririx.inquistive.R;

public class ActiveDynamicBinding2 extends ActiveDynamicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.llSelf, 1);
        viewIds.put(R.id.iv_self, 2);
        viewIds.put(R.id.tv_self, 3);
        viewIds.put(R.id.tv_new, 4);
        viewIds.put(R.id.tv_hot, 5);
        viewIds.put(R.id.recyclerView, 6);
        viewIds.put(R.id.jzvd_std_mp3, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActiveDynamicBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public ActiveDynamicBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which is why
        // onFieldChange never has work to do. Each cast must match its slot in viewIds; for
        // example, slot 2 is the ImageView mapped from iv_self, and a mismatch fails with
        // ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
                , (com.lorririx.app.view.JzvdStdMp3) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The root is kept by this class because the superclass receives only slots 1 to 7.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every view is assigned before the first pass is scheduled.
        invalidateAll();
    }

    public void setViewModel(@Nullable ActiveDynamicModel viewModel) {
        this.activeDynamicModel = viewModel;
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
            setViewModel((com.lorririx.app.mvvm.find.ActiveDynamicModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
