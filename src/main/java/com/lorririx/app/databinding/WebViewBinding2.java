/*
 * Concrete binding for a web page screen: a root linear layout that includes a toolbar and holds a
 * top view and a WebView. Its root, toolbar binding and views are fields of WebViewBinding, which
 * this class fills from four mapped slots. It manages three flags: 0x1 for a toolbar change, 0x2
 * for the view model and 0x4 for a full rebind. A new web view model schedules a rebind that sends
 * its toolbar view model to the included toolbar binding and then runs that binding's pending
 * work.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.view.ToolbarViewModel;

public class WebViewBinding2 extends WebViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.lorririx.inquistive.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The top view and WebView take slots 2 and 3, after the root (0) and the included toolbar
        // (1).
        sViewsWithIds.put(com.lorririx.inquistive.R.id.viewTop, 2);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.webview, 3);
    }

    public WebViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included toolbar binding, whose changes are reported
        // to onChangeViewModelToolbar.
        super(bindingComponent, root, 1
            , (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Makes this binding the container of the toolbar binding, so toolbar rebind requests are
        // routed through this one.
        setContainedBinding(this.mboundView01);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag and falls inside the 0x6 mask, so the toolbar view
                // model is sent again.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps separate flags and must be invalidated itself.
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
        // Pending work in the toolbar binding makes this binding pending too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.main.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id returns false.
                return onChangeViewModelToolbar((com.lorririx.app.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelToolbar(com.lorririx.app.databinding.LayoutToolbarBinding ViewModelToolbar, int fieldId) {
        // Only field id 0 sets flag 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.main.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves other bits, e.g. a pending 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included toolbar binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbar = null;
        com.lorririx.app.mvvm.main.WebViewModel viewModel = mViewModel;

        // E.g. flags 0x1 from a toolbar change alone: 0x1 & 0x6 = 0, so the toolbar view model is
        // not sent again, but executeBindingsOn still runs below; a null view model sends null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbar = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setViewModel(viewModelToolbar);
        }
        // Runs the toolbar binding's own pending bindings after any new view model has been set on
        // it.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
