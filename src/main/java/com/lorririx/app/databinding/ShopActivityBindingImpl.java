/*
 * Concrete binding for the shop layout that connects a ShopViewModel to its views through a bit
 * set of dirty flags. The constructor maps the eleven binding slots of the inflated tree into
 * fields. Calling setViewModel, or a change in one of three observed fields, sets a flag and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, reads only
 * the model values whose flags are set, and re-registers listeners on the observable fields it
 * reads. It then pushes the values into the banner, click targets, points text and recycler, and
 * runs the included toolbar binding.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;
import com.lorririx.module_base.command.BindingCommand;

/**
 * 商城
 */
public class ShopActivityBindingImpl extends ShopActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: 0 to 5 are tagged views, 6 is the toolbar included inside the root
        // (slot 0), and 7 to 10 are the views located by id below. mapBindings fills an array of
        // the same size.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.tab_lay, 9);
        sViewsWithIds.put(R.id.view_page, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Binding of the included toolbar from slot 6. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;

    public ShopActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShopActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for mDatas, 1 for mAdBeans and 2 for info. These
        // are the same indices used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.to.aboomy.banner.Banner) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.lorririx.app.view.WrapContentHeightViewPager) bindings[10]
            );
        // Each setTag(null) clears the tag the view carried for mapBindings once its slot has been
        // filled.
        this.banner.setTag(null);
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        // Stores this binding on the root view so a later lookup from that root finds it.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no model values have reached the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending flags are replaced by 0x10. Every
                // mask in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c) includes 0x10, so the
                // next pass rewrites all views.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included toolbar also counts, so a caller waiting on this binding
        // covers both.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false and the variable is ignored.
        // A value of another type fails the cast.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.shop.ShopViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind reads the new model. Flag 0x8
        // is in the masks 0x18, 0x19, 0x1a and 0x1c, so every model read reruns.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Called when an observable registered under a slot changes. It returns whether the change
        // marked anything dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.shop.ShopMenuItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelMAdBeans((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo.MemberBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.shop.ShopMenuItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only a change reported with field id 0 sets flag 0x1; any other id leaves the flags as
        // they are. The two handlers below follow the same rule with 0x2 and 0x4.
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
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo.MemberBean> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during the pass
            // therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Void> goldClick = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.shop.ShopMenuItemViewModel>> viewModelMDatas = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMDatasGetLayoutId = 0;
        java.util.ArrayList<com.lorririx.app.model.shop.ShopMenuItemViewModel> viewModelMDatasGet = null;
        com.lorririx.app.model.shop.ShopViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>> viewModelMAdBeans = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo.MemberBean> viewModelInfo = null;
        BindingCommand<Void> orderClick = null;
        com.lorririx.app.bean.UserInfo.MemberBean viewModelInfoGet = null;
        java.util.List<com.lorririx.app.bean.AdBean> viewModelMAdBeansGet = null;
        java.lang.String viewModelInfoGetIntegralJavaLangString = null;

        // 0x1f is the union of all five flags. Each branch below tests one source flag plus 0x8
        // (model) and 0x10 (full refresh). For example, flags of 0x2 alone pass only the 0x1a
        // tests, so just the banner is reset.
        if ((dirtyFlags & 0x1fL) != 0) {



            // The commands and toolbar model are plain reads that are not observed. They refresh
            // only for a new model or a full refresh (0x18), and stay null when the model is null.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                // read viewModel.goldClick
                goldClick = viewModel.getGoldClick();
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.orderClick
                orderClick = viewModel.getOrderClick();
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.layoutId
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMDatasGetLayoutId = viewModel.getLayoutId();
                    }
                    // Called even when the model is null. The slot is then given null, which drops
                    // the listener on an earlier model's list field so that field no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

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
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }
                    updateRegistration(2, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGet = viewModelInfo.get();
                    }


                    // With no model, no info field or no member, the integral stays 0, so the text
                    // view shows "0" rather than nothing.
                    int viewModelInfoGetIntegral = 0;
                    if (viewModelInfoGet != null) {
                        // read viewModel.info.get().getIntegral()
                        viewModelInfoGetIntegral = viewModelInfoGet.getIntegral();
                    }
                    viewModelInfoGetIntegralJavaLangString = java.lang.String.valueOf(viewModelInfoGetIntegral);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for flags 0x2, 0x8 or 0x10. The list passed is null when the model or its ad
            // field is null.
            com.lorririx.app.binding.banner.ViewAdapter.setRes(this.banner, viewModelMAdBeansGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // executeBindingsOn at the end runs the included binding after this value has been
            // handed to it.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, goldClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, orderClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInfoGetIntegralJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The layout id comes from the model and is 0 when there is no model. The list is null
            // when the model or its mDatas field is null.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.recycler, viewModelMDatasGet, androidxDatabindingViewDataBindingSafeUnboxViewModelMDatasGetLayoutId, 0);
        }
        // Runs last so the included toolbar binding executes after its model was set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.mAdBeans
        flag 2 (0x4L): viewModel.info
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
