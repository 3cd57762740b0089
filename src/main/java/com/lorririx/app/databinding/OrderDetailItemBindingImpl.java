/*
 * Binds one order-detail row by filling an image and four TextViews from the item held by the view
 * model passed to setViewModel. Changes are recorded as bits in mDirtyFlags under the object lock:
 * 0x1 means the item changed, 0x2 means the view model was replaced, and 0x4 means a full
 * invalidation. requestRebind later runs executeBindings, which takes and clears those bits, reads
 * the item once and pushes all five values. The item is watched through observable slot 0, so its
 * change callbacks arrive in onFieldChange.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderDetailItemBindingImpl extends OrderDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x4. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six tagged views into an array indexed by binding
        // position, and the private constructor then casts each entry. Index 1 is the ImageView
        // passed to the base class as icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the view model's item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's tag is cleared once mapBindings has found it. setRootTag then attaches this
        // binding to the root view.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending 0x1 or 0x2 bits are replaced by
                // 0x4, which still falls inside the 0x7 mask that executeBindings checks.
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
        // Only variable id 12 is accepted, the same id that setViewModel announces. Any other id
        // returns false so the caller knows the variable does not belong here.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.order_detail.OrderDetailtemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.order_detail.OrderDetailtemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 only requests a rebind. The switch of the item registration to the new
            // model's item happens later, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and executeBindings registers it to the current item. Callbacks
        // for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((com.lorririx.app.bean.OrderBean.OrdersItemVOListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(com.lorririx.app.bean.OrderBean.OrdersItemVOListBean ViewModelItem, int fieldId) {
        // Only a notification with field id 0 sets bit 0x1 and returns true. Other field ids
        // change nothing and return false, so no rebind follows from them.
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringInteg = null;
        int viewModelItemIntegral = 0;
        java.lang.String viewModelItemDescription = null;
        java.lang.String viewModelItemName = null;
        com.lorririx.app.model.order_detail.OrderDetailtemViewModel viewModel = mViewModel;
        java.lang.String xqtyJavaLangObjectNullViewModelItemQty = null;
        java.lang.String viewModelItemCoverImgs = null;
        java.lang.String viewModelItemQty = null;
        com.lorririx.app.bean.OrderBean.OrdersItemVOListBean viewModelItem = null;

        // Any of the three bits triggers a full reread, because every output depends on the same
        // item.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }
                // Points slot 0 at the current item and drops the listener on any previous one.
                // With a null item, nothing is watched.
                updateRegistration(0, viewModelItem);


                // With no view model or no item, the defaults remain: integral 0 and null strings.
                if (viewModelItem != null) {
                    // read viewModel.item.integral
                    viewModelItemIntegral = viewModelItem.getIntegral();
                    // read viewModel.item.description
                    viewModelItemDescription = viewModelItem.getDescription();
                    // read viewModel.item.name
                    viewModelItemName = viewModelItem.getName();
                    // read viewModel.item.qty
                    viewModelItemQty = viewModelItem.getQty();
                    // read viewModel.item.coverImgs
                    viewModelItemCoverImgs = viewModelItem.getCoverImgs();
                }


                // read (viewModel.item.integral) + ("金币")
                javaLangStringInteg = (viewModelItemIntegral) + ("金币");
                // read ("x") + (viewModel.item.qty)
                xqtyJavaLangObjectNullViewModelItemQty = ("x") + (viewModelItemQty);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All five views are set together. For example, integral 5 and qty "2" give "5金币" and
            // "x2". A missing item gives "0金币", "xnull", a null name and description, and a null
            // cover passed to setImg along with 0.
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.icon, viewModelItemCoverImgs, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringInteg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xqtyJavaLangObjectNullViewModelItemQty);
        }
    }
}
