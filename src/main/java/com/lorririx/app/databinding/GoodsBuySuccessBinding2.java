/*
 * Binds the purchase-success screen: a root LinearLayout, three TextViews and an included toolbar
 * binding whose view model is taken from GoodsBuySuccessViewModel.self. The constructors map the
 * views through sIncludes and sViewsWithIds, then invalidateAll marks everything dirty and asks
 * for a rebind. setViewModel (or setVariable with id 5) stores the model and sets dirty bit 0x1.
 * executeBindings reads and clears the flags under a lock. When either bit in 0x3 is set, it
 * passes self (or null) to the toolbar and then runs the toolbar's own pending bindings.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class GoodsBuySuccessBinding2 extends GoodsBuySuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots cover every bound view; the root (index 0) includes layout_toolbar, whose
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Slots 2, 3 and 4 hold tvLuck, tvMineOrder and tvShopMain, in the order the second
        // constructor casts and passes them to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLuck, 2);
        sViewsWithIds.put(R.id.tvMineOrder, 3);
        sViewsWithIds.put(R.id.tvShopMain, 4);
    }
    @Nullable
    public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public GoodsBuySuccessBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array indexed by those slot numbers; the other
        // constructor depends on that layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GoodsBuySuccessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.toolbarBinding = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding of this one, so it is handled together with
        // this binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so that the first executeBindings pushes the view model to
        // the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so this bit
                // and the view-model bit 0x1 both refresh the toolbar.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included toolbar reports
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.mine.shop.GoodsBuySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.shop.GoodsBuySuccessViewModel ViewModel) {
        this.goodsBuySuccessViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change made during this pass sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.view.ToolbarViewModel javaLangObjectNullViewModelSelf = null;
        com.lorririx.app.mvvm.mine.shop.GoodsBuySuccessViewModel viewModel = goodsBuySuccessViewModel;

        // If the view model is null, the toolbar receives a null model.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.self
                javaLangObjectNullViewModelSelf = viewModel.self;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setViewModel(javaLangObjectNullViewModelSelf);
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
