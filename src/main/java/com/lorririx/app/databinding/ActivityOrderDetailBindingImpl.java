/*
 * Binds the order-detail screen to its view model: a status text and icon, an express line, the
 * order number and time, two action buttons and an included toolbar. Nine observable slots (0 to
 * 8) are registered in executeBindings and report back through onFieldChange, and each one sets
 * its own bit in mDirtyFlags. setViewModel adds 0x200 and invalidateAll sets 0x400.
 * executeBindings snapshots the bits, rereads and re-registers only the groups whose mask contains
 * a set bit, writes the matching views, and finally runs the toolbar's bindings.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.inquistive.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 to 9 are the root and the views not listed in sViewsWithIds, 10 is
        // the included toolbar, and 11 to 16 are the id-bearing views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.recycler, 14);
        sViewsWithIds.put(R.id.tv_exchange_bean, 15);
        sViewsWithIds.put(R.id.tv_actual_payment, 16);
    }
    /**
     * These views and the toolbar are held by this class rather than the base class; every one
     * except llRoot and the toolbar is written by executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.ImageView ivStatusIcon;
    @NonNull
    public final android.widget.ImageView ivExpressIcon;
    @NonNull
    public final android.widget.TextView tvExpressInfo;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.widget.TextView tvExpressTitle;
    @NonNull
    public final android.widget.TextView tvOrderNumber;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvActionLeft;
    @NonNull
    public final android.widget.TextView tvActionRight;
    @Nullable
    public final com.lorririx.app.databinding.LayoutToolbarBinding layoutToolbar;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 sets the number of observable slots (0 to 8) used by updateRegistration and
        // onFieldChange; the six casts pass slots 11 to 16 to the base constructor.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.layoutToolbar = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[10];
        setContainedBinding(this.layoutToolbar);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken into its field.
        this.llRoot.setTag(null);
        this.ivStatusIcon = (android.widget.ImageView) bindings[1];
        this.ivStatusIcon.setTag(null);
        this.ivExpressIcon = (android.widget.ImageView) bindings[2];
        this.ivExpressIcon.setTag(null);
        this.tvExpressInfo = (android.widget.TextView) bindings[3];
        this.tvExpressInfo.setTag(null);
        this.viewDivider = (android.view.View) bindings[4];
        this.viewDivider.setTag(null);
        this.tvExpressTitle = (android.widget.TextView) bindings[5];
        this.tvExpressTitle.setTag(null);
        this.tvOrderNumber = (android.widget.TextView) bindings[6];
        this.tvOrderNumber.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[7];
        this.tvCreateTime.setTag(null);
        this.tvActionLeft = (android.widget.TextView) bindings[8];
        this.tvActionLeft.setTag(null);
        this.tvActionRight = (android.widget.TextView) bindings[9];
        this.tvActionRight.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x400, which every group mask below
        // includes, so the first pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Same lock as the bit writers, so a concurrent setter or change callback is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only id accepted; it goes to setViewModel, and any other id returns
        // false.
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.mine.shoporder.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.shoporder.OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 is in every group mask, so a new view model makes every group reread its
            // values and move its registrations to the new observables.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding under id 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included toolbar on the same lifecycle owner as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot ids given to updateRegistration: 0 is the ShopOrderBean, 1 the
        // order field, 2 statusText, 3 goodsIcon, 4 confirmBtnText, 5 cancelBtnText, 6
        // confirmBtnVisible, 7 cancelBtnVisible, and 8 orderBgIcon.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderBean((com.lorririx.app.bean.ShopOrderBean) object, fieldId);
            case 1 :
                return onChangeOrderField((androidx.databinding.ObservableField<com.lorririx.app.bean.ShopOrderBean>) object, fieldId);
            case 2 :
                return onChangeTitleText((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeExpressIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeActionRightText((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 5 :
                return onChangeActionLeftText((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 6 :
                return onChangeActionRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeActionLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStatusIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderBean(com.lorririx.app.bean.ShopOrderBean OrderBean, int fieldId) {
        // Each handler reacts only to field id 0 and sets the bit for its slot, so slot n gets 1
        // << n; for example, slot 3 sets 0x8 and slot 8 sets 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderField(androidx.databinding.ObservableField<com.lorririx.app.bean.ShopOrderBean> OrderField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(com.lorririx.module_base.bean.ObservableString TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpressIcon(androidx.databinding.ObservableInt ExpressIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionRightText(com.lorririx.module_base.bean.ObservableString ActionRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionLeftText(com.lorririx.module_base.bean.ObservableString ActionLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionRightVisibility(androidx.databinding.ObservableInt ActionRightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionLeftVisibility(androidx.databinding.ObservableInt ActionLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusIcon(androidx.databinding.ObservableInt StatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs trigger another
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The null and 0 defaults are what reach the views when the view model or any observable
        // in a chain is null.
        java.lang.String viewModelOrderOrderNum = null;
        java.lang.String viewModelOrderExpressType = null;
        java.lang.String expressTitleText = null;
        com.lorririx.app.bean.ShopOrderBean viewModelOrderGet = null;
        int viewModelExpressIconGet = 0;
        java.lang.String viewModelOrderCreateTime = null;
        com.lorririx.app.mvvm.mine.shoporder.OrderDetailViewModel viewModel = this.viewModel;
        int viewModelStatusIconGet = 0;
        androidx.databinding.ObservableField<com.lorririx.app.bean.ShopOrderBean> viewModelOrder = null;
        java.lang.String viewModelStatusTextGet = null;
        java.lang.String viewModelOrderExpressNum = null;
        com.lorririx.app.view.ToolbarViewModel viewModelSelf = null;
        androidx.databinding.ObservableInt viewModelExpressIcon = null;
        androidx.databinding.ObservableInt viewModelStatusIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        boolean hasExpressNum = false;
        int expressTextVisible = 0;
        com.lorririx.module_base.command.Command<Void> viewModelSecondaryCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmBtnText = null;
        com.lorririx.module_base.command.Command<Void> viewModelPrimaryCommand = null;
        int viewModelConfirmBtnVisibleGet = 0;
        java.lang.String stringValueOfViewModelOrderExpressNum = null;
        androidx.databinding.ObservableInt viewModelConfirmBtnVisible = null;
        androidx.databinding.ObservableInt viewModelCancelBtnVisible = null;
        int viewModelCancelBtnVisibleGet = 0;
        java.lang.String viewModelCancelBtnTextGet = null;
        java.lang.String viewModelConfirmBtnTextGet = null;

        // 0x7ff is the union of all the group masks below, bits 0x1 through 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x603 is the bean bit, the order-field bit, and the view model and full-rebind bits,
            // so a change inside the bean and a replaced bean both reread the order strings.
            if ((dirtyFlags & 0x603L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getOrder();
                    }
                    // Passing null here, when the view model is null, unregisters slot 1.
                    updateRegistration(1, viewModelOrder);


                    if (viewModelOrder != null) {
                            // read viewModel.order.get()
                            viewModelOrderGet = viewModelOrder.get();
                    }
                    // The current bean is re-registered on every pass, which moves slot 0's
                    // listener from an old bean to the one now held by the field.
                    updateRegistration(0, viewModelOrderGet);


                    if ((dirtyFlags & 0x603L) != 0) {

                            // A null bean leaves all four order strings null, so the number and
                            // time views are given null text.
                            if (viewModelOrderGet != null) {
                                // read viewModel.order.get().orderNum
                                viewModelOrderOrderNum = viewModelOrderGet.getOrderNum();
                                // read viewModel.order.get().expressType
                                viewModelOrderExpressType = viewModelOrderGet.getExpressType();
                                // read viewModel.order.get().expressNum
                                viewModelOrderExpressNum = viewModelOrderGet.getExpressNum();
                                // read viewModel.order.get().createTime
                                viewModelOrderCreateTime = viewModelOrderGet.getCreateTime();
                            }
                        // read ("运单号:  ") + (viewModel.order.get().expressNum)
                        stringValueOfViewModelOrderExpressNum = ("运单号:  ") + (viewModelOrderExpressNum);


                        // the express line is only shown when an express number exists
                        hasExpressNum = !android.text.TextUtils.isEmpty(viewModelOrderExpressNum);
                        if ((dirtyFlags & 0x603L) != 0) {
                            dirtyFlags |= hasExpressNum ? 0x1000L : 0x800L;
                        }
                        // VISIBLE shows the divider and title; GONE hides them and also frees
                        // their space.
                        expressTextVisible = hasExpressNum ? View.VISIBLE : View.GONE;
                        // With expressNum "123" and expressType "A", this gives the prefix
                        // followed by "123 ( A )". A null expressNum puts the text null into the
                        // string, but the views are GONE in that case.
                        expressTitleText = stringValueOfViewModelOrderExpressNum + (" ( ") + (viewModelOrderExpressType) + (" )");
                    }
            }
            // Commands and the toolbar model are not registered as observables, so they are reread
            // only when the view model is replaced or everything is invalidated (0x600).
            if ((dirtyFlags & 0x600L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.primaryCommand
                        viewModelPrimaryCommand = viewModel.getPrimaryCommand();
                        // read viewModel.secondaryCommand
                        viewModelSecondaryCommand = viewModel.getSecondaryCommand();
                        // read viewModel.self
                        viewModelSelf = viewModel.self;
                    }
            }
            // Each following group pairs one slot's bit with 0x600: it takes the observable from
            // the view model, registers it at that slot, and then reads its current value.
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(2, viewModelStatusText);


                    if ((dirtyFlags & 0x604L) != 0) {

                            if (viewModelStatusText != null) {
                                // read viewModel.statusText.get()
                                viewModelStatusTextGet = viewModelStatusText.get();
                            }
                    }
            }
            // Slot 3 (0x8) holds getGoodsIcon, and its value goes to ivExpressIcon.
            if ((dirtyFlags & 0x608L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.goodsIcon
                        viewModelExpressIcon = viewModel.getGoodsIcon();
                    }
                    updateRegistration(3, viewModelExpressIcon);


                    if ((dirtyFlags & 0x608L) != 0) {

                            if (viewModelExpressIcon != null) {
                                // read viewModel.expressIcon.get()
                                viewModelExpressIconGet = viewModelExpressIcon.get();
                            }
                    }
            }
            // Slot 4 (0x10) is confirmBtnText, slot 5 (0x20) cancelBtnText, slot 6 (0x40)
            // confirmBtnVisible, and slot 7 (0x80) cancelBtnVisible.
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmBtnText
                        viewModelConfirmBtnText = viewModel.getConfirmBtnText();
                    }
                    updateRegistration(4, viewModelConfirmBtnText);


                    if ((dirtyFlags & 0x610L) != 0) {

                            if (viewModelConfirmBtnText != null) {
                                // read viewModel.confirmBtnText.get()
                                viewModelConfirmBtnTextGet = viewModelConfirmBtnText.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cancelBtnText
                        viewModelCancelBtnText = viewModel.getCancelBtnText();
                    }
                    updateRegistration(5, viewModelCancelBtnText);


                    if ((dirtyFlags & 0x620L) != 0) {

                            if (viewModelCancelBtnText != null) {
                                // read viewModel.cancelBtnText.get()
                                viewModelCancelBtnTextGet = viewModelCancelBtnText.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmBtnVisible
                        viewModelConfirmBtnVisible = viewModel.getConfirmBtnVisible();
                    }
                    updateRegistration(6, viewModelConfirmBtnVisible);


                    if ((dirtyFlags & 0x640L) != 0) {

                            if (viewModelConfirmBtnVisible != null) {
                                // read viewModel.confirmBtnVisible.get()
                                viewModelConfirmBtnVisibleGet = viewModelConfirmBtnVisible.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cancelBtnVisible
                        viewModelCancelBtnVisible = viewModel.getCancelBtnVisible();
                    }
                    updateRegistration(7, viewModelCancelBtnVisible);


                    if ((dirtyFlags & 0x680L) != 0) {

                            if (viewModelCancelBtnVisible != null) {
                                // read viewModel.cancelBtnVisible.get()
                                viewModelCancelBtnVisibleGet = viewModelCancelBtnVisible.get();
                            }
                    }
            }
            // Slot 8 (0x100) holds getOrderBgIcon, and its value goes to ivStatusIcon.
            if ((dirtyFlags & 0x700L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderBgIcon
                        viewModelStatusIcon = viewModel.getOrderBgIcon();
                    }
                    updateRegistration(8, viewModelStatusIcon);


                    if ((dirtyFlags & 0x700L) != 0) {

                            if (viewModelStatusIcon != null) {
                                // read viewModel.orderBgIcon.get()
                                viewModelStatusIconGet = viewModelStatusIcon.get();
                            }
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when a value it
        // depends on was reread. For example, flags of just 0x8 rewrite only ivExpressIcon,
        // followed by the toolbar pass.
        if ((dirtyFlags & 0x600L) != 0) {

            this.layoutToolbar.setViewModel(viewModelSelf);
            // tvActionLeft fires the primary command and tvActionRight fires the secondary one.
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.tvActionLeft, viewModelPrimaryCommand);
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.tvActionRight, viewModelSecondaryCommand);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.lorririx.app.binding.image.ImageBindingAdapter.setImageSrc(this.ivStatusIcon, viewModelStatusIconGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.lorririx.app.binding.image.ImageBindingAdapter.setImageSrc(this.ivExpressIcon, viewModelExpressIconGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // tvExpressInfo shows the value of statusText (slot 2, 0x4).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressInfo, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x603L) != 0) {

            // The divider and the express title share expressTextVisible, so they show and hide
            // together.
            this.viewDivider.setVisibility(expressTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressTitle, expressTitleText);
            this.tvExpressTitle.setVisibility(expressTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, viewModelOrderOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, viewModelOrderCreateTime);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // tvActionLeft takes its text and visibility from the cancel fields (0x20, 0x80), and
            // tvActionRight takes them from the confirm fields (0x10, 0x40).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionLeft, viewModelCancelBtnTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.tvActionLeft.setVisibility(viewModelCancelBtnVisibleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionRight, viewModelConfirmBtnTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.tvActionRight.setVisibility(viewModelConfirmBtnVisibleGet);
        }
        // The toolbar's bindings run last, after its view model was set above, so it reflects the
        // new model in this same pass.
        executeBindingsOn(layoutToolbar);
    }
    // one bit per observed field, 0x200 for the view model, 0x400 for a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
