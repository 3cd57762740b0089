/*
 * Binds a time-setting dialog layout to a TimeSettingViewModel. The edit field shows the view
 * model's play time limit as text, the outer layout runs its back click command, and an inner
 * layout's visibility follows the isShowEdit observable. setViewModel, invalidateAll and the
 * observable callbacks routed through onFieldChange each set bits in a dirty mask and ask for a
 * rebind. executeBindings then takes and clears that mask under the object lock and updates only
 * the views whose bits are set. Each pass re-registers both observables with updateRegistration,
 * using local field ids 0 and 1, which onFieldChange maps back to bits.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;

public class TimeSettingDialogMenuBindingImpl extends TimeSettingDialogMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler and submit views are placed in slots 3 and 4 of the bindings array so the
        // constructor can cast them by index; slots 0 to 2 hold the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TimeSettingDialogMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array of size 5, matching the indices 0
        // to 4 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimeSettingDialogMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding may register: playTimeLimit uses
        // slot 0 and isShowEdit uses slot 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the views are held in fields.
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This schedules the first full binding pass, so the views show view model data without
        // waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 0x8 is in every branch mask
                // (0xd, 0xc, 0xe), so it alone refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 12 is the id of the "viewModel" binding variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.time_setting.TimeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.time_setting.TimeSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three branch masks, so a new view model refreshes every view. For
            // example, 0x4 & 0xd = 0x4, which is nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots given to updateRegistration; any other id returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayTimeLimit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowEdit((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayTimeLimit(androidx.databinding.ObservableInt ViewModelPlayTimeLimit, int fieldId) {
        // Field id 0 reports a change to the whole ObservableInt value; returning true lets the
        // base class request a rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEdit(androidx.databinding.ObservableInt ViewModelIsShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a change that arrives during
            // the update sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlayTimeLimitJavaLangObjectNull = null;
        com.lorririx.app.model.time_setting.TimeSettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPlayTimeLimit = null;
        int viewModelPlayTimeLimitGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditGet = 0;
        com.lorririx.module_base.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableInt viewModelIsShowEdit = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd is playTimeLimit (0x1), view model (0x4) and full invalidation (0x8); a
                // change to isShowEdit alone (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.playTimeLimit
                            viewModelPlayTimeLimit = viewModel.getPlayTimeLimit();
                        }
                        // This runs even when the observable is null, so the slot follows the
                        // current view model's field and drops the previous one.
                        updateRegistration(0, viewModelPlayTimeLimit);


                        if (viewModelPlayTimeLimit != null) {
                            // read viewModel.playTimeLimit.get()
                            viewModelPlayTimeLimitGet = viewModelPlayTimeLimit.get();
                        }
                    // With no view model or observable the int stays 0 and the text becomes "0"; a
                    // limit of 30 becomes "30".
                    viewModelPlayTimeLimitJavaLangObjectNull = (viewModelPlayTimeLimitGet) + ("");
                }
                // backOnClick is a plain field, not an observable, so only a new view model (0x4)
                // or full invalidation (0x8) reloads it.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.backOnClick
                            viewModelBackOnClick = viewModel.backOnClick;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isShowEdit
                            viewModelIsShowEdit = viewModel.isShowEdit();
                        }
                        updateRegistration(1, viewModelIsShowEdit);


                        // The int is passed directly to setVisibility, so the view model must hold
                        // a View visibility constant; a null leaves 0, which equals View.VISIBLE.
                        if (viewModelIsShowEdit != null) {
                            // read viewModel.isShowEdit.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditGet = viewModelIsShowEdit.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, viewModelPlayTimeLimitJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelBackOnClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEditGet);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces the value
     * with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playTimeLimit
        flag 1 (0x2L): viewModel.isShowEdit
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
