/*
 * Binds the short-play screen: a RelativeLayout root and a RecyclerView whose scroll position,
 * layout manager, item list and item layout id come from a ShortPlayViewModel. Two observables are
 * registered: iniscrollPosition in slot 0 (bit 0x1) and mDatas in slot 1 (bit 0x2). Replacing the
 * view model sets 0x4, and invalidateAll sets 0x8. executeBindings uses one mask per step, so each
 * observable change redoes only its own step: 0xd for the scroll position, 0xe for the item list
 * and 0xc for the layout manager.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.model.short_play.ShortPlayViewModel;

public class ShortPlayActivityBindingImpl extends ShortPlayActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShortPlayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShortPlayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for iniscrollPosition and mDatas.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The recycler's mapping tag is cleared like the root's.
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in the 0xd, 0xe and 0xc masks, so all three steps run.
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
        if (12 == variableId) {
            setViewModel((ShortPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShortPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in all three masks, so a new view model rereads every value and
            // moves both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 is iniscrollPosition and 1 is mDatas.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIniscrollPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.short_play.ShortPlayItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIniscrollPosition(androidx.databinding.ObservableInt ViewModelIniscrollPosition, int fieldId) {
        // Field id 0 means the whole value changed; returning true makes the base class schedule a
        // rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.short_play.ShortPlayItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0xe mask, so a list change rebuilds the adapter
                    // without touching the scroll position or the layout manager.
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
            // Taking and clearing the flags under the lock keeps changes that arrive during the
            // bind for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableInt viewModelIniscrollPosition = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.short_play.ShortPlayItemViewModel>> viewModelMDatas = null;
        int viewModelIniscrollPositionGet = 0;
        java.util.ArrayList<com.lorririx.app.model.short_play.ShortPlayItemViewModel> viewModelMDatasGet = null;
        com.lorririx.app.view.layout_manager.ViewPagerLayoutManager viewModelLayoutManager = null;
        ShortPlayViewModel viewModel = mViewModel;

        // 0xf matches any bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: if only mDatas changed (0x2), then 0x2 & 0xd = 0 and
            // the scroll position is not reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iniscrollPosition
                        viewModelIniscrollPosition = viewModel.getIniscrollPosition();
                    }
                    // Registers even when the observable is null, which removes the listener from
                    // any previous view model's observable.
                    updateRegistration(0, viewModelIniscrollPosition);


                // A null observable leaves the position at 0.
                if (viewModelIniscrollPosition != null) {
                    // read viewModel.iniscrollPosition.get()
                    viewModelIniscrollPositionGet = viewModelIniscrollPosition.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                    // Moves the list listener to the current mDatas, so later list changes set bit
                    // 0x2.
                    updateRegistration(1, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
            }
            // The layout manager is not observable, so it is reread only on a new view model or
            // invalidateAll (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
            }
        }
        // Updates are applied in this order: scroll position, then layout manager, then the
        // adapter list.
        if ((dirtyFlags & 0xdL) != 0) {

            com.lorririx.module_base.binding.recycler.ViewAdapter.scollPosition(this.recycler, viewModelIniscrollPositionGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.recycler.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the list, which may be null when there is no view model or observable,
            // together with the layout id read alongside it and a fixed 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.recycler, viewModelMDatasGet, viewModelLayoutId, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.iniscrollPosition
        flag 1 (0x2L): viewModel.mDatas
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
