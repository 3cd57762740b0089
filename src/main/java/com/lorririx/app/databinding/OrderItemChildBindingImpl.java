/*
 * Binds one child order item row: the view model's item supplies an image, a name, a description,
 * a coin amount and a quantity, and the view model's click command is attached to the row's root
 * layout. Setters and field-change callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock, clears them, and reapplies only the views
 * whose inputs changed. Bit 0x1 marks the observed item, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderItemChildBindingImpl extends OrderItemChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public OrderItemChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, read below as 0 for the
        // root layout, 1 for the icon and 2 to 5 for the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderItemChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared, slot 0, which later holds the view model's item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each tag removes the marker the layout used to locate that view.
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts the first full bind by setting bit 0x4 and scheduling executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which is harmless because
                // 0x4 alone passes both the 0x7 and 0x6 masks, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of viewModel
        if (12 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException, while null is
            // accepted.
            setViewModel((com.lorririx.app.model.order.blank.ChildItemViewModel) variable);
        }
        else {
            // Any other variable id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.order.blank.ChildItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 12 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever item executeBindings last passed to updateRegistration.
                return onChangeViewModelItem(((com.lorririx.app.bean.OrderBean.OrdersItemVOListBean) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks the item dirty; a notice for a single property returns
     * false and triggers no rebind.
     */
    private boolean onChangeViewModelItem(com.lorririx.app.bean.OrderBean.OrdersItemVOListBean ViewModelItem, int fieldId) {
        // field id 0 means all properties changed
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
        java.lang.String viewModelItemIntegral = null;
        java.lang.String viewModelItemDescription = null;
        java.lang.String viewModelItemCoverImgs = null;
        com.lorririx.module_base.command.BindingCommand<Void> viewModelClick = null;
        com.lorririx.app.model.order.blank.ChildItemViewModel viewModel = mViewModel;
        java.lang.String stringBuilderViewModelItemIntegralViewModelItemJavaLangStringCom = null;
        com.lorririx.app.bean.OrderBean.OrdersItemVOListBean viewModelItemGet = null;
        java.lang.String stringBuilderJavaLangStringEmptyViewModelItemQty = null;
        java.lang.String viewModelItemQty = null;
        java.lang.String viewModelItemName = null;

        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x7 covers the item, the view model and full invalidation, so the item and every
        // derived text are recomputed for any of them.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItemGet = viewModel.getItem();
                }
                // Points slot 0 at the current item so later whole-item changes reach
                // onFieldChange, and this runs even when the item is null.
                updateRegistration(0, viewModelItemGet);


                // With no view model or no item, every string stays null, so the concatenations
                // below produce the literal text null: the coin view shows null followed by the
                // suffix and the quantity view shows null.
                if (viewModelItemGet != null) {
                    // read viewModel.item.integral
                    viewModelItemIntegral = viewModelItemGet.getIntegral();
                    // read viewModel.item.description
                    viewModelItemDescription = viewModelItemGet.getDescription();
                    // read viewModel.item.name
                    viewModelItemName = viewModelItemGet.getName();
                    // read viewModel.item.qty
                    viewModelItemQty = viewModelItemGet.getQty();
                    // read viewModel.item.coverImgs
                    viewModelItemCoverImgs = viewModelItemGet.getCoverImgs();
                }


                // read viewModel.item.integral + "金币"
                stringBuilderViewModelItemIntegralViewModelItemJavaLangStringCom = viewModelItemIntegral + "金币";


                // read ("") + (viewModel.item.qty)
                stringBuilderJavaLangStringEmptyViewModelItemQty = ("") + (viewModelItemQty);
        }
        // Mask 0x6 leaves out the item bit, so an item-only change (flags 0x1) reloads the texts
        // and image but keeps the existing click command.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.click
                    viewModelClick = viewModel.getClick();
                }
        }
        // This uses the same mask as the read step, so the values computed there are the ones
        // applied.
        if ((dirtyFlags & 0x7L) != 0) {

            // The trailing 0 is passed unchanged to the image adapter.
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.icon, viewModelItemCoverImgs, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringBuilderViewModelItemIntegralViewModelItemJavaLangStringCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringBuilderJavaLangStringEmptyViewModelItemQty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command covers the whole row, and a null command is passed when there is
            // no view model.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
