/*
 * Keeps a launch screen's views in step with a LaunchViewModel: a root LinearLayout, two image
 * views and a CountdownView. Setting the view model, or a change in one of its three observables
 * (end, src, logoVisible), sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and reads only the values whose bits are set. It
 * moves its listener onto each current observable and writes the results to the views. Every
 * update mask also contains the view-model bit 0x8 and the full-refresh bit 0x10, so either bit
 * refreshes all views.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LaunchActivityBindingImpl extends LaunchActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LaunchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 4 holds the views by binding index: 0 the root LinearLayout, 1 and 3 the
        // image views, 2 the CountdownView. Both static tables are null, so no included layouts or
        // id-only views are requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LaunchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots 0 to 2, the localFieldId values used by updateRegistration
        // and onFieldChange. The CountdownView at index 2 is the one view handed to the superclass
        // instead of being stored here.
        super(bindingComponent, root, 3
            , (com.lorririx.app.view.CountdownView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker from the layout that mapBindings used to find this
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value of mDirtyFlags. The
                // single bit 0x10 is enough because every update mask in executeBindings includes
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves this false, so the caller can tell that this binding has no such
        // variable. A value of the wrong type makes the cast below throw ClassCastException.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.launch.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.launch.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four update masks, so a new view model, including null, makes
            // executeBindings re-read every property and re-register all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 (end) sets 0x1, slot 1
        // (src) sets 0x2 and slot 2 (logoVisible) sets 0x4. A true result tells the caller that a
        // rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSrc((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelLogoVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnd(androidx.databinding.ObservableBoolean ViewModelEnd, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. Any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrc(com.lorririx.module_base.bean.ObservableString ViewModelSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoVisible(androidx.databinding.ObservableInt ViewModelLogoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags for zero under the lock means a change arriving during this pass sets
        // fresh bits and gets its own rebind instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.launch.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelEnd = null;
        com.lorririx.module_base.command.BindingCommand viewModelEndClick = null;
        com.lorririx.module_base.bean.ObservableString viewModelSrc = null;
        int viewModelLogoVisible = 0;
        int viewModelImg = 0;
        androidx.databinding.ObservableInt viewModelLogoVisibleViewModel = null;
        java.lang.String viewModelSrcGet = null;
        boolean viewModelEndGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                // endClick has no listener, so it is re-read only when the view model is replaced
                // or all bindings are invalidated (0x18).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endClick
                            viewModelEndClick = viewModel.getEndClick();
                        }
                }
                // img is read together with src under 0x1a. img has no listener of its own, so a
                // new img reaches the view only with a src change, a view-model change or a full
                // invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.img
                            viewModelImg = viewModel.getImg();
                            // read viewModel.src
                            viewModelSrc = viewModel.getSrc();
                        }
                        // Registration runs even when viewModelSrc is null, so the listener on a
                        // previous src object is dropped when the view model is cleared or src is
                        // replaced.
                        updateRegistration(1, viewModelSrc);


                        if (viewModelSrc != null) {
                            // read viewModel.src.get()
                            viewModelSrcGet = viewModelSrc.get();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.end
                            viewModelEnd = viewModel.getEnd();
                        }
                        updateRegistration(0, viewModelEnd);


                        if (viewModelEnd != null) {
                            // read viewModel.end.get()
                            viewModelEndGet = viewModelEnd.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.logoVisible
                            viewModelLogoVisibleViewModel = viewModel.getLogoVisible();
                        }
                        // With no view model or no logoVisible, viewModelLogoVisible stays 0,
                        // which is View.VISIBLE, so the logo is shown.
                        updateRegistration(2, viewModelLogoVisibleViewModel);


                        if (viewModelLogoVisibleViewModel != null) {
                            // read viewModel.logoVisible.get()
                            viewModelLogoVisible = viewModelLogoVisibleViewModel.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setImg gets both the src string and the img resource id. With a null view model they
            // arrive as null and 0.
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelSrcGet, viewModelImg);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelLogoVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // viewModelEndGet stays false when end or the view model is null.
            com.lorririx.app.binding.countdown.ViewAdapter.setRes(this.tvSkip, viewModelEndGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.tvSkip, viewModelEndClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.end
        flag 1 (0x2L): viewModel.src
        flag 2 (0x4L): viewModel.logoVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
