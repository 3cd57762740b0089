/*
 * Binds a layout that includes a toolbar layout to a view model, hooking up two click commands and
 * passing a toolbar model down to the included binding. The view model arrives through
 * setViewModel or setVariable, which set flag 0x2 and request a rebind. executeBindings then reads
 * the toolbar model and both commands and applies them. The included LayoutToolbarBinding is kept
 * in step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to it.
 */
package com.lorririx.app.databinding;

import android.view.View;

import com.lorririx.module_base.command.Command;

public class PayGoodsBinding2 extends PayGoodsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, holds one include: layout_toolbar is inflated into slot 3, so
        // bindings[3] arrives as a LayoutToolbarBinding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.lorririx.inquistive.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorririx.inquistive.R.id.nestedScrollView, 4);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.recycler, 5);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_money, 6);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.ll_pay, 7);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tvWechatAuto, 8);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.iv_wechat_select, 9);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.iv_ali_select, 10);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.iv_pay, 11);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public PayGoodsBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PayGoodsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange handles as local field 0, the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.llActions.setTag(null);
        this.llTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding route its own rebind requests to this binding, so one pass
        // here covers both.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means the first pass after construction also binds
        // everything in the toolbar layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.mine.shop.PayGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.lorririx.app.mvvm.mine.shop.PayGoodsViewModel ViewModel) {
        this.payGoodsViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout is bound under the same lifecycle owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.lorririx.app.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change, field id 0, sets flag 0x1. Other field ids return false and leave the
     * flags alone.
     */
    public final boolean onToolbarChanged(com.lorririx.app.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command<Void> tvPayGoodsCommand = null;
        com.lorririx.app.mvvm.mine.shop.PayGoodsViewModel payGoodsViewModel = this.payGoodsViewModel;
        com.lorririx.app.view.ToolbarViewModel toolbarViewModel = null;
        Command<Void> checkOrderCommand = null;

        // Mask 0x6 covers flags 0x2 and 0x4, so this block runs after setViewModel or
        // invalidateAll. With a null view model all three values stay null and are passed on as
        // null below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (payGoodsViewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = payGoodsViewModel.toolbarViewModel;
                    // read viewModel.getUnpaidCommand()
                    tvPayGoodsCommand = payGoodsViewModel.getUnpaidCommand();
                    // read viewModel.getPaidCommand()
                    checkOrderCommand = payGoodsViewModel.getPaidCommand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same mask as the reads above, so the values applied here are the ones
            // just read.
            this.toolbarBinding.setViewModel(toolbarViewModel);
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.llActions, checkOrderCommand);
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.llTop, tvPayGoodsCommand);
        }
        // This call sits outside every flag check, so a toolbar-only change (flag 0x1) still
        // reaches the included binding, even though no block above runs for it.
        executeBindingsOn(toolbarBinding);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
