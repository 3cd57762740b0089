/*
 * Binds a PicViewModel to a root LinearLayout, a TextView and a RecyclerView. Setting the view
 * model, or a change to its observable count or item list, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views the bits
 * select. The text is a fixed prefix, then the value of the view model's ObservableInt count, then
 * a closing parenthesis. The item list and the view model's layout id go to
 * ViewAdapter.setReAdapters for the RecyclerView.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.model.search.pic.PicItemViewModel;
import com.lorririx.app.model.search.pic.PicViewModel;
import com.lorririx.module_base.binding.recycler.ViewAdapter;

import java.util.ArrayList;

public class SearchFragmentPicBindingImpl extends SearchFragmentPicBinding {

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

    public SearchFragmentPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 tells mapBindings to collect three views (the root and its two bound children)
        // into the array that the private constructor reads by index. There are no included
        // layouts and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchFragmentPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots: slot 0 for the count and slot 1 for the item list.
        // They match the cases in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with the single invalidate bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. Bit 0x8 alone is enough because each mask
            // tested in executeBindings (0xf, 0xd, 0xe) includes it, so both views are refreshed.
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
        // Variable id 12 is the only id accepted here. Any other id returns false, which tells the
        // caller the value was not taken.
        if (12 == variableId) {
            setViewModel((PicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model recomputes the text and the list
            // and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        // This notifies observers of this binding that property id 12 changed. It then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelMDatas((ObservableField<ArrayList<PicItemViewModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        // Only a field id of 0 marks the count dirty (0x1). Any other id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMDatas(ObservableField<ArrayList<PicItemViewModel>> ViewModelMDatas, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set lands in mDirtyFlags and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelCountget = 0;
        int layoutId = 0;
        PicViewModel ViewModel = mViewModel;
        String javaLangStringViewModelCount = null;
        ObservableInt ViewModelCount = null;
        java.lang.String ViewModelCount1 = null;
        java.util.ArrayList<com.lorririx.app.model.search.pic.PicItemViewModel> ViewModelMDatasget = null;
        ObservableField<java.util.ArrayList<com.lorririx.app.model.search.pic.PicItemViewModel>> ViewModelMDatas = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is count (0x1) plus view model (0x4) plus invalidate (0x8). A change to the item
            // list alone (0x2) therefore skips the text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.count
                        ViewModelCount = ViewModel.getCount();
                    }
                    // This runs even when the view model is null. Passing a null observable
                    // removes any listener that an earlier view model left on slot 0.
                    updateRegistration(0, ViewModelCount);


                // With no view model or no count, the value stays 0. A count of 5, for example,
                // yields the prefix, then 5, then a closing parenthesis.
                if (ViewModelCount != null) {
                    // read ViewModel.count.get()
                    ViewModelCountget = ViewModelCount.get();
                }
                // read ("绘本(") + (ViewModel.count.get())
                javaLangStringViewModelCount = ("绘本(") + (ViewModelCountget);
                // read (("绘本(") + (ViewModel.count.get())) + (")")
                ViewModelCount1 = (javaLangStringViewModelCount) + (")");
            }
            // 0xe is item list (0x2) plus view model (0x4) plus invalidate (0x8). layoutId is read
            // on this path because only the RecyclerView uses it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mDatas
                        ViewModelMDatas = ViewModel.getMDatas();
                        // read ViewModel.layoutId
                        layoutId = ViewModel.getLayoutId();
                    }
                    updateRegistration(1, ViewModelMDatas);


                if (ViewModelMDatas != null) {
                    // read ViewModel.mDatas.get()
                    ViewModelMDatasget = ViewModelMDatas.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, ViewModelCount1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When there is no view model, a null list and a layoutId of 0 are passed through
            // unchanged.
            ViewAdapter.setReAdapters(this.mboundView2, ViewModelMDatasget, layoutId, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.mDatas
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
