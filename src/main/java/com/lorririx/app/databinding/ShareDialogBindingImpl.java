/*
 * Turns a ShareViewModel into click handlers on the three TextViews of its layout. No view ids are
 * listed, so mapBindings finds the root and the three views by layout tag, and the constructor
 * clears each tag. Setting the view model ORs bit 0x1 into mDirtyFlags and requests a rebind.
 * executeBindings tests both bits and fetches the three BindingCommand objects from the model when
 * it is non-null. It then passes them, or null, to ViewAdapter.onClickCommand for each view.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Puts a ShareViewModel's three share commands (WeChat, Moments, QQ) on the share screen's three buttons.
 */
public class ShareDialogBindingImpl extends ShareDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every bound view is found by its layout tag rather than by an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    @Nullable
    private com.lorririx.app.model.share.ShareViewModel mViewModel;

    public ShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared right after its view is taken, so the layout markers that
        // mapBindings matched are not left on the views.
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
        // Only id 12 is accepted. Any other id returns false and leaves the stored model
        // unchanged.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.share.ShareViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Unlike invalidateAll, this ORs its bit in, so a pending full refresh (0x2) is kept. For
     * example, invalidateAll followed by this call leaves the flags at 0x3.
     */
    public void setViewModel(@Nullable com.lorririx.app.model.share.ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.share.ShareViewModel ViewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelWechatClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelPyqClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelQqClick = null;

        // The mask 0x3 covers both the model bit and the full-refresh bit, so either one triggers
        // the reads. For example, a fresh binding holds 0x2 from the constructor's invalidateAll;
        // setViewModel makes that 0x3, and this pass reads all three commands.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the three locals stay null, and those nulls are still passed
                // on below.
                if (ViewModel != null) {
                    // read viewModel.wechatClick
                    viewModelWechatClick = ViewModel.getWechatClick();
                    // read viewModel.pyqClick
                    viewModelPyqClick = ViewModel.getPyqClick();
                    // read viewModel.qqClick
                    viewModelQqClick = ViewModel.getQqClick();
                }
        }
        // The same mask is used again, so the views are given handlers on every pass that read the
        // commands, including the null case.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelWechatClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelPyqClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelQqClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
