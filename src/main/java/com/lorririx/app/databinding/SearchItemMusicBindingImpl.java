/*
 * Binds a music search row: a LinearLayout root that includes a cover_view_video layout, whose
 * binding receives the view model's mBean through setDetail. The bean is observed as local field
 * 0, and the usual dirty bitmask, guarded by synchronized(this), decides when it is re-read.
 * Invalidation, pending-work checks, the lifecycle owner and each binding pass are forwarded to
 * the included binding, so both stay in step.
 */
package com.lorririx.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchItemMusicBindingImpl extends SearchItemMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots in the bindings array: the view at index 0 holds an include of
        // cover_view_video, whose binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cover_view_video"},
            new int[] {1},
            new int[] {com.lorririx.app.R.layout.cover_view_video});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public SearchItemMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    private SearchItemMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, for mBean.
        super(bindingComponent, root, 1);
        this.mboundView0 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, inside the 0x7 mask used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so its own views refresh rather than only
        // receiving a new bean.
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
        // Pending work in the included binding counts as pending for this row.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12, the view model id, is accepted; other ids return false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.search.music.MusicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.search.music.MusicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x2 marks a new model, which forces mBean to be read again.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so observable data inside the included layout uses the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBean((com.lorririx.app.bean.DetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBean(com.lorririx.app.bean.DetailBean ViewModelMBean, int fieldId) {
        // Only whole-object change notifications on the bean mark bit 0x1; other field ids are
        // ignored.
        if (fieldId == com.lorririx.app.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.search.music.MusicItemViewModel viewModel = mViewModel;
        com.lorririx.app.bean.DetailBean viewModelMBean = null;

        // Any of the three bits re-reads mBean, which is read directly as a field rather than
        // through a getter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mBean
                    viewModelMBean = viewModel.mBean;
                }


                // Moves the slot 0 listener to the current bean, or clears it when the model or
                // bean is null.
                updateRegistration(0, viewModelMBean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setDetail(viewModelMBean);
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // new bean.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
