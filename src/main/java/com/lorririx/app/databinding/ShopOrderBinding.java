/*
 * Concrete binding for an order screen: a root linear layout that includes a toolbar, with a tab
 * indicator and a view pager. Unlike the cart binding, it observes no local fields and declares
 * its root and toolbar binding fields itself. It uses two flags: 0x1 for the view model and 0x2
 * for a full rebind. Setting the order view model schedules a rebind that copies its toolbar view
 * model into the included toolbar binding, whose own pending work then runs.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.view.ToolbarViewModel;

public class ShopOrderBinding extends OrderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.lorririx.inquistive.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator and pager take slots 2 and 3, after the root (0) and the included toolbar
        // (1), for 4 slots in all.
        sViewsWithIds.put(com.lorririx.inquistive.R.id.magicIndicator, 2);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.viewPage, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Set from slot 1 in the constructor; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all call into it.
     */
    @Nullable
    public final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;

    public ShopOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ShopOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no change listeners, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is routed through this one.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-rebind flag; it is assigned, dropping any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding tracks its own flags, so it is invalidated on its own.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.mine.shoporder.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.shoporder.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // E.g. flags 0 become 0x1, which the 0x3 mask in executeBindings then picks up.
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 matches the id setVariable accepts for the view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so bits set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbar = null;
        com.lorririx.app.mvvm.mine.shoporder.OrderViewModel viewModel = mViewModel;

        // Mask 0x3 covers both flags, so either a new view model or invalidateAll sends the
        // toolbar view model again; with a null view model the toolbar receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbar = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(viewModelToolbar);
        }
        // Runs the toolbar binding's pending bindings on every pass, even when no new view model
        // was set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
