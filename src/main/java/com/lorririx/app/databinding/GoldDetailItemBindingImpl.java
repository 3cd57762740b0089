/*
 * Shows one item row with three texts taken from a GoldDetailItemViewModel: its integral, its
 * record, and the part of integralBean's createTime before the first space. The row has no
 * observable fields, so it rebinds only when setViewModel or invalidateAll sets a dirty bit.
 * executeBindings then copies and clears the bits under the lock and writes all three texts
 * together.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoldDetailItemBindingImpl extends GoldDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; all 4 bound views come from the layout's
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public GoldDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoldDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable listener slots are used, which is why onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it falls inside the 0x3 mask in executeBindings,
                // as does 0x1.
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
            setViewModel((com.lorririx.app.model.gold_detail.GoldDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.gold_detail.GoldDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model as replaced; any set, even to the same instance or null,
            // leads to a full rewrite of the three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so field changes inside the view model
        // never refresh this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so a setViewModel made during this
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIntegralBeanCreateTime = null;
        java.lang.String viewModelRecord = null;
        java.lang.String viewModelIntegral = null;
        java.lang.String viewModelCreateTimeSplitInt0 = null;
        com.lorririx.app.bean.IntegralBean viewModelIntegralBean = null;
        java.lang.String[] viewModelCreateTimeSpaceViewModelCreateTimeSplit = null;
        com.lorririx.app.model.gold_detail.GoldDetailItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value stays null, and all three texts are set to
                // null below.
                if (viewModel != null) {
                    // read viewModel.integral
                    viewModelIntegral = viewModel.getIntegral();
                    // read viewModel.record
                    viewModelRecord = viewModel.getRecord();
                    // read viewModel.integralBean
                    viewModelIntegralBean = viewModel.getIntegralBean();
                }


                // A null integralBean or null createTime leaves the date text null.
                if (viewModelIntegralBean != null) {
                    // read viewModel.integralBean.createTime
                    viewModelIntegralBeanCreateTime = viewModelIntegralBean.getCreateTime();
                }


                // read (viewModel.integralBean.createTime) != (null) ? (viewModel.integralBean.createTime.split(" ")) : (null)
                viewModelCreateTimeSpaceViewModelCreateTimeSplit = (viewModelIntegralBeanCreateTime) != (null) ? (viewModelIntegralBeanCreateTime.split(" ")) : (null);

                // String.split on a non-null value always returns at least one element, so index 0
                // exists; for example "A B" gives "A", and an empty createTime gives "".
                if (viewModelCreateTimeSpaceViewModelCreateTimeSplit != null) {
                    // read first element of the split createTime (the date part)
                    viewModelCreateTimeSplitInt0 = (java.lang.String) getFromArray(viewModelCreateTimeSpaceViewModelCreateTimeSplit, 0);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are rewritten whenever bit 0x1 or 0x2 is set, because each depends
            // on the whole view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCreateTimeSplitInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
