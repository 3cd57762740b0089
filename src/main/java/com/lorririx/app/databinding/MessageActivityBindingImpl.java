/*
 * Binds a MessageViewModel to a layout made of a root LinearLayout, a RecyclerView and an included
 * toolbar whose own binding is kept as a child. The model's mDatas list and layoutId feed the
 * RecyclerView through the shared recycler ViewAdapter.setReAdapters, and its toolbarViewModel
 * goes to the toolbar binding. setViewModel and changes to the observed mDatas field only mark
 * bits in mDirtyFlags. executeBindings copies and clears them, updates just the parts those bits
 * cover, then runs the toolbar binding's own pending work. Invalidation, pending-binding checks
 * and the lifecycle owner are passed on to the toolbar binding too.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageActivityBindingImpl extends MessageActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. The layout_toolbar include inside root slot 0 is stored
        // in slot 2 as a LayoutToolbarBinding rather than as a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.lorririx.app.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public MessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the root layout in slot 0, the RecyclerView in slot 1 and the toolbar's
        // binding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observable slot is used for mDatas.
        super(bindingComponent, root, 1
            );
        this.mboundView01 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child of this one, so it is rebound along with it.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass sets both the toolbar model and
        // the list data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both 0x6 and 0x7, so both the toolbar path and the list path
                // rerun.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar binding is invalidated as well, so its own views are redrawn.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12, the id setViewModel announces, is accepted; any other id returns
        // false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.message.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model updates the toolbar model, the list and the
            // item layout id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both bindings observe under one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableField holding the message item list, and it is the only
                // slot.
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.message.MessageItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.message.MessageItemViewModel>> ViewModelMDatas, int fieldId) {
        // fieldId 0 means the field's value was replaced, as ObservableField.set reports. Bit 0x1
        // reruns only the list path, not the toolbar.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // its bit again and is bound next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.message.MessageViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.message.MessageItemViewModel>> ViewModelMDatas = null;
        java.util.ArrayList ViewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 0x7 means mDatas, model or full invalidation, so the list and layout id are reread.
        // With a null model the adapter gets a null list and layout id 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.mDatas
                    ViewModelMDatas = ViewModel.mDatas;
                    // read ViewModel.layoutId
                    viewModelLayoutId = ViewModel.layoutId;
                }
                // Moves slot 0's listener onto the current model's mDatas, or drops it when there
                // is no model or no mDatas.
                updateRegistration(0, ViewModelMDatas);


                if (ViewModelMDatas != null) {
                    // read ViewModel.mDatas.get()
                    ViewModelMDatasGet = ViewModelMDatas.get();
                }
            // toolbarViewModel is reread only when the model changed or everything was
            // invalidated, not when only mDatas fired.
            if ((dirtyFlags & 0x6L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = ViewModel.toolbarViewModel;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the current list and the item layout id to the shared recycler helper each
            // time the list path runs.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView1, ViewModelMDatasGet, viewModelLayoutId, 0);
        }
        // Runs the toolbar binding's pending work now, after its model was set above, so both
        // bindings update in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.mDatas
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
