/*
 * Keeps the order detail screen's views in step with the bound OrderDetailViewModel and its
 * included toolbar binding. One long, mDirtyFlags, records what changed: bits 0x1 to 0x400 match
 * the eleven observable slots dispatched in onFieldChange, 0x800 marks a new view model, and
 * 0x1000 marks a full invalidation. Change callbacks and setViewModel only set bits and request a
 * rebind. executeBindings later takes a snapshot of the bits and re-reads only the groups whose
 * mask matches. It then re-subscribes to the observables it found and writes the affected views.
 * The toolbar binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.lorririx.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.BR;
import com.lorririx.app.bean.OrderBean;
import com.lorririx.app.model.order_detail.OrderDetailViewModel;
import com.lorririx.app.model.order_detail.OrderDetailtemViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivityBindingImpl extends OrderDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 17 binding slots. Indexes 0 to 15 are the layout's own views, and 16 holds the
        // included toolbar binding, which sits inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {16},
            new int[] {com.lorririx.app.R.layout.layout_toolbar});
        // No separate id table is given, so mapBindings fills only the tagged views and the
        // include.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1000, and
     * the first executeBindings still runs every block because each mask contains 0x1000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Although annotated nullable, it is dereferenced in invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings. The include therefore has to be present in the
     * layout.
     */
    @Nullable
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    public OrderDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 17 tagged views and the include
        // binding, indexed as in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local field slots, numbered 0 to 10, one for each observable that onFieldChange
        // dispatches.
        super(bindingComponent, root, 11
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is found, because mapBindings used it only to locate
        // that view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[16];
        // Makes the toolbar binding a child of this one, so it is rebound along with it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the binding to the root view so the binding can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full bind. No view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set. Every mask in executeBindings contains it, so
                // every group is re-read and every view is rewritten.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or in the toolbar binding. The lock
            // keeps this read consistent with the change callbacks that set bits.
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
        // Only variable id 12 is accepted, and it is routed to setViewModel. For any other id the
        // value is ignored and false tells the caller it was not set.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.order_detail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.order_detail.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 alone triggers every group, since each mask includes it. When those groups
            // call updateRegistration with the new model's observables, the old model's
            // observables are dropped.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding that property 12 changed. requestRebind then
        // schedules executeBindings instead of binding at once.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot n sets dirty bit 1 <<
        // n; for example, slot 5 sets 0x20 and slot 10 sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeanProvincesVOListGetInt0((com.lorririx.app.bean.OrderBean.ProvincesVOListBean) object, fieldId);
            case 1 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<com.lorririx.app.bean.OrderBean>) object, fieldId);
            case 2 :
                return onChangeViewModelStatu((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelSubmit1((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleSubmit2((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.order_detail.OrderDetailtemViewModel>>) object, fieldId);
            case 6 :
                return onChangeViewModelBeanGet((com.lorririx.app.bean.OrderBean) object, fieldId);
            case 7 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelSubmit2((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 9 :
                return onChangeViewModelVisibleSubmit1((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelBg((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0 watches only the first entry of provincesVOList. Bit 0x1 appears only in mask 0x1843,
     * so a change here rebuilds just the full address.
     */
    private boolean onChangeViewModelBeanProvincesVOListGetInt0(com.lorririx.app.bean.OrderBean.ProvincesVOListBean ViewModelBeanProvincesVOListGetInt0, int fieldId) {
        // Each handler reacts only to BR._all, a change of the whole object. A notice for any
        // single property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks the bean holder and is in both 0x1843 and 0x1842. A new OrderBean set on the
     * holder refreshes the id, time, integral, contact, tracking and address views.
     */
    private boolean onChangeViewModelBean(androidx.databinding.ObservableField<com.lorririx.app.bean.OrderBean> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatu(com.lorririx.module_base.bean.ObservableString ViewModelStatu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmit1(com.lorririx.module_base.bean.ObservableString ViewModelSubmit1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleSubmit2(androidx.databinding.ObservableInt ViewModelVisibleSubmit2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 causes the list to be re-read together with layoutId, and the result is handed to
     * the RecyclerView again.
     */
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.order_detail.OrderDetailtemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches the OrderBean instance itself. A whole-object change re-reads all its fields
     * without the holder being replaced.
     */
    private boolean onChangeViewModelBeanGet(com.lorririx.app.bean.OrderBean ViewModelBeanGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmit2(com.lorririx.module_base.bean.ObservableString ViewModelSubmit2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleSubmit1(androidx.databinding.ObservableInt ViewModelVisibleSubmit1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableInt ViewModelBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // written sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. A null view model leaves every local at its default: texts become null, ints
        // 0, and the integral text "0".
        OrderDetailViewModel viewModel = mViewModel;
        int viewModelBgGet = 0;
        int viewModelVisibleSubmit1Get = 0;
        // These stay 0 when their observable is missing, and 0 is View.VISIBLE, so both submit
        // views then show.
        int viewModelVisibleSubmit2Get = 0;
        int viewModelIconGet = 0;
        int viewModelLayoutId = 0;
        int viewModelBeanGetTrackingNumVisibility = 0;
        String viewModelBeanGetTrackingNumText = null;
        String viewModelBeanGetTotalIntegralText = null;
        String viewModelBeanGetContactPerson = null;
        String viewModelBeanGetContact = null;
        String viewModelBeanGetUpdateTime = null;
        String viewModelBeanGetId = null;
        String viewModelFullAddress = null;
        String viewModelStatuGet = null;
        String viewModelSubmit1Get = null;
        String viewModelSubmit2Get = null;
        ArrayList<OrderDetailtemViewModel> viewModelMDatasGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelSubmit1Click = null;
        BindingCommand<Void> viewModelSubmit2Click = null;

        // 0x1fff covers all thirteen bits in use. With none set, nothing is read, and every
        // view-writing check below also fails.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1843 covers invalidate, a new view model, the OrderBean object, its holder
            // and the first province entry. For example, a set() on viewModel.bean flags 0x2,
            // which matches here and in 0x1842 but not in 0x1820, so the list is left alone.
            if ((dirtyFlags & 0x1843L) != 0) {
                    ObservableField<OrderBean> viewModelBean = null;
                    OrderBean viewModelBeanGet = null;
                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.getBean();
                    }
                    // Points slot 1 at the current holder and drops any previous one, so later
                    // set() calls reach onChangeViewModelBean. A null holder only clears the slot.
                    updateRegistration(1, viewModelBean);
                    if (viewModelBean != null) {
                        // read viewModel.bean.get()
                        viewModelBeanGet = viewModelBean.get();
                    }
                    // The bean object gets its own slot, so a whole-object change to it re-runs
                    // this block even when the holder is unchanged.
                    updateRegistration(6, viewModelBeanGet);

                // Skipped when only the first province entry changed (0x1), because these values
                // come from the OrderBean alone.
                if ((dirtyFlags & 0x1842L) != 0) {
                        // Defaults used when the bean is null: integral 0, and delivery type and
                        // tracking number null. TextUtils.isEmpty treats null as empty, so the
                        // tracking views are then hidden.
                        int viewModelBeanGetTotalIntegral = 0;
                        String viewModelBeanGetDeliverType = null;
                        String viewModelBeanGetTrackingNum = null;

                        if (viewModelBeanGet != null) {
                            // read viewModel.bean.get().contactPerson
                            viewModelBeanGetContactPerson = viewModelBeanGet.getContactPerson();
                            // read viewModel.bean.get().contact
                            viewModelBeanGetContact = viewModelBeanGet.getContact();
                            // read viewModel.bean.get().updateTime
                            viewModelBeanGetUpdateTime = viewModelBeanGet.getUpdateTime();
                            // read viewModel.bean.get().id
                            viewModelBeanGetId = viewModelBeanGet.getId();
                            // read viewModel.bean.get().totalIntegral
                            viewModelBeanGetTotalIntegral = viewModelBeanGet.getTotalIntegral();
                            // read viewModel.bean.get().deliverType
                            viewModelBeanGetDeliverType = viewModelBeanGet.getDeliverType();
                            // read viewModel.bean.get().trackingNum
                            viewModelBeanGetTrackingNum = viewModelBeanGet.getTrackingNum();
                        }
                        // read ("") + (viewModel.bean.get().totalIntegral)
                        viewModelBeanGetTotalIntegralText = "" + viewModelBeanGetTotalIntegral;

                        // tracking number label followed by the delivery type in brackets
                        viewModelBeanGetTrackingNumText = "\u8fd0\u5355\u53f7:  " + viewModelBeanGetTrackingNum + " ( " + viewModelBeanGetDeliverType + " )";
                        // read !TextUtils.isEmpty(viewModel.bean.get().trackingNum)
                        boolean viewModelBeanGetTrackingNumNotEmpty = !TextUtils.isEmpty(viewModelBeanGetTrackingNum);
                        if((dirtyFlags & 0x1842L) != 0) {
                            if(viewModelBeanGetTrackingNumNotEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // tracking views are shown only when a tracking number exists
                        viewModelBeanGetTrackingNumVisibility = viewModelBeanGetTrackingNumNotEmpty ? View.VISIBLE : View.GONE;
                    }

                    // Read under the wider mask 0x1843, so a change to the first province entry
                    // alone rebuilds the address from the current bean.
                    String viewModelBeanGetAddress = null;
                    List<OrderBean.ProvincesVOListBean> viewModelBeanGetProvincesVOList = null;
                    if (viewModelBeanGet != null) {
                        // read viewModel.bean.get().address
                        viewModelBeanGetAddress = viewModelBeanGet.getAddress();
                        // read viewModel.bean.get().provincesVOList
                        viewModelBeanGetProvincesVOList = viewModelBeanGet.getProvincesVOList();
                    }

                    OrderBean.ProvincesVOListBean viewModelBeanProvincesVOListGetInt0 = null;
                    // Only the first province entry is used. A null or empty list leaves it null,
                    // and the registration below then clears slot 0.
                    if (viewModelBeanGetProvincesVOList != null && !viewModelBeanGetProvincesVOList.isEmpty()) {
                        // read viewModel.bean.get().provincesVOList.get(0)
                        viewModelBeanProvincesVOListGetInt0 = viewModelBeanGetProvincesVOList.get(0);
                    }
                    // Re-subscribes slot 0 to whichever entry is now first, so changes to a
                    // replaced entry no longer reach this binding.
                    updateRegistration(0, viewModelBeanProvincesVOListGetInt0);
                    String viewModelBeanProvincesVOListGetInt0City = null;
                    String viewModelBeanProvincesVOListGetInt0Area = null;
                    String viewModelBeanProvincesVOListGetInt0Province = null;
                    if (viewModelBeanProvincesVOListGetInt0 != null) {
                        // read viewModel.bean.get().provincesVOList.get(0).city
                        viewModelBeanProvincesVOListGetInt0City = viewModelBeanProvincesVOListGetInt0.getCity();
                        // read viewModel.bean.get().provincesVOList.get(0).area
                        viewModelBeanProvincesVOListGetInt0Area = viewModelBeanProvincesVOListGetInt0.getArea();
                        // read viewModel.bean.get().provincesVOList.get(0).province
                        viewModelBeanProvincesVOListGetInt0Province = viewModelBeanProvincesVOListGetInt0.getProvince();
                    }
                        // read province + city + area + address
                        viewModelFullAddress = viewModelBeanProvincesVOListGetInt0Province + viewModelBeanProvincesVOListGetInt0City + viewModelBeanProvincesVOListGetInt0Area + viewModelBeanGetAddress;

                }

                // Mask 0x1820 covers the list holder in slot 5 plus a new view model or
                // invalidate. layoutId is read here as well, because the RecyclerView setup needs
                // both.
                if ((dirtyFlags & 0x1820L) != 0) {
                        ObservableField<ArrayList<OrderDetailtemViewModel>> viewModelMDatas = null;

                        if (viewModel != null) {
                            // read viewModel.layoutId
                            viewModelLayoutId = viewModel.getLayoutId();
                            // read viewModel.mDatas
                            viewModelMDatas = viewModel.getMDatas();
                        }
                        // Watching the holder means a set() with a new ArrayList triggers a
                        // rebind. Adding to the existing ArrayList in place does not notify slot
                        // 5.
                        updateRegistration(5, viewModelMDatas);


                        if (viewModelMDatas != null) {
                            // read viewModel.mDatas.get()
                            viewModelMDatasGet = viewModelMDatas.get();
                        }
                }

                // The status text block, driven by slot 2 (bit 0x4).
                if ((dirtyFlags & 0x1804L) != 0) {
                        ObservableString viewModelStatu = null;

                        if (viewModel != null) {
                            // read viewModel.statu
                            viewModelStatu = viewModel.getStatu();
                        }
                        updateRegistration(2, viewModelStatu);


                        if (viewModelStatu != null) {
                            // read viewModel.statu.get()
                            viewModelStatuGet = viewModelStatu.get();
                        }
                }

                // toolbarViewModel and the two click commands are plain reads with no observable
                // behind them. They are re-read only when the view model is replaced or everything
                // is invalidated (0x1800).
                if ((dirtyFlags & 0x1800L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.submit1Click
                            viewModelSubmit1Click = viewModel.getSubmit1Click();
                            // read viewModel.submit2Click
                            viewModelSubmit2Click = viewModel.getSubmit2Click();
                        }
                }

                // The remaining blocks share one pattern: read the observable, re-register it in
                // its slot, then take its current value. Bits 0x8, 0x10, 0x80, 0x100, 0x200 and
                // 0x400 select submit1, visibleSubmit2, icon, submit2, visibleSubmit1 and bg.
                if ((dirtyFlags & 0x1808L) != 0) {
                        ObservableString viewModelSubmit1 = null;

                        if (viewModel != null) {
                            // read viewModel.submit1
                            viewModelSubmit1 = viewModel.getSubmit1();
                        }
                        updateRegistration(3, viewModelSubmit1);


                        if (viewModelSubmit1 != null) {
                            // read viewModel.submit1.get()
                            viewModelSubmit1Get = viewModelSubmit1.get();
                        }
                }

                if ((dirtyFlags & 0x1810L) != 0) {
                        ObservableInt viewModelVisibleSubmit2 = null;

                        if (viewModel != null) {
                            // read viewModel.visibleSubmit2
                            viewModelVisibleSubmit2 = viewModel.getVisibleSubmit2();
                        }
                        updateRegistration(4, viewModelVisibleSubmit2);


                        if (viewModelVisibleSubmit2 != null) {
                            // read viewModel.visibleSubmit2.get()
                            viewModelVisibleSubmit2Get = viewModelVisibleSubmit2.get();
                        }
                }

                if ((dirtyFlags & 0x1880L) != 0) {
                        ObservableInt viewModelIcon = null;

                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelIcon = viewModel.getIcon();
                        }
                        updateRegistration(7, viewModelIcon);


                        if (viewModelIcon != null) {
                            // read viewModel.icon.get()
                            viewModelIconGet = viewModelIcon.get();
                        }
                }

                if ((dirtyFlags & 0x1900L) != 0) {
                        ObservableString viewModelSubmit2 = null;

                        if (viewModel != null) {
                            // read viewModel.submit2
                            viewModelSubmit2 = viewModel.getSubmit2();
                        }
                        updateRegistration(8, viewModelSubmit2);


                        if (viewModelSubmit2 != null) {
                            // read viewModel.submit2.get()
                            viewModelSubmit2Get = viewModelSubmit2.get();
                        }
                }

                if ((dirtyFlags & 0x1a00L) != 0) {
                        ObservableInt viewModelVisibleSubmit1 = null;

                        if (viewModel != null) {
                            // read viewModel.visibleSubmit1
                            viewModelVisibleSubmit1 = viewModel.getVisibleSubmit1();
                        }
                        updateRegistration(9, viewModelVisibleSubmit1);


                        if (viewModelVisibleSubmit1 != null) {
                            // read viewModel.visibleSubmit1.get()
                            viewModelVisibleSubmit1Get = viewModelVisibleSubmit1.get();
                        }
                }

                // Mask 0x1c00 adds bit 0x400 for bg; viewModelBgGet stays 0 if bg or the view
                // model is missing.
                if ((dirtyFlags & 0x1c00L) != 0) {
                        ObservableInt viewModelBg = null;

                        if (viewModel != null) {
                            // read viewModel.bg
                            viewModelBg = viewModel.getBg();
                        }
                        updateRegistration(10, viewModelBg);


                        if (viewModelBg != null) {
                            // read viewModel.bg.get()
                            viewModelBgGet = viewModelBg.get();
                        }
                }
        }
        // Views are written only for groups whose mask matched, using the values gathered above.
        // Views in other groups keep their previous content.
        if ((dirtyFlags & 0x1c00L) != 0) {
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView1, viewModelBgGet);
        }
        if ((dirtyFlags & 0x1842L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelBeanGetId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelBeanGetUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBeanGetTotalIntegralText);
            // Two views show the same integral text; for example, a totalIntegral of 150 shows
            // "150" in both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelBeanGetTotalIntegralText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBeanGetContactPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBeanGetContact);
            // The tracking views share one visibility: VISIBLE when a tracking number is present,
            // GONE otherwise.
            this.mboundView7.setVisibility(viewModelBeanGetTrackingNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBeanGetTrackingNumText);
            this.mboundView8.setVisibility(viewModelBeanGetTrackingNumVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelSubmit1Get);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The int from visibleSubmit1 is passed straight to setVisibility, so it must hold
            // View.VISIBLE, INVISIBLE or GONE. A missing value gives 0, which is VISIBLE.
            this.mboundView14.setVisibility(viewModelVisibleSubmit1Get);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelSubmit2Get);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The same rule applies to visibleSubmit2 on the second submit view.
            this.mboundView15.setVisibility(viewModelVisibleSubmit2Get);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView2, viewModelIconGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatuGet);
        }
        if ((dirtyFlags & 0x1843L) != 0) {
            // The full address uses 0x1843, one bit wider than the other bean texts, because it
            // also depends on the first province entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFullAddress);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Hands the RecyclerView the current item list together with the item layout id read
            // in the same block.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView9, viewModelMDatasGet, viewModelLayoutId, 0);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The toolbar model and both click commands are set only on a new view model or a full
            // invalidation, the same condition under which they were read.
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelSubmit1Click);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelSubmit2Click);
        }
        // Runs the toolbar's own pending bindings in this pass, after its model was set above.
        executeBindingsOn(mboundView01);
    }
}
