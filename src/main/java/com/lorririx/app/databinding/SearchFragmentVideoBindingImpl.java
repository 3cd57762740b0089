/*
 * Binds a VideoViewModel to a root LinearLayout, a TextView and a RecyclerView. Two observables
 * are watched: the item list and the ObservableString type. A change to either, or a new view
 * model, sets bits in mDirtyFlags and requests a rebind. executeBindings builds the header text
 * from the type, an opening parenthesis, the list size and a closing parenthesis. It refreshes the
 * RecyclerView through ViewAdapter.setReAdapters only when the list, the view model or the whole
 * binding is dirty, not when only the type changed.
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

import com.lorririx.app.model.search.video.VideoItemViewModel;
import com.lorririx.app.model.search.video.VideoViewModel;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.binding.recycler.ViewAdapter;

import java.util.ArrayList;

public class SearchFragmentVideoBindingImpl extends SearchFragmentVideoBinding {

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

    public SearchFragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views by index (the root, the TextView and the RecyclerView) with no
        // included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchFragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: slot 0 for the item list and slot 1 for the type,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both 0xf and 0xd, so the first pass sets the text and the adapter.
            mDirtyFlags = 0x8L;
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
            setViewModel((VideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both masks, so a new view model refreshes the text and the adapter
            // and moves both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMDatas((ObservableField<ArrayList<VideoItemViewModel>>) object, fieldId);
            case 1:
                // Slot 1 holds the type string. Its changes set bit 0x2, which only the text mask
                // 0xf includes.
                return onChangeViewModelType((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMDatas(ObservableField<ArrayList<VideoItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelType(ObservableString ViewModelType, int fieldId) {
        // A field id of 0 marks the type dirty (0x2). Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so an update during binding schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMDatasGetSizeInt = 0;
        int layoutId = 0;
        java.util.ArrayList<com.lorririx.app.model.search.video.VideoItemViewModel> viewModelMDatasGet = null;
        java.lang.String scholarGetJavaLangString1 = null;
        VideoViewModel viewModel = mViewModel;
        java.lang.String scholarGetJavaLangString = null;
        java.lang.String viewModelTypeGet = null;
        com.lorririx.module_base.bean.ObservableString viewModelType = null;
        ObservableField<java.util.ArrayList<com.lorririx.app.model.search.video.VideoItemViewModel>> viewModelMDatas = null;
        java.lang.String javaLangStringScholar = null;

        // Any of the four bits enters this block. Both observables are read here because the text
        // depends on the type and on the list size.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read ViewModel.type
                        viewModelType = viewModel.getType();
                    }
                    // Passing null, when there is no view model, removes listeners left on slots 0
                    // and 1 by an earlier one.
                    updateRegistration(0, viewModelMDatas);
                    updateRegistration(1, viewModelType);


            if (viewModelMDatas != null) {
                // read ViewModel.mDatas.get()
                viewModelMDatasGet = viewModelMDatas.get();
            }
            if (viewModelType != null) {
                // read ViewModel.type.get()
                viewModelTypeGet = viewModelType.get();
            }

            // A missing list counts as 0 items. With a type of A and two items, for example, the
            // text becomes A, then an opening parenthesis, 2 and a closing parenthesis.
            if (viewModelMDatasGet != null) {
                // read ViewModel.mDatas.get().size()
                viewModelMDatasGetSizeInt = viewModelMDatasGet.size();
            }
            // read (ViewModel.type.get()) + ("(")
            scholarGetJavaLangString1 = (viewModelTypeGet) + ("(");
            // read ((ViewModel.type.get()) + ("(")) + (ViewModel.mDatas.get().size())
            scholarGetJavaLangString = (scholarGetJavaLangString1) + (viewModelMDatasGetSizeInt);
            // read (((ViewModel.type.get()) + ("(")) + (ViewModel.mDatas.get().size())) + (")")
            javaLangStringScholar = (scholarGetJavaLangString) + (")");

            // 0xd is list (0x1) plus view model (0x4) plus invalidate (0x8). The layout id is
            // needed only when the adapter is refreshed, so a type-only change skips reading it.
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                // read ViewModel.layoutId
                layoutId = viewModel.getLayoutId();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringScholar);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This is skipped for a type-only change (0x2). Otherwise layoutId stays 0 only when
            // the view model is null.
            ViewAdapter.setReAdapters(this.mboundView2, viewModelMDatasGet, layoutId, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.type
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
