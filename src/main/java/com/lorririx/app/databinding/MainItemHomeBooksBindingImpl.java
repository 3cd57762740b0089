/*
 * Keeps imageCenter in step with a DetailBean. Setting the bean, or a whole-object change reported
 * by it, sets bit 0x1, and invalidateAll sets 0x2. executeBindings turns either bit into a fresh
 * read of the bean's click command and cover string. The bean itself is registered for change
 * notifications at local slot 0, so updates it publishes rebind the image without a new
 * setViewModel call.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainItemHomeBooksBindingImpl extends MainItemHomeBooksBinding  {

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

    public MainItemHomeBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, and the root itself is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainItemHomeBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the DetailBean registration in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[0]
            );
        this.imageCenter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
                // handles the same way as a view-model change.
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
        // 12 is the id that setViewModel announces through notifyPropertyChanged; any other id
        // returns false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.bean.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.bean.DetailBean ViewModel) {
        // Registering before assigning moves the listener from the previous bean to the new one,
        // and a null bean just removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorririx.app.bean.DetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorririx.app.bean.DetailBean ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the bean dirty; a notification for a
        // single property returns false and does not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelClick = null;
        java.lang.String viewModelCover = null;
        com.lorririx.app.bean.DetailBean ViewModel = mViewModel;


        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null bean, both values stay null and are still passed to the two
                    // adapters below.
                    if (ViewModel != null) {
                        // read ViewModel.click
                        viewModelClick = ViewModel.getClick();
                        // read ViewModel.cover
                        viewModelCover = ViewModel.getCover();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The click command and the cover image update together, because both sit under the
            // same 0x3 mask.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.imageCenter, viewModelClick);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.imageCenter, viewModelCover, 0);
        }
    }
}
