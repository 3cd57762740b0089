/*
 * Binds a SpecialDetailViewModel to a detail screen made of a root LinearLayout, an included
 * toolbar, a banner ImageView, two TextViews and a RecyclerView. Setting the view model, or a
 * change reported by one of its observed fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits and clears them, re-reads only the
 * view-model values the bits cover, re-registers observers on the observable fields it read, and
 * pushes the results into the views. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the included toolbar binding, and each pass ends by executing it.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpecialDetailActivityBindingImpl extends SpecialDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the six entries mapBindings fills; the include declared on the root view
        // (index 0) puts the layout_toolbar binding into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.lorririx.app.R.layout.layout_toolbar});
        // No view is looked up by id alone; every slot comes from a tagged view or the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public SpecialDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-element array, and the private constructor
        // casts each slot to a fixed view type, so the layout's slot numbering and these casts
        // must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpecialDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching localFieldId cases
        // 0 to 3 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[5];
        // Registering the toolbar as a contained binding links its rebinds and lifecycle to this
        // one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapping is done, so the binding marker does not
        // stay on the view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x30, 0x36, 0x38),
                // so setting it alone makes every read and every setter run; assigning rather than
                // ORing is harmless for that reason.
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
        // A pending toolbar rebind also counts, so callers waiting for a settled view include the
        // included layout.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.special_detail.SpecialDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.special_detail.SpecialDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new view model, or null, causes every value to be
            // re-read.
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
        // localFieldId is the slot used in updateRegistration: 0 mDatas, 1 the DetailBean held by
        // detail, 2 detail, 3 suject. An unknown slot returns false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailGet((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<com.lorririx.app.bean.DetailBean>) object, fieldId);
            case 3 :
                return onChangeViewModelSuject((androidx.databinding.ObservableField<com.lorririx.app.bean.SubjectDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelMDatas, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the slot dirty; a change to any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailGet(com.lorririx.app.bean.DetailBean ViewModelDetailGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<com.lorririx.app.bean.DetailBean> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuject(androidx.databinding.ObservableField<com.lorririx.app.bean.SubjectDetail> ViewModelSuject, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lorririx.app.bean.DetailBean> viewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        java.lang.String viewModelDetailGetName = null;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelMDatas = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.DetailBean> viewModelDetail = null;
        java.lang.String viewModelSujectGetDescription = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.app.model.special_detail.SpecialDetailViewModel viewModel = mViewModel;
        com.lorririx.app.bean.DetailBean viewModelDetailGet = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.SubjectDetail> viewModelSuject = null;
        com.lorririx.app.bean.SubjectDetail viewModelSujectGet = null;
        java.lang.String viewModelSujectGetBannerImg = null;

        // 0x31 is mDatas (0x1), the view model (0x10) and full invalidation (0x20); the list and
        // the layout id are read together because the RecyclerView setter needs both.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.LayoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // Registering in slot 0 moves the listener to the current field; when the view
                // model is null, null is registered and the old listener is dropped.
                updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        // toolbarViewModel is a plain field with no observer, so it is refreshed only when the
        // view model is set or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // 0x36 adds both detail (0x4) and the bean it holds (0x2), so replacing the bean or a
        // notification from the bean both re-read the name.
        if ((dirtyFlags & 0x36L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                updateRegistration(2, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.detail.get()
                    viewModelDetailGet = viewModelDetail.get();
                }
                // Observing the bean itself in slot 1, not only the field that holds it, lets a
                // change to the bean set bit 0x2 without a new value being put into detail.
                updateRegistration(1, viewModelDetailGet);


                if (viewModelDetailGet != null) {
                    // read viewModel.detail.get().name
                    viewModelDetailGetName = viewModelDetailGet.getName();
                }
        }
        // 0x38 covers suject (0x8); description and bannerImg come from the same SubjectDetail, so
        // the image and its text always update in the same pass.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.suject
                    viewModelSuject = viewModel.getSuject();
                }
                updateRegistration(3, viewModelSuject);


                if (viewModelSuject != null) {
                    // read viewModel.suject.get()
                    viewModelSujectGet = viewModelSuject.get();
                }


                // When the view model, suject or its value is null, both strings stay null and are
                // still passed on, which clears the text and hands a null URL to the image
                // adapter.
                if (viewModelSujectGet != null) {
                    // read viewModel.suject.get().description
                    viewModelSujectGetDescription = viewModelSujectGet.getDescription();
                    // read viewModel.suject.get().bannerImg
                    viewModelSujectGetBannerImg = viewModelSujectGet.getBannerImg();
                }
        }
        // Every setter below is gated by the same mask as the read block that fills its local, so
        // a view is never given a local that was left at its default because its read was skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelSujectGetBannerImg, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSujectGetDescription);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailGetName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null view model the adapter gets a null list and layout id 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView4, viewModelMDatasGet, viewModelLayoutId, 0);
        }
        // The toolbar's own pending bindings run last, after setToolbarViewModel has given it its
        // current value.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.detail.get()
        flag 2 (0x4L): viewModel.detail
        flag 3 (0x8L): viewModel.suject
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
