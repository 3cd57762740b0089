/*
 * Binds the voice search screen: a LinearLayout root, a TextView showing the view model's type
 * followed by the item count in parentheses, and a RecyclerView fed the item list. State is the
 * mDirtyFlags bitmask, guarded by synchronized(this). Setters and observable callbacks set bits,
 * and requestRebind schedules executeBindings, which takes and clears the mask, then refreshes
 * only the views whose bits are set. The view model's mDatas field and type string are registered
 * as local fields 0 and 1, so their changes return through onFieldChange.
 */
package com.lorririx.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchFragmentVoiceBindingImpl extends SearchFragmentVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings collects just the three tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public SearchFragmentVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3 views indexed by their binding tag:
        // 0 the LinearLayout, 1 the TextView, 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    private SearchFragmentVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for mDatas, 1 for type.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves the view's tag free after
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; it lies inside both the 0xf and 0xd masks, so the text
                // and the list both update on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones initial value
            // before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this binding uses for viewModel, the same one setViewModel notifies; any
        // other id returns false so the caller knows the variable is not part of this layout.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.search.voice.VoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.search.voice.VoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads type, mDatas and the layout
            // id.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.search.voice.VoiceItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelType((com.lorririx.module_base.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.search.voice.VoiceItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only whole-object change notifications mark the field dirty; other field ids return
        // false and cause no rebind.
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(com.lorririx.module_base.bean.ObservableString ViewModelType, int fieldId) {
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in 0xf but not in 0xd (0x2 & 0xd = 0), so a type change only
                    // rewrites the TextView and leaves the adapter alone.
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
            // Taking and zeroing the mask under the lock means a change that arrives while views
            // are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLayoutId = 0;
        java.lang.String viewModelTypeInt1Get = null;
        java.util.ArrayList<com.lorririx.app.model.search.voice.VoiceItemViewModel> viewModelMDatasGet = null;
        com.lorririx.app.model.search.voice.VoiceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.search.voice.VoiceItemViewModel>> viewModelMDatas = null;
        java.lang.String viewModelTypeInt1GetInt12 = null;
        com.lorririx.module_base.bean.ObservableString viewModelType1 = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.type
                    viewModelType1 = viewModel.getType();
                }


                // Points local field 0 at the current mDatas object, or null, so listeners follow
                // the model when it is replaced.
                updateRegistration(0, viewModelMDatas);
                updateRegistration(1, viewModelType1);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
                if (viewModelType1 != null) {
                    // read viewModel.type.get()
                    viewModelTypeInt1Get = viewModelType1.get();
                }


                // read viewModel.type.get() + ("(")
                viewModelTypeInt1GetInt12 = (viewModelTypeInt1Get) + ("(");
                // read viewModel.type.get() + ("(") + viewModel.mDatas.size()
                viewModelTypeInt1GetInt12 = (viewModelTypeInt1GetInt12) + (((viewModelMDatasGet) != null ? viewModelMDatasGet.size() : 0));
                // read viewModel.type.get() + ("(") + viewModel.mDatas.size() + (")")
                viewModelTypeInt1GetInt12 = (((viewModelTypeInt1GetInt12) + (")")));



                // 0xd covers bits 0, 2 and 3 (list, view model, full refresh); the layout id is
                // read only then, because a type change does not affect the list.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.getLayoutId()
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTypeInt1GetInt12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list was already read inside the 0xf block, which every 0xd case also enters, so
            // the adapter gets the current list, possibly null.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView2, viewModelMDatasGet, viewModelLayoutId, 0);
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
