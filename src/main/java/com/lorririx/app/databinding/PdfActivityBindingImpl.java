/*
 * Binds the PDF activity screen: a root LinearLayout, a RecyclerView filled from the view model's
 * observable list of page items, and an included toolbar layout with its own binding. Changes are
 * recorded as bits in mDirtyFlags (0x1 for the list field, 0x2 for the view model, 0x4 for full
 * invalidation) and applied in executeBindings, which also runs the toolbar binding's pending
 * work. Invalidation, pending checks and the lifecycle owner are all passed on to the toolbar
 * binding so the two stay in step.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PdfActivityBindingImpl extends PdfActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three view slots, and the root at slot 0 includes layout_toolbar, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.lorririx.app.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView2;

    public PdfActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 of the mapped array is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PdfActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, holds the view model's mDatas field.
        super(bindingComponent, root, 1
        );
        this.mboundView2 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[2];
        // Registers the toolbar as a contained binding of this one so it is rebound along with it.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so the next pass also rebinds every toolbar view.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar binding still counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of viewModel
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.pdf.PdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.pdf.PdfViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner for any lifecycle-aware values it observes.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableField last registered in executeBindings.
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.pdf.PdfItemViewModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change, such as a new list passed to set on mDatas, marks the list dirty;
     * other field ids are ignored.
     */
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.pdf.PdfItemViewModel>> ViewModelMDatas, int fieldId) {
        // field id 0 means all properties changed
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
        int viewModelGetLayoutId = 0;
        com.lorririx.app.model.pdf.PdfViewModel viewModel = mViewModel;
        java.util.ArrayList<com.lorririx.app.model.pdf.PdfItemViewModel> viewModelMDatasGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.pdf.PdfItemViewModel>> viewModelMDatas = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;

        synchronized(this) {
            // Bits are taken and cleared under the lock, so changes made during this pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Under mask 0x7 the list field, its current list and the layout id are read together, so
        // a list change also re-reads the layout id.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.getLayoutId
                    viewModelGetLayoutId = viewModel.getLayoutId();
                }
                // Watches the current mDatas field so that setting a new list on it reaches
                // onFieldChange.
                updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        // Mask 0x6 leaves out the list bit, so the toolbar view model is re-read only when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the list and item layout id to the recycler adapter, with the trailing 0
            // passed as given; with no view model the list is null and the layout id 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView1, viewModelMDatasGet, viewModelGetLayoutId, (int) 0);
        }
        // This runs on every pass whatever the bits, so toolbar changes are applied together with
        // this binding.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
