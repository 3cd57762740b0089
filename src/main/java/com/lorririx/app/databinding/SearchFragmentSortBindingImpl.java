/*
 * Binds a SortViewModel to a root LinearLayout, the inherited TextView tv and a RecyclerView. A
 * new view model, or a change to its observable item list, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads the list once and uses it twice: for the RecyclerView through
 * ViewAdapter.setReAdapters with the view model's layout id, and for the header text. The header
 * text is a fixed prefix, the list size and a closing parenthesis. Any dirty bit refreshes both
 * views.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.model.search.sort.SortItemViewModel;
import com.lorririx.app.model.search.sort.SortViewModel;
import com.lorririx.module_base.binding.recycler.ViewAdapter;

import java.util.ArrayList;

public class SearchFragmentSortBindingImpl extends SearchFragmentSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public SearchFragmentSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views by index: 0 is the root, 1 is the TextView handed to the base class
        // as tv, and 2 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchFragmentSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is a single observable slot, slot 0, for the item list.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls within the 0x7 mask tested in executeBindings, so the next pass
            // refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Other ids return false without touching the view model.
        if (12 == variableId) {
            setViewModel((SortViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks bit 0x2. The pending pass re-reads the list and moves the slot 0 listener to
            // the new view model's list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMDatas((ObservableField<ArrayList<SortItemViewModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMDatas(ObservableField<ArrayList<SortItemViewModel>> ViewModelMDatas, int fieldId) {
        // A field id of 0 marks the list dirty (0x1). Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change during binding sets fresh bits and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMDatasGetSizeInt = 0;
        int layoutId = 0;
        java.lang.String viewModelMDatasGetSize = null;
        SortViewModel viewModel = mViewModel;
        java.util.ArrayList<com.lorririx.app.model.search.sort.SortItemViewModel> viewModelMDatasGet = null;
        ObservableField<java.util.ArrayList<com.lorririx.app.model.search.sort.SortItemViewModel>> viewModelMDatas = null;
        java.lang.String javaLangStringVideo = null;

        // 0x7 covers all three bits, so the list, the layout id and the text are recomputed
        // whatever changed.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read ViewModel.layoutId
                        layoutId = viewModel.getLayoutId();
                    }
                    // A null observable clears the listener that an earlier view model left on
                    // slot 0.
                    updateRegistration(0, viewModelMDatas);


            if (viewModelMDatas != null) {
                // read ViewModel.mDatas.get()
                viewModelMDatasGet = viewModelMDatas.get();
            }

            // A null view model, field or list counts as 0 items. A list of 3, for example, gives
            // the prefix, then 3, then a closing parenthesis.
            if (viewModelMDatasGet != null) {
                // read ViewModel.mDatas.get().size()
                viewModelMDatasGetSizeInt = viewModelMDatasGet.size();
            }
            // read ("短视频(") + (ViewModel.mDatas.get().size())
            viewModelMDatasGetSize = ("短视频(") + (viewModelMDatasGetSizeInt);
            // read (("短视频(") + (ViewModel.mDatas.get().size())) + (")")
            javaLangStringVideo = (viewModelMDatasGetSize) + (")");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views are set together under the same mask, so the count in the header matches
            // the list handed to the adapter.
            ViewAdapter.setReAdapters(this.mboundView2, viewModelMDatasGet, layoutId, 0);
            TextViewBindingAdapter.setText(this.tv, javaLangStringVideo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
