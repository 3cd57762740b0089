/*
 * Drives the config_order_activity layout from a ConfigOrderViewModel. It fills product views from
 * the detail bean, an address section whose two alternate views swap on whether an address is
 * present, and an included toolbar binding. Each of the five observed values (detail field, detail
 * bean, add, address field, address bean) owns a dirty bit; setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes a copy of the bits and clears them, then
 * recomputes and applies only the groups whose masks match. It finishes by running the toolbar
 * binding's own pass. The toolbar binding also follows this binding's invalidation, pending-state
 * check and lifecycle owner.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class ConfigOrderActivityBindingImpl extends ConfigOrderActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots in total; the root (index 0) contains an included layout_toolbar whose
        // binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {12},
            new int[] {R.layout.layout_toolbar});
        // No view is looked up by id alone; every slot comes from the include table or the
        // layout's bound views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Binding of the included toolbar; despite its name it is not the root view, which is
     * mboundView01.
     */
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;

    public ConfigOrderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ConfigOrderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Five observable local fields, ids 0 to 4, match the cases in onFieldChange;
        // tvDescription sits in slot 8 and tvName in slot 7.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[12];
        // Makes this binding the parent of the toolbar binding, so the toolbar's rebind requests
        // run through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and falls inside every apply mask (0x60, 0x78,
                // 0x65, 0x7a), so all views are rebound.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated too, so executeBindingsOn redraws it in the same pass.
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
        // Pending work in the toolbar binding counts as pending here, even when this binding's own
        // flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; other ids return false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.config_order.ConfigOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.config_order.ConfigOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every compute mask, so a new view model re-reads all properties and
            // moves all five registrations onto its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the toolbar binding's lifecycle-aware observation tied to the
        // same owner as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the ones passed to updateRegistration: 0 detail bean, 1 add, 2 detail
        // field, 3 address field, 4 address bean. Each handler sets its bit only for fieldId 0, a
        // change of the whole object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailGet((com.lorririx.app.bean.GoodsDetailBean) object, fieldId);
            case 1 :
                return onChangeViewModelAdd((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<com.lorririx.app.bean.GoodsDetailBean>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<com.lorririx.app.bean.AddressBean>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressGet((com.lorririx.app.bean.AddressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailGet(com.lorririx.app.bean.GoodsDetailBean ViewModelDetailGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdd(com.lorririx.module_base.bean.ObservableString ViewModelAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<com.lorririx.app.bean.GoodsDetailBean> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<com.lorririx.app.bean.AddressBean> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressGet(com.lorririx.app.bean.AddressBean ViewModelAddressGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.lorririx.app.model.config_order.ConfigOrderViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<Void> viewModelOverClick = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.module_base.command.BindingCommand<Void> viewModelAddressClick = null;
        java.lang.String viewModelAddGetViewModelAddressGetAddress = null;
        java.lang.String viewModelAddressGetContactPersonEncordContact = null;
        int viewModelAddressGetNullVISIBLEGONE = 0;
        int viewModelAddressGetNotNullVISIBLEGONE = 0;
        java.lang.String viewModelDetailGetName = null;
        java.lang.String viewModelDetailGetCoverImgs = null;
        java.lang.String viewModelDetailGetDescription = null;
        java.lang.String viewModelDetailGetIntegralBi = null;

        // Mask 0x7f is bits 0 to 6, every input bit; higher bits are only set on the local copy
        // below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Click commands and the toolbar view model are re-read only on a new view model
            // (0x20) or a full refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.overClick
                    viewModelOverClick = viewModel.getOverClick();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.addressClick
                    viewModelAddressClick = viewModel.getAddressClick();
                }
            }
            // 0x7a covers add, the address field, the address bean, the view model and full
            // refresh; it excludes the detail bits 0x1 and 0x4.
            if ((dirtyFlags & 0x7aL) != 0) {
                com.lorririx.module_base.bean.ObservableString viewModelAdd = null;
                androidx.databinding.ObservableField<com.lorririx.app.bean.AddressBean> viewModelAddress = null;
                java.lang.String viewModelAddGet = null;
                com.lorririx.app.bean.AddressBean viewModelAddressGet = null;

                    if (viewModel != null) {
                        // read viewModel.add
                        viewModelAdd = viewModel.getAdd();
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    // Moves the slot 1 and slot 3 listeners to the current fields; with a null
                    // view model both receive null.
                    updateRegistration(1, viewModelAdd);
                    updateRegistration(3, viewModelAddress);


                    if (viewModelAdd != null) {
                        // read viewModel.add.get()
                        viewModelAddGet = viewModelAdd.get();
                    }
                    // A null add value or address bean leaves its part null, and Java string
                    // concatenation then writes the text null into the combined address line.
                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
                    // Also watches the address bean itself, so a property change on it sets 0x10
                    // and refreshes the address views.
                    updateRegistration(4, viewModelAddressGet);


                    // read (viewModel.add.get()) + (' ') + (viewModel.address.get().getAddress())
                    viewModelAddGetViewModelAddressGetAddress = (viewModelAddGet + " ") + (viewModelAddressGet != null ? viewModelAddressGet.getAddress() : null);
                // Example: a change to add alone sets 0x2, which matches 0x7a but not 0x78. Only
                // mboundView4's combined line is rebuilt, and the contact and visibility values
                // are neither computed nor applied.
                if ((dirtyFlags & 0x78L) != 0) {
                    java.lang.String viewModelAddressGetContact = null;
                    java.lang.String viewModelAddressGetContactPerson = null;

                    // With no address both contact parts stay null, and the contact line becomes
                    // the text null, a space, then whatever PhoneUtil.encord returns for null.
                    if (viewModelAddressGet != null) {
                        // read viewModel.address.get().getContact()
                        viewModelAddressGetContact = viewModelAddressGet.getContact();
                        // read viewModel.address.get().getContactPerson()
                        viewModelAddressGetContactPerson = viewModelAddressGet.getContactPerson();
                    }


                    // read viewModel.address.get() != null
                    boolean viewModelAddressGetNotNull = viewModelAddressGet != null;
                    // mark which branch of each visibility choice is taken
                    if (viewModelAddressGetNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    if (!viewModelAddressGetNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }


                    // read PhoneUtil.encord(viewModel.address.get().getContact())
                    java.lang.String phoneUtilEncordViewModelAddressGetContact = com.lorririx.app.utils.PhoneUtil.encord(viewModelAddressGetContact);
                    // read viewModel.address.get() != null ? View.VISIBLE : View.GONE
                    viewModelAddressGetNotNullVISIBLEGONE = viewModelAddressGetNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.address.get() == null ? View.VISIBLE : View.GONE
                    viewModelAddressGetNullVISIBLEGONE = !viewModelAddressGetNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read (viewModel.address.get().getContactPerson()) + (' ') + (PhoneUtil.encord(viewModel.address.get().getContact()))
                    viewModelAddressGetContactPersonEncordContact = (viewModelAddressGetContactPerson + " ") + (phoneUtilEncordViewModelAddressGetContact);
                }
            }
            // 0x65 covers the detail field, its bean, the view model and full refresh, so add or
            // address changes leave the product views untouched.
            if ((dirtyFlags & 0x65L) != 0) {
                androidx.databinding.ObservableField<com.lorririx.app.bean.GoodsDetailBean> viewModelDetail = null;
                com.lorririx.app.bean.GoodsDetailBean viewModelDetailGet = null;
                int viewModelDetailGetIntegral = 0;

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                    }
                    // Slot 2 watches the detail field and slot 0 the bean it currently holds, so
                    // replacing the bean or changing its properties both re-run this block.
                    updateRegistration(2, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
                    updateRegistration(0, viewModelDetailGet);


                    // With no detail bean the texts stay null and the integral stays 0, giving 0
                    // followed by the fixed suffix; an integral of 120 gives 120 followed by that
                    // suffix.
                    if (viewModelDetailGet != null) {
                        // read viewModel.detail.get().getName()
                        viewModelDetailGetName = viewModelDetailGet.getName();
                        // read viewModel.detail.get().getCoverImgs()
                        viewModelDetailGetCoverImgs = viewModelDetailGet.getCoverImgs();
                        // read viewModel.detail.get().getIntegral()
                        viewModelDetailGetIntegral = viewModelDetailGet.getIntegral();
                        // read viewModel.detail.get().getDescription()
                        viewModelDetailGetDescription = viewModelDetailGet.getDescription();
                    }


                    // read (viewModel.detail.get().getIntegral()) + ('金币')
                    viewModelDetailGetIntegralBi = viewModelDetailGetIntegral + "\u91d1\u5e01";
            }
        }
        // Example: a new view model sets 0x20, which matches this mask and all three below it, so
        // every view is updated.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // mboundView11 takes the over click and mboundView5 the address click; with a null
            // view model both receive null.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOverClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelAddressClick);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // Exactly one of these two views is visible: mboundView1 when no address is set,
            // mboundView2 when one is.
            this.mboundView1.setVisibility(viewModelAddressGetNullVISIBLEGONE);
            this.mboundView2.setVisibility(viewModelAddressGetNotNullVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressGetContactPersonEncordContact);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // The same integral text is shown in both mboundView10 and mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDetailGetIntegralBi);
            // The cover image string and 0 go to setImg for mboundView6; the string is null when
            // there is no detail bean.
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView6, viewModelDetailGetCoverImgs, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDetailGetIntegralBi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDetailGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDetailGetName);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            // Example: replacing the address field sets 0x8, which matches 0x78 and 0x7a but not
            // 0x60 or 0x65, so only the visibility, contact and address lines update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddGetViewModelAddressGetAddress);
        }
        // Runs the toolbar binding's pending updates after this binding's own, so it sees the
        // toolbar view model set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail.get()
        flag 1 (0x2L): viewModel.add
        flag 2 (0x4L): viewModel.detail
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.address.get()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.address.get() != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.address.get() != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.address.get() == null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.address.get() == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
