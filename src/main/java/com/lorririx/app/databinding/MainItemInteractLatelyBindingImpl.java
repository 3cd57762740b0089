/*
 * Binds an InteractItemViewModel to a single ImageView that is also the layout root.
 * executeBindings reads the view model's actClick command and its detail's cover, then hands both
 * to the click and image adapters. No observable is ever registered, so changes inside the current
 * view model reach the view only through another setViewModel call or invalidateAll.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainItemInteractLatelyBindingImpl extends MainItemInteractLatelyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public MainItemInteractLatelyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: bindings[0] is the root, cast to an ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainItemInteractLatelyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind and falls inside the 0x3 mask, so the first pass
                // after construction reads everything.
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
        // 12 matches the id passed to notifyPropertyChanged in setViewModel; any other id is
        // rejected with false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.main.interact.InteractItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.main.interact.InteractItemViewModel ViewModel) {
        // There is no updateRegistration here, so the new view model is stored but not observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Takes and clears the flags under the lock, so later setViewModel calls set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelActClick = null;
        com.lorririx.app.bean.ActivityItemBean viewModelDetail = null;
        com.lorririx.app.model.main.interact.InteractItemViewModel ViewModel = mViewModel;
        java.lang.String viewModelDetailCover = null;


        if ((dirtyFlags & 0x3L) != 0) {


                    // A null view model leaves both the command and the cover null. A non-null
                    // view model with a null detail still passes its command, but with a null
                    // cover.
                    if (ViewModel != null) {
                        // read ViewModel.detail
                        viewModelDetail = ViewModel.getDetail();
                        // read ViewModel.actClick
                        viewModelActClick = ViewModel.getActClick();
                    }


                    if (viewModelDetail != null) {
                        // read ViewModel.detail.cover
                        viewModelDetailCover = viewModelDetail.getCover();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both adapters run on every pass through the 0x3 mask, so the click command and the
            // image change together.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelActClick);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView0, viewModelDetailCover, 0);
        }
    }
}
