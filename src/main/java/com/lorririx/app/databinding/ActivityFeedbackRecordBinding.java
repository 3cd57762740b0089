/*
 * Binds the feedback record screen, which is a root linear layout holding an included toolbar
 * binding and a list view that is handed to the superclass. The first constructor has mapBindings
 * fill a three-slot array: the root goes in slot 0, the included toolbar in slot 1, and the view
 * with id recycler in slot 2. The second constructor casts those slots into fields and then calls
 * invalidateAll. Setting the view model or invalidating raises a bit in dirtyFlags and requests a
 * rebind. executeBindings later takes those bits and passes the model's toolbarViewModel on to the
 * toolbar binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.mine.setting.FeedbackRecordViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;

public class ActivityFeedbackRecordBinding extends FeedbackRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Records that the view in slot 0 contains an include of layout_toolbar, and that its
        // binding lands in slot 1 of the mapped array.
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final LayoutToolbarBinding layoutToolbar;
    // runtime
    public long dirtyFlags = -1L;

    public ActivityFeedbackRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityFeedbackRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so it is no longer marked as a bound
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable FeedbackRecordViewModel viewModel) {
        this.feedbackRecordViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model and invalidateAll uses 0x2; executeBindings acts when
            // either bit is inside its 0x3 mask.
            this.dirtyFlags |= 0x1L;
        }
        // 5 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a request that arrives during
            // the rest of this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackRecordViewModel viewModel = this.feedbackRecordViewModel;
        ToolbarViewModel BroadCast = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, null reaches the toolbar and clears its model.
            if (viewModel != null) {
                BroadCast = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutToolbar.setViewModel(BroadCast);
        }
        // Runs the toolbar's pending bindings now, so it updates in the same pass as this layout.
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone still passes the 0x3 mask, so every step of
            // executeBindings runs.
            dirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((FeedbackRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar observes with the same lifecycle as this
        // screen.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0 and nothing is registered, so no
        // observable change calls for a rebind.
        return false;
    }
}
