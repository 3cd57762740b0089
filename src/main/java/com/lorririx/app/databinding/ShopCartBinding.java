/*
 * Concrete binding for a shopping-cart screen whose root relative layout includes a toolbar layout
 * and holds a recycler, payment and selection rows, and text views. mapBindings fills 13 slots: 0
 * is the root, 1 is the included toolbar binding, and 2 to 12 are the id'd views. Setting the cart
 * view model marks flag 0x2 and schedules a rebind. executeBindings then copies the view model's
 * toolbar view model into the toolbar binding and runs that binding's pending work. The toolbar
 * binding is also kept in step for invalidation, pending checks and lifecycle owner.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.mvvm.mine.shop.ShopCartViewModel;
import com.lorririx.app.view.ToolbarViewModel;

public class ShopCartBinding extends ActivityShopCartBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root in slot 0 includes layout_toolbar, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.lorririx.inquistive.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorririx.inquistive.R.id.recycler, 2);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.llSubmit, 3);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.ll_pay, 4);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_all_select, 5);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.ll_money, 6);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_select_num, 7);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_money, 8);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tvPay, 9);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.rl_config, 10);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_cancel, 11);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_complete, 12);
    }

    public ShopCartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ShopCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0 is the included toolbar binding, whose changes come back
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests
        // are routed through this one.
        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; it falls inside the 0x6 mask in executeBindings, so
                // the toolbar view model is pushed again.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the toolbar binding counts as pending here even when this binding's own
        // flags are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the cart view model; any other id is rejected with false.
        if (5 == variableId) {
            setViewModel((ShopCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorririx.app.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.lorririx.app.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 marks flag 0x1 and reports a change; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ShopCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps other pending bits, e.g. 0x1 from a toolbar change becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setViewModel that races with this
            // call either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbar = null;
        ShopCartViewModel viewModel = mViewModel;

        // Mask 0x6 covers the view-model flag and the full-rebind flag but not 0x1: flags 0x2 or
        // 0x4 push the toolbar view model again, while 0x1 alone skips it. A null view model
        // leaves viewModelToolbar null, and that null is passed on.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbar = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setViewModel(viewModelToolbar);
        }
        // Runs the toolbar binding's own pending bindings on every pass, whether or not its view
        // model changed here.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
