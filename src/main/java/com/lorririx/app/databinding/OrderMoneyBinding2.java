/*
 * Binds an order screen to an OrderMoneyViewModel. The screen has an included toolbar layout, a
 * tab indicator and a ViewPager, and this class forwards the model's toolbarViewModel into the
 * nested toolbar binding. Setting the view model raises bit 0 and requests a rebind, while
 * invalidateAll raises bit 1 and also invalidates the toolbar binding. executeBindings takes a
 * snapshot of the flags and clears them, pushes the toolbar view model when either bit is set,
 * then runs the nested binding's pass. The lifecycle owner and the pending state are shared with
 * the nested binding too.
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
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.mvvm.mine.payorder.OrderMoneyViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderMoneyBinding2 extends OrderMoneyBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    /**
     * The root LinearLayout from slot 0 is kept here because the superclass constructor does not
     * receive it.
     */
    @NonNull
    public final LinearLayout mRoot;
    // dirty flag
    public long mDirtyFlags = -1L;

    public OrderMoneyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the included toolbar at slot 1, and two plain ids at slots 2 and 3.
        // This matches IncludedLayouts(4) in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OrderMoneyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the indicator (slot 2) and the pager (slot 3) go to the superclass; the toolbar and
        // the root are held in this class.
        super(bindingComponent, root, 0
                , (MagicIndicator) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
        // Registers toolbarBinding as a binding contained in this one, so the child's lifecycle
        // and rebinds are tied to this parent.
        setContainedBinding(this.toolbarBinding);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-refresh bit and bit 0 comes from setOrderMoneyViewModel; the 0x3
            // mask in executeBindings checks both.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the toolbar views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes LiveData under the same lifecycle as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the bound view model variable
        if (5 == variableId) {
            setOrderMoneyViewModel((OrderMoneyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderMoneyViewModel(@Nullable OrderMoneyViewModel OrderMoneyViewModel) {
        this.viewModel = OrderMoneyViewModel;
        synchronized (this) {
            // The OR keeps any bit already set: flags of 0x2 from invalidateAll become 0x3, which
            // still matches the mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with property id 5, the same id setVariable routes to this
        // setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a flag raised while the pass runs
            // leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderMoneyViewModel orderMoneyViewModel = this.viewModel;
        // 0x3 covers both bits, so flags of 0x1 after only a model change still push the toolbar
        // model.
        if ((dirtyFlags & 0x3L) != 0) {
            ToolbarViewModel orderMoneyViewModelToolbar = null;

            // With a null view model, null is what gets pushed to the toolbar binding.
            if (orderMoneyViewModel != null) {
                // read orderMoneyViewModel.toolbarViewModel
                orderMoneyViewModelToolbar = orderMoneyViewModel.toolbarViewModel;
            }


            if ((dirtyFlags & 0x3L) != 0) {

                this.toolbarBinding.setViewModel(orderMoneyViewModelToolbar);
            }
        }
        // Runs the included toolbar's pending bindings inside this pass, after its view model has
        // been set above.
        executeBindingsOn(toolbarBinding);
    }

    static {
        // The include table is sized for the 4 slots: the root (slot 0) includes layout_toolbar
        // into slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Plain ids fill slots 2 and 3, after the included toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.viewPage, 3);
    }
}
