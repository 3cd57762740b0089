/*
 * Keeps the cartoon-play layout in step with a CartoonPlayViewModel. The constructor maps the
 * inflated layout into six view slots. setViewModel and the two observed fields, the item list and
 * the collect status, each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes a copy of those bits and clears them under the object lock. It reads only the view-model
 * values whose bits are set and pushes them to the three image views and the recycler, so a change
 * to one field redraws only the views that depend on it.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class CartoonPlayActivityBindingImpl extends CartoonPlayActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the player view is located by its id, landing in slot 5 of the bindings array;
        // mapBindings fills the other slots from the layout's bound views.
        sViewsWithIds.put(R.id.jz_video, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public CartoonPlayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, and the array order decides which view each cast in the
        // private constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CartoonPlayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Two observable local fields are reserved: slot 0 for viewModel.mDatas and slot 1 for
        // viewModel.collectStatu, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.lorririx.app.view.MyPlayer) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Starts the first full bind; invalidateAll replaces the all-ones initial flag value with
        // only the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It is part of every mask in executeBindings
                // (0xf, 0xd, 0xe, 0xc), so every view is rebound.
                mDirtyFlags = 0x8L;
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
        // Variable id 12 is the only one this binding accepts; any other id returns false and
        // changes nothing.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.cartoon_play.CartoonPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.cartoon_play.CartoonPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read every property of the new view model and move
            // both field registrations onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Only a
        // whole-object change (fieldId 0) marks that slot dirty; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.cartoon_play.CartoonPlayItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelCollectStatu((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.cartoon_play.CartoonPlayItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectStatu(androidx.databinding.ObservableInt ViewModelCollectStatu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.cartoon_play.CartoonPlayViewModel viewModel = mViewModel;
        int viewModelCollectStatuGet = 0;
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.cartoon_play.CartoonPlayItemViewModel>> viewModelMDatas = null;
        com.lorririx.module_base.command.BindingCommand<Void> viewModelShareClick = null;
        com.lorririx.module_base.command.BindingCommand<Void> viewModelFinishClick = null;
        com.lorririx.module_base.command.BindingCommand<Void> viewModelCollectClick = null;
        androidx.databinding.ObservableInt viewModelCollectStatu = null;
        java.util.ArrayList<com.lorririx.app.model.cartoon_play.CartoonPlayItemViewModel> javaLangIterableViewModelO = null;

        // Mask 0xf covers all four input bits; each inner block then tests its own subset.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd (list, view model, full refresh) leaves out the collect-status bit 0x2, so
            // a status change alone does not re-read the list.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                    // Moves the slot-0 listener to the current mDatas field so later changes reach
                    // onFieldChange; with a null view model this passes null.
                    updateRegistration(0, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        javaLangIterableViewModelO = viewModelMDatas.get();
                    }
            }
            // Example: a collectStatu change sets only 0x2. Since 0x2 & 0xd and 0x2 & 0xc are both
            // 0, only this block and the setRes call below run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectStatu
                        viewModelCollectStatu = viewModel.getCollectStatu();
                    }
                    updateRegistration(1, viewModelCollectStatu);


                    if (viewModelCollectStatu != null) {
                        // read viewModel.collectStatu.get()
                        viewModelCollectStatuGet = viewModelCollectStatu.get();
                    }
            }
        // Click commands depend only on a new view model (0x4) or a full refresh (0x8), never on
        // the observed fields.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.ShareClick
                viewModelShareClick = viewModel.getShareClick();
                // read viewModel.FinishClick
                viewModelFinishClick = viewModel.getFinishClick();
                // read viewModel.CollectClick
                viewModelCollectClick = viewModel.getCollectClick();
            }
        }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView1 takes the finish command, mboundView2 share and mboundView3 collect;
            // with a null view model each receives null.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelShareClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelCollectClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The image view that carries the collect click also receives the status int, which
            // stays 0 when the view model or its field is null.
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView3, viewModelCollectStatuGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the item list, the item layout id and 0 to setReAdapters for the recycler;
            // the list is null when mDatas or the view model is null.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.recycler, javaLangIterableViewModelO, viewModelLayoutId, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.collectStatu
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
