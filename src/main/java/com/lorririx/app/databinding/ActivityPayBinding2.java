/*
 * Binds a payment screen to a PayViewModel. The model's paid and unpaid commands become click
 * handlers on two layouts held by the superclass, and its self field becomes the included
 * toolbar's model. The superclass receives fourteen mapped views plus the toolbar binding, and
 * most of those views are only looked up by ID, not bound. setViewModel sets 0x2, invalidateAll
 * sets 0x4, and executeBindings rebinds whenever either bit is set, then runs the toolbar's
 * pending bindings.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPayBinding2 extends com.lorririx.app.databinding.ActivityPayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots, 0 to 15, and slot 3 is taken by the included toolbar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.lorririx.inquistive.R.layout.layout_toolbar});
        // These twelve IDs fill slots 4 through 15. Slots 0 to 2 come from binding tags, and slot
        // 3 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorririx.inquistive.R.id.iv_ali_select, 13);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.iv_pay, 14);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.iv_wechat_select, 12);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.ivCover, 6);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.ll_pay, 10);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.ll_pay_success, 4);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tvContentDesc, 5);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tvDesc, 8);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tvLookClick, 15);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_name, 7);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_pay_price, 9);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tvWechatAuto, 11);
    }
    /**
     * Holds the root layout from slot 0, which is not passed to the superclass.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPayBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityPayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot, which onFieldChange treats as slot 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Only the tagged views (the root and the two clickable layouts) have binding tags to
        // clear.
        this.paidButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unpaidButton.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x6, so a full invalidate rebinds both click handlers and
                // the toolbar model.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the model's variable id. Any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.main.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.main.PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a model change and also passes mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local slot, and its changes are routed to onChangeToolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorririx.app.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.lorririx.app.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside mask 0x6, so a toolbar change on its own only reaches
                    // executeBindingsOn(toolbar) at the end of the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.view.ToolbarViewModel viewModelSelf = null;
        com.lorririx.module_base.command.Command<Void> viewModelPaidCommand = null;
        com.lorririx.app.mvvm.main.PayViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.Command<Void> viewModelUnpaidCommand = null;

        // With a null model all three values stay null, so both click handlers and the toolbar
        // model are bound to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                    // read viewModel.unpaidCommand()
                    viewModelUnpaidCommand = viewModel.getUnpaidCommand();
                    // read viewModel.paidCommand()
                    viewModelPaidCommand = viewModel.getPaidCommand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.paidButton, viewModelPaidCommand);
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.unpaidButton, viewModelUnpaidCommand);
            this.toolbar.setViewModel(viewModelSelf);
        }
        // The toolbar's bindings run after this binding's own, so the toolbar model set above is
        // applied in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
