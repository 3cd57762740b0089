/*
 * Binds an address-editing screen's views to an AddressEditViewModel and keeps them in sync in
 * both directions. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and refreshes only the
 * views whose bits are set. Three EditTexts push user edits back into the view model through
 * inverse listeners. An included toolbar layout has its own binding, which is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this one.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.R;
import com.lorririx.app.model.address_edit.AddressEditViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;

public class AddressEditActivityBindingImpl extends AddressEditActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // The include table has 10 slots, matching the 10 views mapped in the constructor. The
        // root at index 0 includes the toolbar layout, whose binding ends up at index 9 of the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LayoutToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final Switch mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final Button mboundView7;
    @NonNull
    private final Button mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName(): pushes the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(AddressEditActivityBindingImpl.this.mboundView1);
            AddressEditViewModel viewModel = AddressEditActivityBindingImpl.this.mViewModel;
            // Edits made while no view model is set are read but dropped, so nothing is stored
            // until setViewModel has run.
            if (viewModel != null) {
                viewModel.setName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone(): pushes the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(AddressEditActivityBindingImpl.this.mboundView2);
            AddressEditViewModel viewModel = AddressEditActivityBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setPhone(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddress(): pushes the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(AddressEditActivityBindingImpl.this.mboundView4);
            AddressEditViewModel viewModel = AddressEditActivityBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setAddress(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with 0x8.
     * The bits are: 0x1 when the add ObservableString fired, 0x2 when the isAdd ObservableInt
     * fired, 0x4 when the view model was replaced, and 0x8 for a full refresh.
     */
    private long mDirtyFlags = -1L;
    public AddressEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches: local field 0 is the add string
        // and local field 1 is the isAdd integer, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LayoutToolbarBinding) bindings[9];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been found, and the same is done for
        // every view below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Switch) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards any finer bits, since a full refresh covers
                // them all. The toolbar is invalidated too, so both layouts redraw on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included toolbar counts as pending for this screen as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, the same id announced by setViewModel. Any other id
        // returns false, so the caller knows it was not applied.
        if (12 == variableId) {
            setViewModel((AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read every view-model getter and re-register both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdd((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelIsAdd((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the add text dirty. Notifications for any other field id return false
     * and cause no rebind; the same holds for isAdd below.
     */
    private boolean onChangeViewModelAdd(ObservableString ViewModelAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdd(ObservableInt ViewModelIsAdd, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets a fresh bit and is handled on the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetPhone = null;
        String viewModelGetAdd = null;
        AddressEditViewModel viewModel = mViewModel;
        int viewModelIsAddGet = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Boolean> viewModelDefultClick = null;
        BindingCommand<Void> viewModelSaveClick = null;
        String viewModelGetName = null;
        BindingCommand<Void> viewModelDelClick = null;
        ObservableString add = null;
        BindingCommand<Void> viewModelCityClick = null;
        String viewModelGetAddress = null;
        boolean viewModelIsDefult = false;
        ObservableInt viewModelIsAdd = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is 0x4 | 0x8. Plain getters such as getName are read only when the view
            // model is replaced or everything is invalidated, so later changes to those values
            // reach the views only after one of those events.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.getSaveClick()
                        viewModelSaveClick = viewModel.getSaveClick();
                        // read viewModel.getDelClick()
                        viewModelDelClick = viewModel.getDelClick();
                        // read viewModel.getPhone()
                        viewModelGetPhone = viewModel.getPhone();
                        // read viewModel.getAddress()
                        viewModelGetAddress = viewModel.getAddress();
                        // read viewModel.isDefult()
                        viewModelIsDefult = viewModel.isDefult();
                        // read viewModel.getCityClick()
                        viewModelCityClick = viewModel.getCityClick();
                        // read viewModel.getName()
                        viewModelGetName = viewModel.getName();
                        // read viewModel.getDefultClick()
                        viewModelDefultClick = viewModel.getDefultClick();
                    }
            }
            // Mask 0xd adds bit 0x1. For example, a change to only the add string gives dirtyFlags
            // 0x1, which fails 0xc but passes 0xd, so only mboundView3's text is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getAdd()
                        add = viewModel.getAdd();
                    }
                    // Moves the listener for local field 0 onto the current add observable. With a
                    // null view model the value is null and any earlier registration is dropped.
                    updateRegistration(0, add);


                    if (add != null) {
                        // read viewModel.getAdd().get()
                        viewModelGetAdd = add.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isAdd()
                        viewModelIsAdd = viewModel.isAdd();
                    }
                    // Does the same for local field 1 and isAdd. Its int value is later used
                    // directly as mboundView6's visibility, and it stays 0 (View.VISIBLE) when
                    // isAdd is null.
                    updateRegistration(1, viewModelIsAdd);


                    if (viewModelIsAdd != null) {
                        // read viewModel.isAdd().get()
                        viewModelIsAddGet = viewModelIsAdd.get();
                    }
            }
        }

        // The toolbar gets the toolbar view model and the three EditTexts get their text. The city
        // view and both buttons get click commands, and the Switch gets isDefult and the defult
        // click command through two adapters.
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
                TextViewBindingAdapter.setText(this.mboundView1, viewModelGetName);
                TextViewBindingAdapter.setText(this.mboundView2, viewModelGetPhone);
                ViewAdapter.onClickCommand(this.mboundView3, viewModelCityClick);
                TextViewBindingAdapter.setText(this.mboundView4, viewModelGetAddress);
                com.lorririx.module_base.binding.switchview.ViewAdapter.getCheckedChanged(this.mboundView5, viewModelIsDefult);
                com.lorririx.module_base.binding.switchview.ViewAdapter.setCheckedChanged(this.mboundView5, viewModelDefultClick);
                ViewAdapter.onClickCommand(this.mboundView7, viewModelDelClick);
                ViewAdapter.onClickCommand(this.mboundView8, viewModelSaveClick);
        }
        // Text watchers are attached only on a full refresh (0x8), so they are installed at
        // construction and after invalidateAll, not on each view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelGetAdd);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView6.setVisibility(viewModelIsAddGet);
        }
        // Runs the toolbar binding's pending work in the same pass, after this layout's views are
        // updated.
        executeBindingsOn(mboundView0);
    }
}
