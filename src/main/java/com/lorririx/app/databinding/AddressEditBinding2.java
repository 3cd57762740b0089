/*
 * Binds an address-editing screen to an AddressEditViewModel and keeps three EditText fields in
 * two-way sync with it. Three callers set bits in dirtyFlags and request a rebind: setViewModel,
 * the two observable callbacks and invalidateAll. executeBindings then takes and clears those bits
 * under the lock and rereads only the parts of the model that the bits cover. Typed text flows
 * back into the model setters through three InverseBindingListeners, which are installed as text
 * watchers on a full refresh. An included toolbar binding receives the model's self value and is
 * invalidated, checked for pending work and given the lifecycle owner along with this binding.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.mvvm.mine.setting.AddressEditViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.binding.switchview.SwitchBindingAdapter;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

public class AddressEditBinding2 extends AddressEditBinding {

    /**
     * Declares the one included layout, the toolbar, which is set up in the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view here is looked up by id, so this stays null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // inverse binding listeners
    public InverseBindingListener nameListener = new InverseBindingListener() {
        // Runs when addressInput's text changes and passes the current text to setContactPerson.
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactPerson()
            String viewModelContactPerson2 = TextViewBindingAdapter.getTextString(addressInput);
            AddressEditViewModel viewModel = AddressEditBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Text that changes before setViewModel is called is dropped here instead of causing a
            // NullPointerException.
            if (viewModelJavaLangObjectNull) {
                // viewModel.contactPerson2
                viewModel.setContactPerson(((String) (viewModelContactPerson2)));
            }
        }
    };
    /**
     * Registered on detailEdit, it pushes that field's text into the model through setContact,
     * with the same null guard.
     */
    public InverseBindingListener detailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContact()
            String viewModelContact2 = TextViewBindingAdapter.getTextString(detailEdit);
            AddressEditViewModel viewModel = AddressEditBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.contact2
                viewModel.setContact(((String) (viewModelContact2)));
            }
        }
    };
    /**
     * Registered on nameEdit, it pushes that field's text into the model through setAddress, with
     * the same null guard.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddress()
            String viewModelAddress2 = TextViewBindingAdapter.getTextString(nameEdit);
            AddressEditViewModel viewModel = AddressEditBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.address2
                viewModel.setAddress(((String) (viewModelAddress2)));
            }
        }
    };
    // 0x1: addressText, 0x2: visibility, 0x4: viewModel, 0x8: text watchers
    public long dirtyFlags = -1L;

    static {
        // There are eleven slots: index 0 is the root, 1 to 9 are the tagged views and 10 is the
        // included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Marks the root (index 0) as holding the layout_toolbar include, whose binding is placed
        // in bindings[10].
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{10}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    // views
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final EditText detailEdit;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final Switch defaultSwitch;
    @NonNull
    public final LinearLayout llConfig;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSave;

    /**
     * Maps the inflated tree into 11 slots and hands the array to the main constructor.
     */
    public AddressEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, AddressEditBinding2.sIncludes, AddressEditBinding2.sViewsWithIds));
    }

    public AddressEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local observable fields, matching registration ids 0 (addressText) and 1
        // (visibility) in executeBindings.
        super(bindingComponent, root, 2
                // views
                ,
                (EditText) bindings[1]);
        // Each view's tag is cleared once mapping has found it; setRootTag below links the root to
        // this binding.
        this.addressInput.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[10];
        // Makes the toolbar a contained binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = ((LinearLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.detailEdit = ((EditText) (bindings[2]));
        this.detailEdit.setTag(null);
        this.llArea = ((LinearLayout) (bindings[3]));
        this.llArea.setTag(null);
        this.tvLabel = ((TextView) (bindings[4]));
        this.tvLabel.setTag(null);
        this.nameEdit = ((EditText) (bindings[5]));
        this.nameEdit.setTag(null);
        this.defaultSwitch = ((Switch) (bindings[6]));
        this.defaultSwitch.setTag(null);
        this.llConfig = ((LinearLayout) (bindings[7]));
        this.llConfig.setTag(null);
        this.btnCancel = ((Button) (bindings[8]));
        this.btnCancel.setTag(null);
        this.btnSave = ((Button) (bindings[9]));
        this.btnSave.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the ids given to updateRegistration: 0 is addressText and 1 is
        // visibility. Any other id is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelAddressText(((ObservableString) object), fieldId);
            }
            case 1: {
                return onChangeViewModelVisibility(((ObservableInt) object), fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id that setViewModel announces. Any other id
        // returns false, which tells the caller nothing was set.
        if (5 == variableId) {
            setViewModel(((AddressEditViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressEditViewModel viewModel = this.viewModel;
        String viewModelContactPerson2 = null;
        String viewModelAddressTextGet = null;
        String viewModelContact = null;
        Command<Boolean> viewModelCheckedChangeCommand = null;
        ToolbarViewModel viewModelSelf = null;
        Command<Void> viewModelSaveCommand = null;
        int viewModelVisibilityGet = 0;
        Command<Void> viewModelDeleteCommand = null;
        boolean viewModelIsDefaultAddr = false;
        ObservableField viewModelAddressText = null;
        String viewModelAddress = null;
        Command<Void> viewModelFinishCommand = null;
        ObservableInt viewModelVisibility = null;

        // 0xf covers all four bits; when none is set, no model value is read.
        if (((dirtyFlags & 0xfL) != 0)) {
            // 0xc means a new view model (0x4) or a full refresh (0x8). Either one rereads the
            // plain, non-observable properties.
            if (((dirtyFlags & 0xcL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.getSaveCommand();
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.getDeleteCommand();
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.getDefaultAddr()
                    viewModelIsDefaultAddr = viewModel.getDefaultAddr();
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.getFinishCommand();
                    // read viewModel.contactPerson2
                    viewModelContactPerson2 = viewModel.getContactPerson();
                    // read viewModel.checkedChangeCommand
                    viewModelCheckedChangeCommand = viewModel.getCheckedChangeCommand();
                }
            }
            // 0xd means addressText changed (0x1), or a new model or full refresh arrived.
            // Registration is redone because a new model may return a different observable.
            if (((dirtyFlags & 0xdL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.addressText
                    viewModelAddressText = viewModel.getAddressText();
                }
                // Registering under id 0 moves the change listener to the current observable; a
                // null value leaves nothing registered.
                updateRegistration(0, viewModelAddressText);

                // With no model or no observable, tvLabel receives null text.
                if (viewModelAddressText != null) {
                    // read viewModel.addressText.get()
                    viewModelAddressTextGet = (String) viewModelAddressText.get();
                }
            }
            // 0xe means visibility changed (0x2), or a new model or full refresh arrived.
            if (((dirtyFlags & 0xeL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                updateRegistration(1, viewModelVisibility);

                // If the observable is missing, the value stays 0, which for a View is VISIBLE.
                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
            }
        }
        // Writes the non-observable values; with a null model every text, command and the checked
        // state becomes null or false.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, viewModelContactPerson2);
            this.toolbarBinding.setViewModel(viewModelSelf);
            TextViewBindingAdapter.setText(this.detailEdit, viewModelContact);
            ViewBindingAdapter2.bindOnClickCommand(this.llArea, viewModelFinishCommand);
            TextViewBindingAdapter.setText(this.nameEdit, viewModelAddress);
            SwitchBindingAdapter.bindChecked(this.defaultSwitch, viewModelIsDefaultAddr);
            SwitchBindingAdapter.bindCheckedChangedCommand(this.defaultSwitch, viewModelCheckedChangeCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.btnCancel, viewModelDeleteCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.btnSave, viewModelSaveCommand);
        }
        // Text watchers are attached only when bit 0x8 is set, which happens on invalidateAll, so
        // an ordinary model change does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.addressInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.detailEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, detailListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, viewModelAddressTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.llConfig.setVisibility(viewModelVisibilityGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own views.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Reached through onFieldChange for local id 0. Only fieldId 0, a change to the whole value,
     * marks 0x1 and returns true so the base class schedules a rebind.
     */
    public final boolean onChangeViewModelAddressText(ObservableString viewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same pattern for visibility (local id 1) and marks 0x2.
     */
    public final boolean onChangeViewModelVisibility(ObservableInt viewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. 0x8 alone still reaches every branch of
            // executeBindings, because each mask there (0xc, 0xd, 0xe, 0x8) includes it.
            dirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so both bindings refresh on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    public void setViewModel(@Nullable AddressEditViewModel ViewModel) {
        // The reference is replaced before the bit is set; the next executeBindings reads it from
        // the field.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies property observers under id 5, the id that setVariable matches.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both observe one lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

}
