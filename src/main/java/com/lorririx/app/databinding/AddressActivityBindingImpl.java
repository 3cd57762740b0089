/*
 * Binds the address_activity layout to an AddressViewModel: a RecyclerView filled from the view
 * model's observable list, an image view that runs the new-item click command, and an included
 * toolbar binding. mDirtyFlags gathers three bits: 0x1 when the list field changes, 0x2 when the
 * view model is replaced and 0x4 for a full refresh. executeBindings takes those bits and re-reads
 * and pushes only what they select. The toolbar binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class AddressActivityBindingImpl extends AddressActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 to 2 are this layout's views and 3 holds the toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.lorririx.app.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView01;

    /**
     * The constructor's invalidateAll replaces the -1 start with 0x4. 0x4 lies inside both masks,
     * 0x7 and 0x6, so the first bind updates everything.
     */
    private long mDirtyFlags = -1L;

    public AddressActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 watches viewModel.mDatas.
        super(bindingComponent, root, 1);
        this.mboundView01 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.address.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.address.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside both 0x7 and 0x6, so a new view model refreshes the list, the toolbar
            // and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot reports no change.
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.address.AddressItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.address.AddressItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only a whole-field notification (id 0) marks the list dirty; other ids return false.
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
            // Swapping the flags out under the lock lets changes made during the bind set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.address.AddressItemViewModel>> viewModelMDatas = null;
        java.util.ArrayList<com.lorririx.app.model.address.AddressItemViewModel> viewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        com.lorririx.app.model.address.AddressViewModel viewModel = mViewModel;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.module_base.command.BindingCommand viewModelNewClick = null;

        // 0x7 matches any dirty bit. layoutId is read in this block, so it refreshes with the
        // list, and it stays 0 when no view model is set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // Moves slot 0's observer to the current mDatas field, so its changes reach
                // onChangeViewModelMDatas.
                updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        // 0x6 leaves out 0x1. For example, flags of 0x1 pass 0x7 but fail here, so a list change
        // alone leaves the toolbar and the click command untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.newClick
                    viewModelNewClick = viewModel.getNewClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelNewClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each list notification pushes the current list and layoutId to the RecyclerView;
            // without a view model they are null and 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView1, viewModelMDatasGet, viewModelLayoutId, 0);
        }
        // Runs the toolbar binding's pending work after its view model was set above.
        executeBindingsOn(mboundView01);
    }
}
