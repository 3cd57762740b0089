/*
 * Binds the music search fragment's views to a MusicViewModel: a title shows the item count, and a
 * RecyclerView gets the item list and the row layout id. Setting the model, or changing its mDatas
 * observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits and, for any of them, rereads the model and updates both views together.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchFragmentMusicBindingImpl extends SearchFragmentMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * Bits: 0x1 mDatas changed, 0x2 view model replaced, 0x4 full invalidation. Starting at -1
     * sets all of them, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public SearchFragmentMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchFragmentMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is registered: local id 0, for mDatas.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask that executeBindings checks, so this forces a full
                // rebind.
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
        // Only variable id 12 is applied, through setViewModel; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.search.music.MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.search.music.MusicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 matches the updateRegistration call for mDatas in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.search.music.MusicItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.search.music.MusicItemViewModel>> ViewModelMDatas, int fieldId) {
        // fieldId 0 is sent when the list held by mDatas is replaced; other ids cause no rebind.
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
        // Flags are swapped out under the lock, so a change that arrives during binding schedules
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLayoutId = 0;
        com.lorririx.app.model.search.music.MusicViewModel viewModel = mViewModel;
        java.util.ArrayList<com.lorririx.app.model.search.music.MusicItemViewModel> viewModelMDatasGet = null;
        int viewModelMDatasSize = 0;
        java.lang.String viewModelMDatasInt0Int1MViewMDatasSizeJavaLangStringViewModelMDatasSize = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.search.music.MusicItemViewModel>> viewModelMDatas = null;

        // Every bit leads to the same full reread, so a change to mDatas also rereads layoutId.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // Moves the change listener onto the current model's mDatas, or drops it when
                // there is none, so only the live list triggers rebinds.
                updateRegistration(0, viewModelMDatas);


            // A null model, a null mDatas or a null list each give a count of 0. For example, a
            // list of 3 items makes the title the fixed prefix followed by 3 and a closing
            // parenthesis.
            if (viewModelMDatas != null) {
                // read viewModel.mDatas.get()
                viewModelMDatasGet = viewModelMDatas.get();
            }


                // read (viewModel.mDatas.get())!= null
                viewModelMDatasSize = (viewModelMDatasGet != null) ? (viewModelMDatasGet.size()) : (0);


                // read ((viewModel.mDatas.get())!= null ? (viewModel.mDatas.get().size()) : (0))+")"
                viewModelMDatasInt0Int1MViewMDatasSizeJavaLangStringViewModelMDatasSize = ("音乐("+viewModelMDatasSize)+")";
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMDatasInt0Int1MViewMDatasSizeJavaLangStringViewModelMDatasSize);
            // The list, which may be null, and the row layout id go to the RecyclerView adapter
            // helper; with no model, the layout id stays 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView2, viewModelMDatasGet, viewModelLayoutId, 0);
        }
    }
}
