/*
 * Connects the browsing-records layout to its view model, whose only bound output is the toolbar
 * model handed to an included toolbar layout. The static tables tell mapBindings which slot each
 * view lands in. The constructor then runs invalidateAll to schedule a first bind. setViewModel
 * sets a dirty bit and asks for a rebind. executeBindings swaps the bits out under the lock, reads
 * the view model's self field and passes it to the toolbar binding. It then runs that child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the
 * included binding.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class BrowsingRecordsBindingImpl extends BrowsingRecordsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. Slot 0 is the root LinearLayout, which declares one include whose
        // toolbar binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.lorririx.inquistive.R.layout.layout_toolbar});
        // The indicator and pager are found by id and stored at slots 2 and 3, which the second
        // constructor casts to the superclass's two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorririx.inquistive.R.id.magic_indicator, 2);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.viewpager, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.lorririx.app.databinding.LayoutToolbarBinding mboundView01;

    public BrowsingRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array from the inflated root, so the index casts below
        // depend on the slot numbers in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BrowsingRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[1];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.mboundView01);
        // Associates this binding with the root view, so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer's all-ones value is replaced here by 0x2 alone. That bit
                // still falls inside the 0x3 mask, so the first pass pushes the toolbar model even
                // while the view model is null.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, even when this
        // binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            // A value of the wrong type for id 5 throws ClassCastException. Any other id returns
            // false, so the caller can try another binding.
            setViewModel((com.lorririx.app.mvvm.mine.BrowsingRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.BrowsingRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model as changed; it is cleared again only when executeBindings
            // swaps the flags out.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 5 changed, before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a setViewModel that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        com.lorririx.app.mvvm.mine.BrowsingRecordsViewModel currentViewModel = mViewModel;
        com.lorririx.app.view.ToolbarViewModel currentViewModelToolbar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, currentViewModelToolbar stays null and the toolbar binding
                // receives null.
                if (currentViewModel != null) {
                    // read currentViewModel.self
                    currentViewModelToolbar = currentViewModel.self;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(currentViewModelToolbar);
        }
        // Runs the child's own pending bindings in the same pass, after its view model has just
        // been replaced.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
