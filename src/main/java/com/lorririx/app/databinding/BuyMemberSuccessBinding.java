/*
 * Binds a purchase-success screen: a LinearLayout root with an included toolbar layout and five
 * views found by id, and feeds the toolbar its view model from the screen's model. Setting the
 * model raises bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2 and also
 * invalidates the toolbar binding. executeBindings takes and clears the bits under the lock and
 * passes Model.toolbarViewModel, or null, to the toolbar when either bit is set. It then runs the
 * toolbar's own pending bindings, and hasPendingBindings checks both bindings.
 */
package com.lorririx.app.databinding;

import android.view.View;

import com.lorririx.inquistive.R;

public class BuyMemberSuccessBinding extends com.lorririx.app.databinding.BuyMemberSuccessBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included toolbar, and 2 to 6 the views mapped by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included under the root view (index 0), and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.lorririx.inquistive.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_img, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.llClickContent, 4);
        sViewsWithIds.put(R.id.tvLuck, 5);
        sViewsWithIds.put(R.id.tvMain, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.Nullable
    public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;

    public BuyMemberSuccessBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BuyMemberSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.toolbarBinding = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding, which is also why invalidateAll and
        // hasPendingBindings forward to it.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too means a full rebind refreshes its own expressions as well.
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
        // A pending change inside the toolbar counts even when this binding has no dirty bits of
        // its own.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBuyMemberSuccessModel((com.lorririx.app.mvvm.mine.member.BuyMemberSuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuyMemberSuccessModel(@androidx.annotation.Nullable com.lorririx.app.mvvm.mine.member.BuyMemberSuccessModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask that executeBindings tests, so the next pass
            // resends the toolbar model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made while bindings run sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.mvvm.mine.member.BuyMemberSuccessModel Model = mViewModel;
        com.lorririx.app.view.ToolbarViewModel toolbarViewModel = null;

        // Mask 0x3 covers bit 0 (model set) and bit 1 (invalidate all). For example, after
        // setBuyMemberSuccessModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves toolbarViewModel null, and that null is still passed to the
                // toolbar.
                if (Model != null) {
                    toolbarViewModel = Model.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setViewModel(toolbarViewModel);
        }
        // Runs after the toolbar's model has been set, so the toolbar renders the new value in the
        // same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
