/*
 * Binds the blank order list screen, where a RecyclerView inside the SwipeRefreshLayout receives a
 * list and an item layout id read from OrderListViewModel. The view model's mDatas ObservableField
 * is watched in slot 0. A change to it sets bit 0x1, a new view model sets 0x2 and invalidateAll
 * sets 0x4, all under the object lock. executeBindings takes and clears the bits, rereads the list
 * and layout id, and hands them to the shared recycler adapter helper.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderFragmentBlankBindingImpl extends OrderFragmentBlankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * Starts at -1, and the constructor's invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public OrderFragmentBlankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: position 0 is the SwipeRefreshLayout root and position 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderFragmentBlankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for mDatas.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.swiperefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 12 is accepted. Any other id returns false and leaves the model
        // unchanged.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.order.blank.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.order.blank.OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the mDatas field that executeBindings registers.
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.order.blank.BlankItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.order.blank.BlankItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other ids return false.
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
            // Read and clear under the lock, so changes made while binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.lorririx.app.model.order.blank.BlankItemViewModel> viewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.order.blank.BlankItemViewModel>> viewModelMDatas = null;
        com.lorririx.app.model.order.blank.OrderListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.getLayoutId()
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // The registration follows whatever ObservableField the view model returns now.
                // When the view model is null, slot 0 is cleared.
                updateRegistration(0, viewModelMDatas);


                // If the field is absent, the list passed on stays null and the layout id stays 0.
                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Whenever any of the three bits is set, the list, the layout id and a trailing 0 are
            // passed again to the shared recycler adapter helper.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView1, viewModelMDatasGet, viewModelLayoutId, 0);
        }
    }
}
