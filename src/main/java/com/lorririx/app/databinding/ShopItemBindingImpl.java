/*
 * Fills a goods row from a ShopItemItemViewModel. executeBindings reads the view model's
 * detailClick command and its goods' name, then pushes them into the root LinearLayout's click
 * handler and the TextView's text. It has no abstract base and no local observable fields, and
 * onFieldChange always refuses, so only setViewModel (0x1) and invalidateAll (0x2) cause a rebind.
 * A later change inside the view model or its goods is not shown until one of them is called
 * again.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Fills one goods row of a shop tab: the goods' name, and the row's click opens its detail.
 */
public class ShopItemBindingImpl extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private com.lorririx.app.model.shop.item.ShopItemItemViewModel mViewModel;

    public ShopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both slots come from tagged views, the root LinearLayout at 0 and the TextView at 1,
        // since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Matches the bare number 12, the same id passed to notifyPropertyChanged in setViewModel.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.shop.item.ShopItemItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.shop.item.ShopItemItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.shop.item.ShopItemItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGoodsName = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelDetailClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailClick
                    viewModelDetailClick = viewModel.getDetailClick();
                    // A view model without goods still binds its click command, while the text is
                    // set to null.
                    if (viewModel.getGoods() != null) {
                        // read viewModel.goods.name
                        viewModelGoodsName = viewModel.getGoods().getName();
                    }
                }
        }
        // Runs for either bit, since 0x1 & 0x3 and 0x2 & 0x3 are both nonzero. With no view model
        // both values stay null, so the click command and the text are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelDetailClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
