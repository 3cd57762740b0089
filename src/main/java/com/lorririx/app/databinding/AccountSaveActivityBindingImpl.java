/*
 * Binds an AccountSaveViewModel onto account_save_activity: the included toolbar's view model,
 * three click commands on rows, and a mobile text that follows an observable string. Bits in
 * mDirtyFlags record what changed: 0x1 for the observed mobile string, 0x2 for a new view model,
 * and 0x4 for a full invalidate. executeBindings takes and clears these bits, rereads the mobile
 * text for any bit, and rereads the commands and toolbar model only for 0x2 or 0x4. Each pass
 * registers the current mobile string as local field 0, so a later change to it reaches
 * onFieldChange and schedules a text-only rebind.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.R;

public class AccountSaveActivityBindingImpl extends AccountSaveActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 to 4 are the tagged views with 0 as the root, and 5 is the layout_toolbar
        // include under the root. No view is bound by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[]{"layout_toolbar"},
            new int[]{5},
            new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;

    public AccountSaveActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountSaveActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot for the observed mobile string; here the toolbar include is kept
        // privately as mboundView0 instead of being passed to the parent.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[5];
        // Marks the include as contained, so its rebind requests are forwarded through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones start value of the dirty flags with 0x4, which is still
        // enough for the first pass to set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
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
        // Pending work in the include also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.account_save.AccountSaveViewModel) variable);
        }
        else {
            // Any other variable id returns false to signal that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.account_save.AccountSaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 records the new model; property 12 listeners are notified and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the mobile string registered in executeBindings, so its change
                // notifications arrive here.
                return onChangeViewModelMobile((com.lorririx.module_base.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(com.lorririx.module_base.bean.ObservableString ViewModelMobile, int fieldId) {
        // Only field id 0 marks 0x1; any other id returns false and schedules nothing.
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
            // Copying and clearing the bits under one lock keeps a change made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileJavaLangObjectNullViewModelMobileGet = null;
        com.lorririx.app.model.account_save.AccountSaveViewModel viewModel = mViewModel;
        com.lorririx.app.view.ToolbarViewModel toolbarViewModel = null;
        com.lorririx.module_base.command.BindingCommand viewModelPhoneClick = null;
        com.lorririx.module_base.command.BindingCommand viewModelCallClick = null;
        com.lorririx.module_base.bean.ObservableString viewModelMobile = null;
        com.lorririx.module_base.command.BindingCommand viewModelPasswordClick = null;

        // 0x7 means any bit rereads the mobile string. Example: an edit to the mobile string gives
        // 0x1, which passes here and at the text step, but 0x1 & 0x6 = 0 skips the commands and
        // toolbar.
        if ((dirtyFlags & 0x7L) != 0) {



                // The commands and toolbar model change only when the view model was replaced or
                // everything was invalidated, so a text update does not reread them.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.getPhoneClick()
                    viewModelPhoneClick = viewModel.getPhoneClick();
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.getCallClick()
                    viewModelCallClick = viewModel.getCallClick();
                    // read viewModel.getPasswordClick()
                    viewModelPasswordClick = viewModel.getPasswordClick();
                }


                if (viewModel != null) {
                    // read viewModel.getMobile()
                    viewModelMobile = viewModel.getMobile();
                }
                // Registration is redone on every pass, so the listener follows whatever mobile
                // object the current view model returns.
                updateRegistration(0, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.getMobile().get()
                    viewModelMobileJavaLangObjectNullViewModelMobileGet = viewModelMobile.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Rows 1, 3 and 4 get the phone, password and call commands; a null model leaves them
            // null.
            this.mboundView0.setToolbarViewModel(toolbarViewModel);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelPhoneClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelPasswordClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCallClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or mobile string sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileJavaLangObjectNullViewModelMobileGet);
        }
        // Runs on every pass, so the include applies its own pending changes after this binding's
        // views.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
