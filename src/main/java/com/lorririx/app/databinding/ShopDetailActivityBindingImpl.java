/*
 * Concrete binding for the shop detail layout that moves data from a ShopDetailViewModel into the
 * banner, two click targets, three text views and the recycler. Calling setViewModel, or a change
 * in one of four observed sources, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and recomputes only the values whose
 * bits are set. The detail is watched at two levels: the ObservableField holding it and the bean
 * it holds. Replacing the bean, or a change reported by the bean, both refresh the name,
 * description and gold text.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;
import com.lorririx.module_base.command.BindingCommand;

public class ShopDetailActivityBindingImpl extends ShopDetailActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 7 are tagged views, and 8 is the toolbar included in the
        // root. No views are looked up by id, so sViewsWithIds is null.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Binding of the included toolbar from slot 8. Invalidation, pending checks, the lifecycle
     * owner and execution are all forwarded to it.
     */
    @Nullable
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;

    public ShopDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for mDatas, 1 for mAdBeans, 2 for the detail bean itself and 3
        // for the detail field. Bindings 1, 5 and 2 become banner, recycler and tvGold.
        super(bindingComponent, root, 4
            , (com.to.aboomy.banner.Banner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.banner.setTag(null);
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recycler.setTag(null);
        this.tvGold.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x20. Every mask in executeBindings (0x3f, 0x31,
                // 0x30, 0x32, 0x3c) includes 0x20, so all views are rewritten in the next pass.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in the included toolbar keeps this binding reported as pending too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled, the same id passed to notifyPropertyChanged in setViewModel;
        // other ids return false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.shop_detail.ShopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.shop_detail.ShopDetailViewModel ViewModel) {
        // Flag 0x10 is in every branch mask, so a new model reloads all sources and re-registers
        // listeners on its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.shop_detail.ShopDetailItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelMAdBeans((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelDetailGet((com.lorririx.app.bean.GoodsDetailBean) object, fieldId);
            case 3 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<com.lorririx.app.bean.GoodsDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.shop_detail.ShopDetailItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only field id 0 sets flag 0x1; any other id is ignored. The three handlers below follow
        // the same rule with 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAdBeans(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>> ViewModelMAdBeans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailGet(com.lorririx.app.bean.GoodsDetailBean ViewModelDetailGet, int fieldId) {
        // Reached when the detail bean itself reports a change. Flag 0x4 reruns only the text
        // branch (0x3c), not the banner or recycler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<com.lorririx.app.bean.GoodsDetailBean> ViewModelDetail, int fieldId) {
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
            // The flags are copied and then zeroed under the lock, so changes arriving mid-pass
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Void> configClick = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.shop_detail.ShopDetailItemViewModel>> viewModelMDatas = null;
        java.lang.String viewModelDetailGetIntegerBigDecimalToStringJavaLangStringJavaLangString = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMDatasGetLayoutId = 0;
        java.lang.String viewModelDetailGetNameJavaLangString = null;
        com.lorririx.app.model.shop_detail.ShopDetailViewModel viewModel = mViewModel;
        java.util.ArrayList<com.lorririx.app.model.shop_detail.ShopDetailItemViewModel> viewModelMDatasGet = null;
        java.lang.String viewModelDetailGetDescriptionJavaLangString = null;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>> viewModelMAdBeans = null;
        BindingCommand backOnClick = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.GoodsDetailBean> viewModelDetail = null;
        com.lorririx.app.bean.GoodsDetailBean viewModelDetailGet = null;
        java.util.List<com.lorririx.app.bean.AdBean> viewModelMAdBeansGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDetailGetIntegral = 0;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelDetailGetIntegralJavaLangInteger = null;

        // 0x3f covers all six flags, and each branch tests its own bits plus 0x10 and 0x20. For
        // example, a change to the ad list alone (0x2) passes only the 0x32 tests, so only the
        // banner is reset.
        if ((dirtyFlags & 0x3fL) != 0) {



            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.layoutId
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMDatasGetLayoutId = viewModel.getLayoutId();
                    }
                    updateRegistration(0, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            // The toolbar model and both commands are plain reads, so they refresh only for a new
            // model or a full refresh (0x30). They stay null when the model is null.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.backOnClick
                backOnClick = viewModel.backOnClick;
                // read viewModel.configClick
                configClick = viewModel.getConfigClick();
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAdBeans
                        viewModelMAdBeans = viewModel.getMAdBeans();
                    }
                    updateRegistration(1, viewModelMAdBeans);


                    if (viewModelMAdBeans != null) {
                        // read viewModel.mAdBeans.get()
                        viewModelMAdBeansGet = viewModelMAdBeans.get();
                    }
            }
            // Either detail flag (0x4 or 0x8) reruns this branch. The field listener is renewed
            // first, then the listener on the bean the field now holds.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                    }
                    updateRegistration(3, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
                    // Slot 2 follows the bean currently in the field, so a replaced bean stops
                    // being watched. Passing null when there is no bean drops the listener on the
                    // previous one.
                    updateRegistration(2, viewModelDetailGet);


                    // With no model, field or bean, the name and description stay null and the
                    // integral stays 0. The boxed integral is never null, so an integral of 25
                    // becomes "25 金币", and no bean gives "0 金币".
                    if (viewModelDetailGet != null) {
                        // read viewModel.detail.get().getName()
                        viewModelDetailGetNameJavaLangString = viewModelDetailGet.getName();
                        // read viewModel.detail.get().getIntegral()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDetailGetIntegral = viewModelDetailGet.getIntegral();
                        // read viewModel.detail.get().getDescription()
                        viewModelDetailGetDescriptionJavaLangString = viewModelDetailGet.getDescription();
                    }


                    // read viewModel.detail.get().getIntegral()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDetailGetIntegralJavaLangInteger = androidxDatabindingViewDataBindingSafeUnboxViewModelDetailGetIntegral;
                // integral followed by " 金币"
                viewModelDetailGetIntegerBigDecimalToStringJavaLangStringJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelDetailGetIntegralJavaLangInteger)+" 金币";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for flags 0x2, 0x10 or 0x20. The list is null when the model or its ad field is
            // null.
            com.lorririx.app.binding.banner.ViewAdapter.setRes(this.banner, viewModelMAdBeansGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // backOnClick is read as a field and configClick through a getter; both are null when
            // there is no model.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView6, backOnClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView7, configClick);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // When no bean is present, a null name and description are passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailGetNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailGetDescriptionJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGold, viewModelDetailGetIntegerBigDecimalToStringJavaLangStringJavaLangString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The layout id is 0 and the list is null when there is no model.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.recycler, viewModelMDatasGet, androidxDatabindingViewDataBindingSafeUnboxViewModelMDatasGetLayoutId, 0);
        }
        // Runs the included toolbar binding after its model was handed to it above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.mAdBeans
        flag 2 (0x4L): viewModel.detail.get()
        flag 3 (0x8L): viewModel.detail
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
