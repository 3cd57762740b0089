/*
 * Two-way binds a phone and verification-code form to its view model, with an included toolbar and
 * a button whose background follows an observable int. executeBindings takes the dirty bits and
 * re-reads strings, commands and the toolbar model only on a view-model or full refresh. It
 * re-reads the observable int on any change and keeps a change listener registered on it in slot
 * 0. The two inverse listeners carry user edits back through setPhone and setVerifyCode. They are
 * attached as text watchers only on a full refresh. Invalidation, pending checks and lifecycle
 * owner are forwarded to the toolbar binding.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.mvvm.mine.setting.EditPhoneViewModel;
import com.lorririx.module_base.command.Command;

public class EditPhoneBindingImpl extends EditPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The root at slot 0 includes the toolbar layout, whose binding lands at slot
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.lorririx.inquistive.R.layout.layout_toolbar});
        // Only the view at slot 5 is located by id; slots 1 to 3 are found through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_yzm, 5);
    }
    @Nullable
    public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final Button sendCodeButton;
    /**
     * Reads the phone field's current text and writes it to the current view model. It does
     * nothing while no view model is set. The listener is registered as a text watcher at the 0x4
     * step of executeBindings.
     */
    public InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the phone text: pushes the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            EditPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the code field, feeding setVerifyCode. Text edited before a view model is
     * set is not stored anywhere.
     */
    public InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the verify code text: pushes the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
            EditPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setVerifyCode(callbackArg_0);
            }
        }
    };

    public EditPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EditPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot: slot 0 holds the view model's ObservableInt, registered in
        // executeBindings and reported back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tag used to find the view, once the view has been stored in its
        // field.
        this.phoneEdit.setTag(null);
        this.toolbarBinding = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeEdit = (EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.sendCodeButton = (Button) bindings[3];
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set. Because 0x4 falls in the 0x7, 0x6 and 0x4 masks, the next
                // pass reads everything, sets text, attaches both watchers and updates the
                // background.
                mDirtyFlags = 0x4L;
        }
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
        // The included toolbar's pending work also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.mine.setting.EditPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the countdown ObservableInt; changes from any other slot are ignored
                // and reported as unhandled.
                return onChangeViewModelCountdown((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCountdown(ObservableInt ViewModelCountdown, int fieldId) {
        // Field id 0 stands for a change to the whole object, which is what ObservableInt sends
        // from set(). Any other id is declined without marking dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0 is set. The next pass therefore skips the 0x6 block, leaving both
                    // text fields untouched, and only refreshes the button background.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.setting.EditPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as replaced, which triggers every read in the 0x6 block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        com.lorririx.app.mvvm.mine.setting.EditPhoneViewModel currentViewModel = mViewModel;
        java.lang.String currentViewModelPhoneGet = null;
        java.lang.String currentViewModelVerifyCodeGet = null;
        Command<String> currentViewModelPhoneChangeCommand = null;
        ObservableInt currentViewModelCountdown = null;
        int viewModelCountdownGet = 0;
        Command<Void> currentViewModelConfirmCommand = null;
        com.lorririx.app.view.ToolbarViewModel currentViewModelToolbar = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Skipped when only the countdown changed (flags 0x1, since 0x1 & 0x6 is 0), so
                // text, commands and the toolbar model are not re-read.
                if ((dirtyFlags & 0x6L) != 0 && currentViewModel != null) {
                    // read currentViewModelPhoneGet
                    currentViewModelPhoneGet = currentViewModel.getPhone();
                    // read currentViewModelVerifyCodeGet
                    currentViewModelVerifyCodeGet = currentViewModel.getVerifyCode();
                    // read currentViewModel.getPhoneChangeCommand()
                    currentViewModelPhoneChangeCommand = currentViewModel.getPhoneChangeCommand();
                    // read currentViewModel.getConfirmClick()
                    currentViewModelConfirmCommand = currentViewModel.getConfirmClick();
                    // read currentViewModel.self
                    currentViewModelToolbar = currentViewModel.self;
                }

                // Read on every pass that reaches here, even a countdown-only one, because
                // updateRegistration must be given the current object each time.
                if (currentViewModel != null) {
                    // read currentViewModel.getBtnImageRes()
                    currentViewModelCountdown = currentViewModel.getBtnImageRes();
                }

            // Moves the slot-0 listener onto the current ObservableInt; passing null drops the
            // registration from the previous object.
            updateRegistration(0, currentViewModelCountdown);


            // With no observable, the background value stays 0.
            if (currentViewModelCountdown != null) {
                // read currentViewModelCountdown.get()
                viewModelCountdownGet = currentViewModelCountdown.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // TextViewBindingAdapter.setText skips the update when the contents already match,
                // so the inverse listener writing back the same text does not loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, currentViewModelPhoneGet);
                com.lorririx.module_base.binding.edittext.EditTextBindingAdapter.bindTextChanged(this.phoneEdit, currentViewModelPhoneChangeCommand);
                this.toolbarBinding.setViewModel(currentViewModelToolbar);

                // The code field is handed the same command object as the phone field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, currentViewModelVerifyCodeGet);
                com.lorririx.module_base.binding.edittext.EditTextBindingAdapter.bindTextChanged(this.codeEdit, currentViewModelPhoneChangeCommand);
                com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.sendCodeButton, currentViewModelConfirmCommand);
        }
        // Watchers are attached only on a full refresh (bit 2), so a plain view-model swap keeps
        // the listeners already in place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set. For example, after the countdown is set to 3 the
            // button background is rebound with 3.
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindBackground(this.sendCodeButton, viewModelCountdownGet);
        }
        // The toolbar binding runs its own pending work after receiving its view model above.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdown
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
