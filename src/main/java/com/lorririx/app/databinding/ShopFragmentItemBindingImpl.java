/*
 * Keeps a shop tab's RecyclerView in step with its ShopItemViewModel. executeBindings reads the
 * list held in the view model's observable mDatas, along with its layout id, and hands both to the
 * shared recycler adapter helper. Dirty bits come from setViewModel (0x2), invalidateAll (0x4) and
 * a change to the observed mDatas field reported through onFieldChange (0x1), and any of them
 * leads to the same full re-read. updateRegistration ties that field to local field 0, which is
 * why the base is built with one local field.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one shop tab: the RecyclerView shows the view model's mDatas with its layout id.
 */
public class ShopFragmentItemBindingImpl extends ShopFragmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @Nullable
    private com.lorririx.app.model.shop.item.ShopItemViewModel mViewModel;

    public ShopFragmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, both slots come from tagged views: the root at 0 and the RecyclerView
        // at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((android.view.View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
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
        // The variable id is the bare number 12, and setViewModel passes the same 12 to
        // notifyPropertyChanged, so the two must stay equal.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.shop.item.ShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.shop.item.ShopItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mDatas ObservableField registered in executeBindings. Field id 0
        // means the whole value changed, as after a set call, so only that case marks 0x1 and
        // returns true to ask for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.lorririx.app.model.shop.item.ShopItemItemViewModel> viewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.shop.item.ShopItemItemViewModel>> viewModelMDatas = null;
        com.lorririx.app.model.shop.item.ShopItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // Registering the current field, or null when there is no view model, replaces any
                // earlier registration in slot 0, so a swapped-out view model stops driving this
                // view.
                updateRegistration(0, viewModelMDatas);

                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x7 is nonzero, so
            // this runs. With a null view model it receives a null list and layout id 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView1, viewModelMDatasGet, viewModelLayoutId, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
