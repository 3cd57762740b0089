/*
 * Binds a screen made of a root LinearLayout, an included toolbar layout, a MagicIndicator and a
 * ViewPager to an ActMoreViewModel. The constructor maps the view tree into a four-slot array,
 * passes the indicator and pager to the superclass, keeps the toolbar's binding as a contained
 * child, and calls invalidateAll to schedule the first pass. Setting the view model marks bit 0
 * dirty. executeBindings reads and clears the flags under the object's lock, passes the model's
 * toolbarViewModel to the toolbar binding, and then runs that child's bindings.
 */
package com.lorririx.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.inquistive.R;

public class ActMoreBinding2 extends ActMoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final com.lorririx.app.databinding.LayoutToolbarBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    static {
        // There are four slots: 0 is the root, 1 is the included toolbar, and 2 and 3 are the
        // views listed in sViewsWithIds. The include is declared on slot 0 and its binding lands
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }


    public ActMoreBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The slot count of 4 must cover every index the next constructor reads (0 to 3), or its
        // casts index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActMoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.toolbar = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding links it to this binding, and
        // invalidateAll, hasPendingBindings and setLifecycleOwner all forward to it.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from the root view; setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll narrows
        // it to 0x2, so the first executeBindings takes the full-rebind path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so a full invalidate has to be forwarded for its
        // views to rebind as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and any other id returns false; a null value casts
        // without error and clears the model.
        if (5 == variableId) {
            setActMoreViewModel((com.lorririx.app.mvvm.find.ActMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActMoreViewModel(@Nullable com.lorririx.app.mvvm.find.ActMoreViewModel ActMoreViewModel) {
        this.mViewModel = ActMoreViewModel;
        synchronized(this) {
            // For example, after the constructor the flags are 0x2, this OR makes them 0x3, and
            // both bits stay set until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the contained toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs on another thread after
            // this point sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.view.ToolbarViewModel toolbarViewModel = null;
        com.lorririx.app.mvvm.find.ActMoreViewModel actMoreViewModel = mViewModel;

        // Mask 0x3 covers both bits, so a new view model or a full rebind each re-reads
        // toolbarViewModel; when the model is null the toolbar receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (actMoreViewModel != null) {
                    toolbarViewModel = actMoreViewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the child's pending bindings in the same pass, after its view model has been
        // replaced.
        executeBindingsOn(toolbar);
    }
    // Bit 0: view model changed, bit 1: full rebind requested.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
