/*
 * Fills one address row from an AddressItemViewModel. The row shows a contact name, the phone text
 * produced by PhoneUtil.encord from the contact, a default-address marker, a combined address
 * line, and click commands for the row and an icon. The setter and change callbacks set bits 0x1
 * (add ObservableString), 0x2 (AddressBean), 0x4 (view model replaced) and 0x8 (full refresh), and
 * executeBindings consumes them. Both observables are re-registered on every pass with any bit
 * set, so the row follows whatever objects the view model currently returns.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.app.bean.AddressBean;
import com.lorririx.app.model.address.AddressItemViewModel;
import com.lorririx.app.utils.PhoneUtil;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;

public class AddressItemBindingImpl extends AddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    private long mDirtyFlags = -1L;
    public AddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: slots 2 and 3 become the inherited tvName and tvPhone, and the
        // rest become the private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched local fields: 0 is the add string and 1 is the bean.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Setting bit 0x8 here makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (12 == variableId) {
            setViewModel((AddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdd((ObservableString) object, fieldId);
            case 1 :
                // The bean is registered at local field 1, so it arrives here as the observable
                // object passed to updateRegistration.
                return onChangeViewModelBean((AddressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdd(ObservableString ViewModelAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(AddressBean ViewModelBean, int fieldId) {
        // As with the add string, only field id 0 marks the bean dirty. A notification with any
        // other id returns false and leaves the row as it is.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAddGetPlusViewModelBeanAddress = null;
        int viewModelBeanIsDefaultAddrViewVISIBLEViewGONE = 0;
        String viewModelAddGet = null;
        AddressItemViewModel viewModel = mViewModel;
        AddressBean viewModelBean = null;
        String viewModelBeanContact = null;
        boolean viewModelBeanIsDefaultAddr = false;
        BindingCommand<Void> viewModelSelectAndroidViewBindingCommand = null;
        String viewModelBeanContactPerson = null;
        BindingCommand<Void> viewModelClickAndroidViewBindingCommand = null;
        ObservableString viewModelAdd = null;
        String viewModelBeanAddress = null;
        String encord = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Click commands depend only on the view model, so they are re-read only with bit 0x4
            // or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getClick()
                        viewModelClickAndroidViewBindingCommand = viewModel.getClick();
                        // read viewModel.getSelect()
                        viewModelSelectAndroidViewBindingCommand = viewModel.getSelect();
                    }
            }

                    // Unlike the guarded reads, this block runs for any set bit, re-reading add
                    // and bean even when only one of them fired.
                    if (viewModel != null) {
                        // read viewModel.add
                        viewModelAdd = viewModel.getAdd();
                        // read viewModel.bean
                        viewModelBean = viewModel.getBean();
                    }
                    updateRegistration(0, viewModelAdd);
                    updateRegistration(1, viewModelBean);

                    // Either part may be null. Java string concatenation then inserts the text
                    // "null", so add "North" with a null address gives "North null".
                    if (viewModelAdd != null) {
                        // read viewModel.add.get()
                        viewModelAddGet = viewModelAdd.get();
                    }

                    if (viewModelBean != null) {
                        // read viewModel.bean.address
                        viewModelBeanAddress = viewModelBean.getAddress();
                    }

                    // read viewModel.add.get() + " " + viewModel.bean.address
                    viewModelAddGetPlusViewModelBeanAddress = viewModelAddGet + " " + viewModelBeanAddress;
            // Mask 0xe (0x2 | 0x4 | 0x8) refreshes the contact fields, so a change to only the add
            // string (0x1) skips them.
            if ((dirtyFlags & 0xeL) != 0) {



                    // With a null bean, the name and phone source stay null and the default flag
                    // stays false, so mboundView1 is set to View.GONE.
                    if (viewModelBean != null) {
                        // read viewModel.bean.contact
                        viewModelBeanContact = viewModelBean.getContact();
                        // read viewModel.bean.contactPerson
                        viewModelBeanContactPerson = viewModelBean.getContactPerson();
                        // read viewModel.bean.isDefaultAddr
                        viewModelBeanIsDefaultAddr = viewModelBean.isDefaultAddr();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelBeanIsDefaultAddr) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read PhoneUtil.encord(viewModel.bean.contact)
                        encord = PhoneUtil.encord(viewModelBeanContact);

                        // read viewModel.bean.isDefaultAddr ? View.VISIBLE : View.GONE
                        viewModelBeanIsDefaultAddrViewVISIBLEViewGONE = viewModelBeanIsDefaultAddr ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelSelectAndroidViewBindingCommand);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelClickAndroidViewBindingCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelBeanIsDefaultAddrViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvName, viewModelBeanContactPerson);
            TextViewBindingAdapter.setText(this.tvPhone, encord);
        }
        // The address line depends on both observables and the view model, so any bit refreshes
        // it. With add "A" and address "B" it reads "A B".
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelAddGetPlusViewModelBeanAddress);
        }
    }
}
