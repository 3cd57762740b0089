/*
 * Binds a DrawingMoreViewModel to the drawing_more_activity layout, which has a search box,
 * several clickable images and a RecyclerView. Bits 0x1 to 0x10 of mDirtyFlags mark changes in the
 * five observed fields isSearch, mDatas, isCollect, statu and managerImg, 0x20 a new view model
 * and 0x40 a full invalidation. executeBindings snapshots and clears those bits, re-reads only the
 * values whose masks match, re-registers listeners on the observables it read, then pushes the
 * results into the views. Bits 0x80 to 0x1000 exist only on the local copy, recording which branch
 * a boolean took.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.module_base.command.BindingCommand;

public class DrawingMoreActivityBindingImpl extends DrawingMoreActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped by id alone, so mapBindings fills the eight
        // slots from the bound views only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;

    public DrawingMoreActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DrawingMoreActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five observables registered in executeBindings; slots 3 and
        // 6 become the public ivManager and recycler, and the other slots go to private fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tag each bound view carried in the layout, now that mapBindings has located
        // it.
        this.ivManager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.recycler.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: every mask tested against the stored bits in
                // executeBindings contains it, so a full refresh re-reads every value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings here, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the same id notifyPropertyChanged reports for the view model; any other id
        // returns false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.drawing_collect.DrawingMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.drawing_collect.DrawingMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every refresh mask, so a new view model rebuilds all values and
            // listeners on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isSearch, 1 mDatas, 2 isCollect,
        // 3 statu, 4 managerImg; each handler sets 1 shifted left by that slot, 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.drawing_collect.DrawingMoreItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCollect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelManagerImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearch(androidx.databinding.ObservableBoolean ViewModelIsSearch, int fieldId) {
        // Any field id other than 0 is ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.drawing_collect.DrawingMoreItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCollect(androidx.databinding.ObservableBoolean ViewModelIsCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatu(androidx.databinding.ObservableInt ViewModelStatu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManagerImg(androidx.databinding.ObservableInt ViewModelManagerImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatuAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatuGet = 0;
        boolean ViewModelIsSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGet = false;
        int viewModelManagerImgAndroidxDatabindingViewDataBindingSafeUnboxViewModelManagerImgGet1 = 0;
        int viewModelBanner = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.drawing_collect.DrawingMoreItemViewModel>> viewModelMDatas = null;
        BindingCommand<Void> viewModelDelClick = null;
        int viewModelLayoutId = 0;
        BindingCommand<Void> viewModelCollect = null;
        BindingCommand<Void> viewModelDelBooksClick = null;
        int viewModelManagerImgAndroidxDatabindingViewDataBindingSafeUnboxViewModelManagerImgGet = 0;
        BindingCommand<Void> viewModelManagerClick = null;
        androidx.databinding.ObservableInt viewModelStatu = null;
        androidx.databinding.ObservableInt viewModelManagerImg = null;
        java.lang.String viewModelKeyword = null;
        androidx.databinding.ObservableBoolean viewModelIsCollect = null;
        BindingCommand<Void> viewModelFinishClick = null;
        java.util.ArrayList<com.lorririx.app.model.drawing_collect.DrawingMoreItemViewModel> viewModelMDatasGet = null;
        boolean ViewModelIsCollectAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGet = false;
        boolean ViewModelStatuAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatuGet1 = false;
        int viewModelStatuAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatuGet3 = 0;
        BindingCommand<String> viewModelTxtClick = null;
        androidx.databinding.ObservableBoolean viewModelIsSearch = null;

        com.lorririx.app.model.drawing_collect.DrawingMoreViewModel viewModel = mViewModel;

        // 0x7f covers all seven stored bits; when none is set, every read below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 is a full refresh, a new view model or a new list in mDatas; the list and
            // layoutId feed the RecyclerView adapter together, so they are re-read as a pair.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                    // Registered even when null, which drops any listener left on a previous
                    // mDatas field.
                    updateRegistration(1, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            // The click commands, banner resource and keyword come from plain getters, not
            // observables, so they refresh only on 0x60, meaning a full refresh or a new view
            // model.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collect
                        viewModelCollect = viewModel.getCollect();
                        // read viewModel.delClick
                        viewModelDelClick = viewModel.getDelClick();
                        // read viewModel.banner
                        viewModelBanner = viewModel.getBanner();
                        // read viewModel.delBooksClick
                        viewModelDelBooksClick = viewModel.getDelBooksClick();
                        // read viewModel.managerClick
                        viewModelManagerClick = viewModel.getManagerClick();
                        // read viewModel.finishClick
                        viewModelFinishClick = viewModel.getFinishClick();
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                        // read viewModel.txtClick
                        viewModelTxtClick = viewModel.getTxtClick();
                    }
            }
            // 0x65 includes isSearch's bit 0x1 as well as isCollect's 0x4, because the manager
            // icon's visibility depends on both; isCollect is therefore re-read whenever isSearch
            // changes.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCollect
                        viewModelIsCollect = viewModel.isCollect();
                    }
                    updateRegistration(2, viewModelIsCollect);


                    if (viewModelIsCollect != null) {
                        // read viewModel.isCollect.get()
                        ViewModelIsCollectAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGet = viewModelIsCollect.get();
                    }
                // Records which branch isCollect took: 0x100 when true, 0x80 when false; 0x100
                // then decides whether isSearch is read.
                if((dirtyFlags & 0x65L) != 0) {
                    if(ViewModelIsCollectAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // statu is re-read on its own bit 0x8, a full refresh or a new view model.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statu
                        viewModelStatu = viewModel.getStatu();
                    }
                    updateRegistration(3, viewModelStatu);


                    if (viewModelStatu != null) {
                        // read viewModel.statu.get()
                        viewModelStatuAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatuGet3 = viewModelStatu.get();
                    }


                    // read viewModel.statu.get() == 1
                    ViewModelStatuAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatuGet1 = (viewModelStatuAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatuGet3) == (1);
                // 0x1000 marks statu equal to 1 and 0x800 any other value, including the 0 left
                // when statu is null.
                if((dirtyFlags & 0x68L) != 0) {
                    if(ViewModelStatuAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatuGet1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // viewModel.statu.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelStatuAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatuGet = ((ViewModelStatuAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatuGet1) ? (0x0) : (0x8));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.managerImg
                        viewModelManagerImg = viewModel.getManagerImg();
                    }
                    updateRegistration(4, viewModelManagerImg);


                    // A null managerImg leaves the resource id at 0.
                    if (viewModelManagerImg != null) {
                        // read viewModel.managerImg.get()
                        viewModelManagerImgAndroidxDatabindingViewDataBindingSafeUnboxViewModelManagerImgGet1 = viewModelManagerImg.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.managerImg.get())
                    viewModelManagerImgAndroidxDatabindingViewDataBindingSafeUnboxViewModelManagerImgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelManagerImgAndroidxDatabindingViewDataBindingSafeUnboxViewModelManagerImgGet1);
            }
        }

        // isSearch is only read when isCollect is true
        if ((dirtyFlags & 0x100L) != 0) {


                // read viewModel.isSearch
                viewModelIsSearch = ((viewModel != null) ? (viewModel.isSearch()) : (null));
            // With a null view model this registers null, dropping the listener on a previous
            // isSearch field.
            updateRegistration(0, (androidx.databinding.Observable) viewModelIsSearch);


                if (viewModelIsSearch != null) {
                    // read viewModel.isSearch.get()
                    ViewModelIsSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGet = viewModelIsSearch.get();
                }
            // 0x400 records isSearch true, 0x200 false.
            if((dirtyFlags & 0x100L) != 0) {
                if(ViewModelIsSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Stays 0, which equals View.VISIBLE, unless the 0x65 mask is set, and it is applied only
        // under that same mask.
        int viewModelIsSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetVmStatCollectAndrImpl11InVmStatCollectGoneAndroidViewViewGoneAndroidViewViewVISIBLE = 0;
        // Example: isCollect true and isSearch false give VISIBLE; both true give GONE; isCollect
        // false gives GONE without isSearch being read, since its flag stays false.
        if ((dirtyFlags & 0x65L) != 0) {

                // isCollect ? (isSearch ? View.GONE : View.VISIBLE) : View.GONE
                viewModelIsSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetVmStatCollectAndrImpl11InVmStatCollectGoneAndroidViewViewGoneAndroidViewViewVISIBLE = ((ViewModelIsCollectAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGet) ? ((ViewModelIsSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGet) ? (View.GONE) : (View.VISIBLE)) : (View.GONE));
        }
        if ((dirtyFlags & 0x65L) != 0) {

            this.ivManager.setVisibility(viewModelIsSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetVmStatCollectAndrImpl11InVmStatCollectGoneAndroidViewViewGoneAndroidViewViewVISIBLE);
        }
        // Click commands, banner and keyword are rebound together because they all come from the
        // 0x60 read; the edit text gets both its editor-action command (collect) and its
        // text-change command (txtClick) here.
        if ((dirtyFlags & 0x60L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.ivManager, viewModelManagerClick);
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView1, viewModelBanner);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFinishClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelKeyword);
            com.lorririx.module_base.binding.edittext.ViewAdapter.setOnEditorActionListener(this.mboundView4, viewModelCollect);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView4, viewModelTxtClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelDelClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelDelBooksClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs on 0x70, so a change in managerImg alone updates the icon without touching its
            // visibility or click handler.
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.ivManager, viewModelManagerImgAndroidxDatabindingViewDataBindingSafeUnboxViewModelManagerImgGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView7 is shown only while statu equals 1.
            this.mboundView7.setVisibility(viewModelStatuAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatuGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The list and item layout id go to the recycler together; a null view model passes a
            // null list and layout id 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.recycler, viewModelMDatasGet, viewModelLayoutId, 0);
        }
    }
}
