/*
 * Binds a SubjectViewModel to a root LinearLayout, a TextView and a RecyclerView. A new view
 * model, or a change to its observable item list, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings reads the list once, sets the header text to a fixed prefix, the list size and a
 * closing parenthesis, and passes the list and the view model's layout id to
 * ViewAdapter.setReAdapters. Every dirty bit refreshes both views.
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

import com.lorririx.app.model.search.subject.SubjectItemViewModel;
import com.lorririx.app.model.search.subject.SubjectViewModel;
import com.lorririx.module_base.binding.recycler.ViewAdapter;

import java.util.ArrayList;

public class SearchFragmentSubjectBindingImpl extends SearchFragmentSubjectBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public SearchFragmentSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views by index: 0 is the root, 1 is the TextView and 2 is the
        // RecyclerView. No included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchFragmentSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, for the item list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones starting flags become the single
        // invalidate bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside the 0x7 mask, so the next pass rebuilds the text and the list.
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
        // Only variable id 12 is accepted. Other ids return false.
        if (12 == variableId) {
            setViewModel((SubjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks 0x2. The next pass registers the listener on the new view model's list in
            // place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMDatas((ObservableField<ArrayList<SubjectItemViewModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMDatas(ObservableField<ArrayList<SubjectItemViewModel>> ViewModelMDatas, int fieldId) {
        // A field id of 0 marks the list dirty (0x1). Other ids return false and cause no rebind.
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
        // Flags are taken and zeroed atomically, so changes made during binding are kept for
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMDatasGetSizeInt = 0;
        int layoutId = 0;
        java.lang.String viewModelMDatasGetSize = null;
        java.util.ArrayList<com.lorririx.app.model.search.subject.SubjectItemViewModel> viewModelMDatasGet = null;
        SubjectViewModel viewModel = mViewModel;
        ObservableField<java.util.ArrayList<com.lorririx.app.model.search.subject.SubjectItemViewModel>> viewModelMDatas = null;
        java.lang.String javaLangStringSubject = null;

        // 0x7 covers every bit, so any change recomputes the list, the layout id and the text.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read ViewModel.layoutId
                        layoutId = viewModel.getLayoutId();
                    }
                    // A null observable unregisters whatever list an earlier view model left on
                    // slot 0.
                    updateRegistration(0, viewModelMDatas);


            if (viewModelMDatas != null) {
                // read ViewModel.mDatas.get()
                viewModelMDatasGet = viewModelMDatas.get();
            }

            // A missing view model or list gives a size of 0. Two items, for example, produce the
            // prefix, then 2, then a closing parenthesis.
            if (viewModelMDatasGet != null) {
                // read ViewModel.mDatas.get().size()
                viewModelMDatasGetSizeInt = viewModelMDatasGet.size();
            }
            // read ("专题(") + (ViewModel.mDatas.get().size())
            viewModelMDatasGetSize = ("专题(") + (viewModelMDatasGetSizeInt);
            // read (("专题(") + (ViewModel.mDatas.get().size())) + (")")
            javaLangStringSubject = (viewModelMDatasGetSize) + (")");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text and the adapter are set from the same list snapshot, so the shown count
            // matches the items given to the RecyclerView.
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringSubject);
            ViewAdapter.setReAdapters(this.mboundView2, viewModelMDatasGet, layoutId, 0);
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
