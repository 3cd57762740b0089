/*
 * Binds the Musci list screen. A MusciListViewModel supplies an observable list of item view
 * models and a layout id for the RecyclerView adapter, plus a toolbar view model for an included
 * toolbar binding. Setters and the list-change callback only set bits in mDirtyFlags.
 * executeBindings consumes those bits: it rebinds the recycler on any bit, and the toolbar only
 * when the view model was replaced or everything was invalidated. The toolbar binding is a
 * contained child, so invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to it.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class MusciListActivityBindingImpl extends MusciListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root layout, 1 recycler, 2 the included layout_toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;

    public MusciListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MusciListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the mDatas ObservableField.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.toolbarBinding = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x7 and 0x6, so the recycler and the toolbar both
                // rebind.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own pass also sets everything.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is taken; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.musci_list.MusciListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.musci_list.MusciListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model and hits both masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.musci_list.MusciListItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.musci_list.MusciListItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 means the field now holds another list. Since 0x1 & 0x6 is 0, only
                    // the recycler rebinds.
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps changes that arrive during the pass for a later
            // pass.
            mDirtyFlags = 0;
        }
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.musci_list.MusciListItemViewModel>> viewModelMDatas = null;
        com.lorririx.app.model.musci_list.MusciListViewModel viewModel = mViewModel;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        java.util.ArrayList<com.lorririx.app.model.musci_list.MusciListItemViewModel> ViewModelMDatasGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
            // Re-registering follows the current mDatas field; null drops the listener when there
            // is no view model.
            updateRegistration(0, viewModelMDatas);


            if (viewModelMDatas != null) {
                // read viewModel.mDatas.get()
                ViewModelMDatasGet = viewModelMDatas.get();
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list, the layout id and a fixed 0 are passed together on each rebind; with no
            // view model they are null and 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.recycler, ViewModelMDatasGet, viewModelLayoutId, 0);
        }
        // The toolbar's pending bindings run after the recycler is set.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
