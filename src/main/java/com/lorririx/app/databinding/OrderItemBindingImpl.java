/*
 * Binds one order card from a BlankItemViewModel: order number, status text and color, total, a
 * nested RecyclerView of child items, and clickable action views. Four observable slots are
 * declared, mapped to dirty bits: mDatas in slot 0 (0x1), color in slot 1 (0x2), bean in slot 2
 * (0x4) and statu in slot 3 (0x8). A new view model sets 0x10 and invalidateAll sets 0x20.
 * executeBindings takes the bits under the lock and recomputes and applies only the groups whose
 * mask overlaps them. For example, a color change alone reruns only setTextColor.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderItemBindingImpl extends OrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps nine views: the LinearLayout root at position 0 and eight children at positions 1
        // to 8, each cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the four observable slots that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 forces every group, because each mask in executeBindings includes it. It is
                // also the only bit that hides views 6 and 8.
                mDirtyFlags = 0x20L;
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
        // Only variable id 12 is accepted. Any other id returns false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.order.blank.BlankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.order.blank.BlankItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask also includes 0x10, so a new view model rereads its commands, list,
            // color, bean and status.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit, which keeps a rebind limited to the views that depend on
        // that value.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.order.blank.ChildItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBean((com.lorririx.app.bean.OrderBean) object, fieldId);
            case 3 :
                return onChangeViewModelStatu((com.lorririx.module_base.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * All four handlers share one shape: only field id 0 sets their bit and returns true, while
     * any other id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.order.blank.ChildItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(com.lorririx.app.bean.OrderBean ViewModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatu(com.lorririx.module_base.bean.ObservableString ViewModelStatu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a change arriving mid-bind schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelColor = null;
        java.lang.String viewModelBeanOrderNum = null;
        int viewModelMDatasLayoutId = 0;
        int viewModelBeanTotalIntegral = 0;
        java.util.ArrayList<com.lorririx.app.model.order.blank.ChildItemViewModel> viewModelMDatasGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.order.blank.ChildItemViewModel>> viewModelMDatas = null;
        com.lorririx.module_base.bean.ObservableString viewModelStatu = null;
        java.lang.String viewModelBeanStatus = null;
        com.lorririx.app.bean.OrderBean viewModelBean = null;
        com.lorririx.app.model.order.blank.BlankItemViewModel viewModel = mViewModel;
        java.lang.String viewModelStatuGet = null;
        java.lang.String javaLangStringViewModelBeanTotalIntegral = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> againClick = null;
        java.lang.String javaLangStringViewModelBeanOrderNum = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> logisticsClick = null;
        int viewModelColorGet = 0;
        boolean vIsStatus20Status = false;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> detailClick = null;
        int vIsStatus10StatusVISIBLEVIEWJavaLangObjectNull = 0;
        int vIsStatus20StatusVISIBLEVIEWJavaLangObjectNull = 0;
        boolean vIsStatus10Status = false;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> comfigClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> cancelClick = null;

        // 0x3f covers the six bits. If none is set, nothing is read here.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The five commands depend only on the view model itself, so they are reread only for
            // bits 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.againClick
                    againClick = viewModel.getAgainClick();
                    // read viewModel.detailClick
                    detailClick = viewModel.getDetailClick();
                    // read viewModel.comfigClick
                    comfigClick = viewModel.getComfigClick();
                    // read viewModel.cancelClick
                    cancelClick = viewModel.getCancelClick();
                    // read viewModel.logisticsClick
                    logisticsClick = viewModel.getLogisticsClick();
                }
            }
            // This is the list group. Registering slot 0 again moves the listener to the field the
            // current view model returns. A null field leaves a null list and layout id 0.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.getLayoutId()
                        viewModelMDatasLayoutId = viewModel.getLayoutId();
                    }
                    updateRegistration(0, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            // This is the color group on slot 1. A missing view model or field leaves the color at
            // 0.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
                    updateRegistration(1, viewModelColor);


                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorGet = viewModelColor.get();
                    }
            }
            // This is the bean group. A null bean leaves the status null, the order number null
            // and the total 0.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.getBean();
                    }


                    if (viewModelBean != null) {
                        // read viewModel.bean.status
                        viewModelBeanStatus = viewModelBean.getStatus();
                        // read viewModel.bean.orderNum
                        viewModelBeanOrderNum = viewModelBean.getOrderNum();
                        // read viewModel.bean.totalIntegral
                        viewModelBeanTotalIntegral = viewModelBean.getTotalIntegral();
                    }


                    // The status is compared exactly against "10" and "20". A null status leaves
                    // both tests false. For example, "10" makes view 5 visible and view 7 gone,
                    // "20" does the reverse, and any other value hides both.
                    if (viewModelBeanStatus != null) {
                        // read viewModel.bean.status.equals("10")
                        vIsStatus10Status = viewModelBeanStatus.equals("10");
                        // read viewModel.bean.status.equals("20")
                        vIsStatus20Status = viewModelBeanStatus.equals("20");
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vIsStatus10Status) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vIsStatus20Status) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ("订单编号：") + (viewModel.bean.orderNum)
                    javaLangStringViewModelBeanOrderNum = ("订单编号：") + (viewModelBeanOrderNum);
                    // read ("") + (viewModel.bean.totalIntegral)
                    javaLangStringViewModelBeanTotalIntegral = ("") +(viewModelBeanTotalIntegral);

                    // read viewModel.bean.status.equals("10") ? View.VISIBLE : View.GONE
                    vIsStatus10StatusVISIBLEVIEWJavaLangObjectNull = vIsStatus10Status ? View.VISIBLE : View.GONE;

                    // read viewModel.bean.status.equals("20") ? View.VISIBLE : View.GONE
                    vIsStatus20StatusVISIBLEVIEWJavaLangObjectNull = vIsStatus20Status ? View.VISIBLE : View.GONE;
            }
            // This is the status-text group on slot 3. A null statu leaves the text null.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.statu
                        viewModelStatu = viewModel.getStatu();
                    }
                    updateRegistration(3, viewModelStatu);


                    if (viewModelStatu != null) {
                        // read viewModel.statu.get()
                        viewModelStatuGet = viewModelStatu.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The root and the nested RecyclerView both receive detailClick through the same
            // helper. Views 5 to 8 each get their own command.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, detailClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, detailClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView5, cancelClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView6, logisticsClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView7, comfigClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView8, againClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: orderNum "A1" with totalIntegral 30 gives "订单编号：A1" and "30". A null bean
            // gives "订单编号：null" and "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewModelBeanOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringViewModelBeanTotalIntegral);
            this.mboundView5.setVisibility(vIsStatus10StatusVISIBLEVIEWJavaLangObjectNull);
            this.mboundView7.setVisibility(vIsStatus20StatusVISIBLEVIEWJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The same TextView gets its text here and its color in a separate group. A statu
            // change therefore leaves the color alone, and a color change leaves the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStatuGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.lorririx.module_base.binding.text.ViewAdapter.setTextColor(this.mboundView2, viewModelColorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the list, its layout id and a trailing 0 to the shared recycler helper
            // whenever the list, the view model or a full invalidation is pending.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView3, viewModelMDatasGet, viewModelMDatasLayoutId, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Views 6 and 8 are hidden only on the 0x20 pass. No other code here changes their
            // visibility.
            this.mboundView6.setVisibility(View.GONE);
            this.mboundView8.setVisibility(View.GONE);
        }
    }
}
