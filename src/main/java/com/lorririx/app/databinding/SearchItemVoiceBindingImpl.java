/*
 * Binds one voice search result: the root LinearLayout includes cover_view_music, and the item's
 * VoiceItemViewModel passes its mBean detail to that included binding. Setting the view model, or
 * a whole-bean change reported by mBean, sets dirty bits and asks for a rebind. executeBindings
 * then reads mBean, observes it as local field 0 and hands it to the included binding before
 * running that binding's own pending work. Invalidation, pending checks and the lifecycle owner
 * are passed down to the included binding too.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.R;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.model.search.voice.VoiceItemViewModel;

public class SearchItemVoiceBindingImpl extends SearchItemVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes cover_view_music, whose binding goes in index 1. The size 2
        // passed to mapBindings must cover both indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"cover_view_music"}
            , new int[] {1}
            , new int[] {R.layout.cover_view_music});
        sViewsWithIds = null;
    }
    @NonNull
    private final CoverViewMusicBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public SearchItemVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: index 0 holds the root LinearLayout
        // and index 1 the included cover_view_music binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchItemVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; only viewModel.mBean is observed, under id 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (CoverViewMusicBinding) bindings[1];
        // Registering the included binding as contained ties it to this binding's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no variable of its own, but it lies inside the 0x7 mask, so the next
                // executeBindings re-reads the view model and its bean.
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
        // 12: viewModel variable id
        if (12 == variableId) {
            setViewModel((VoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model; the rebind then reads its mBean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData bindings follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBean((DetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBean(DetailBean ViewModelMBean, int fieldId) {
        // Only field id 0 marks the bean dirty; a report with any other field id returns false and
        // triggers no rebind.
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailBean viewModelMBean = null;
        VoiceItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mBean
                    viewModelMBean = viewModel.mBean;
                }
                // Registering on each pass moves the listener from the old bean to the new one; a
                // null view model registers null.
                updateRegistration(0, viewModelMBean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after setViewModel only 0x2 is set; 0x2 & 0x7 is nonzero, so the detail
            // is passed on, and it is null when the view model is null.
            this.mboundView0.setDetail(viewModelMBean);
        }
        // The included binding runs its pending bindings now, in the same pass as this one.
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
