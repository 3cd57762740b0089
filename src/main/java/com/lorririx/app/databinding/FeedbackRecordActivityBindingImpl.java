/*
 * Binds a feedback record screen: an included toolbar and a RecyclerView fed from the view model's
 * mDatas list. The view model's mDatas field is observed through slot 0. Replacing the view model,
 * or a change in mDatas, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags, then refreshes the list, the toolbar view model, or both. Invalidation, the
 * lifecycle owner and pending checks are passed on to the toolbar binding, which is executed at
 * the end of each pass.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;

public class FeedbackRecordActivityBindingImpl extends FeedbackRecordActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout is slot 0, the RecyclerView slot 1, the toolbar
        // include slot 2 (set up here) and lay slot 3 (mapped below).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay, 3);
    }
    // views
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    // flags: 0x1 viewModel.mDatas, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FeedbackRecordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackRecordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, mDatas, registered in slot 0 and handled by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks tested later (0x7 and 0x6), so a full rebind refreshes
                // the list and the toolbar.
                mDirtyFlags = 0x4L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.feedback_record.FeedbackRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.feedback_record.FeedbackRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls within both masks, so a new view model refreshes the list and the
            // toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        mboundView0.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, mDatas, is watched; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.feedback_record.FeedbackRecordItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.feedback_record.FeedbackRecordItemViewModel>> ViewModelMDatas, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals the whole observable changed; bit 0x1 then refreshes only the
            // list.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelMDatasLayoutId = 0;
        java.util.ArrayList<com.lorririx.app.model.feedback_record.FeedbackRecordItemViewModel> viewModelMDatasGet = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.feedback_record.FeedbackRecordItemViewModel>> viewModelMDatas = null;
        com.lorririx.app.model.feedback_record.FeedbackRecordViewModel viewModel = mViewModel;

        synchronized(this) {
            // Copy and reset under the lock, so changes made during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, an mDatas change alone gives flags 0x1: 0x1 & 0x7 runs the list step, while
        // 0x1 & 0x6 is 0, so the toolbar is left as it is.
        if ((dirtyFlags & 0x7) != 0) {


                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.mDatas;
                    // read viewModel.layoutId
                    viewModelMDatasLayoutId = viewModel.layoutId;
                }
                // Registers the current mDatas in slot 0, or drops the old registration when it is
                // null.
                updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        if ((dirtyFlags & 0x6) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6) != 0) {

            // The toolbar gets its view model before executeBindingsOn below, so its pass uses the
            // new value.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7) != 0) {

            // A null view model gives a null list and layout id 0. The trailing 0 is passed to
            // setReAdapters unchanged.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView1, viewModelMDatasGet, viewModelMDatasLayoutId, 0);
        }
        // Runs the toolbar binding's pending work as part of this pass.
        executeBindingsOn(mboundView0);
    }
}
