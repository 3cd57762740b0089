/*
 * Runs a dirty-flag cycle. setViewModel and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind; executeBindings later takes and clears those bits, reads four values
 * from the view model and pushes them through binding adapters. Either bit triggers every read and
 * write, so there is no per-property update. The private constructor casts the slots of a
 * six-entry view array into fields and hands slot 5 to the superclass.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

/**
 * Fills the first-start agreement screen from a FirstViewModel: its logo, its version, and its agree and disagree
 * commands on the two buttons; the agreement text (tv) is set by the activity.
 */
public class FirstActivityBindingImpl extends FirstActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.tv to index 5, so mapBindings places that view in bindings[5], after the five
        // views kept in private fields.
        sViewsWithIds.put(R.id.tv, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    @Nullable
    private com.lorririx.app.model.first.FirstViewModel mViewModel;

    public FirstActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FirstActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange reacting to nothing.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, so the first pass writes every view even if no view
        // model is ever set.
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
        // Only id 12 is taken and any other id returns false. An object that is neither null nor a
        // FirstViewModel makes the cast throw ClassCastException.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.first.FirstViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.first.FirstViewModel ViewModel) {
        // The value is stored before the flag is set, so the rebind it requests reads this value;
        // null is allowed and yields the defaults in executeBindings.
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
        // Copying and zeroing inside the lock means a setViewModel call during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.first.FirstViewModel ViewModel = mViewModel;
        int viewModelImg = 0;
        java.lang.String viewModelVersion = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelUserAgreementClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelDisaggressClick = null;

        // Example: after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the values
        // are read; after invalidateAll, 0x2 & 0x3 is 2, with the same effect.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model keeps the defaults (image 0, version null, both commands
                // null), and the block below still writes them to the views.
                if (ViewModel != null) {
                    // read viewModel.img
                    viewModelImg = ViewModel.getImg();
                    // read viewModel.version
                    viewModelVersion = ViewModel.getVersion();
                    // read viewModel.userAgreementClick
                    viewModelUserAgreementClick = ViewModel.getUserAgreementClick();
                    // read viewModel.disaggressClick
                    viewModelDisaggressClick = ViewModel.getDisaggressClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView1, viewModelImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersion);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUserAgreementClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDisaggressClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
