/*
 * Binds a CommonProblemDetailModel to a layout that includes layout_toolbar as a nested binding
 * and also holds a WebView. Invalidation, pending-binding checks and the lifecycle owner are
 * passed on to the toolbar binding. On each pass the model's self value is handed to the toolbar
 * as its view model, and then the toolbar's own bindings run. dirtyFlags uses 0x1 for toolbar
 * changes, 0x2 for a new model and 0x4 for full invalidation.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.mvvm.mine.member.CommonProblemDetailModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;

public class CommonProblemDetailBinding2 extends CommonProblemDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Root index 0 includes layout_toolbar into slot 1. Together with the WebView in slot 2,
        // this gives the 3 slots passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0
                , new String[]{"layout_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webView, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public CommonProblemDetailBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, includedLayouts, viewIdMap));
    }

    public CommonProblemDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (LayoutToolbarBinding) bindings[1]
                , (WebView) bindings[2]);
        // Registers the toolbar binding as local field 0, so its change notifications reach
        // onToolbarChanged.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar, so a full pass refreshes the nested views as well.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There is pending work while either this binding or the nested toolbar still has work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onToolbarChanged(LayoutToolbarBinding toolbar, int fieldId) {
        // Sets bit 0x1 only. executeBindings does not re-read the model for this bit, but it still
        // runs the toolbar's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as the parent.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public void setModel(@Nullable CommonProblemDetailModel model) {
        // The model is stored in the inherited mViewModel field. Bit 0x2 lies inside the 0x6 mask,
        // so the next pass hands its self value to the toolbar.
        this.mViewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((CommonProblemDetailModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel presenterSelf = null;
        CommonProblemDetailModel model = mViewModel;

        // 0x6 means a new model or a full invalidation. A null model hands null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

                // read model.self
                presenterSelf = (model != null) ? model.self : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(presenterSelf);
        }
        // Runs after setViewModel, so the toolbar applies the new value in this same pass.
        executeBindingsOn(toolbar);
    }
}
