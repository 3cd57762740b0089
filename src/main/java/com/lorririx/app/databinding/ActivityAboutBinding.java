/*
 * Concrete binding for the About screen. The static tables tell ViewDataBinding.mapBindings which
 * of nine slots each view fills, including an included toolbar layout, and the constructor stores
 * those views and marks everything dirty. setViewModel sets one dirty bit and requests a rebind.
 * executeBindings then reads the flags, pulls the toolbar model, icon and two click commands from
 * the AboutViewModel, and pushes them into the views and the toolbar binding.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.binding.image.ImageBindingAdapter;
import com.lorririx.app.mvvm.mine.setting.AboutViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

public class ActivityAboutBinding extends ActivityAboutBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolbarBinding mboundView0;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Nine slots cover indices 0 to 8. The toolbar layout is included under the root view in
        // slot 0 and lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        // Views with ids go to slots 5 to 8, the order the base constructor expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_yzm, 5);
        sViewsWithIds.put(R.id.llVersion, 6);
        sViewsWithIds.put(R.id.tvVersion, 7);
        sViewsWithIds.put(R.id.tvVersionDesc, 8);
    }

    public ActivityAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.mboundView0 = (LayoutToolbarBinding) bindings[4];
        // Registering the toolbar binding as contained ties it to this binding's rebinding and
        // lifecycle handling.
        this.setContainedBinding(this.mboundView0);
        this.llTop = (LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // This must come after mboundView0 is assigned, because invalidateAll calls into the
        // toolbar binding.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 5 is the same id setViewModel reports through notifyPropertyChanged. Any other id is
        // ignored and false is returned.
        if (5 == variableId) {
            setViewModel((AboutViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AboutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AboutViewModel viewModel = this.mViewModel;
        ToolbarViewModel toolbarViewmodel = null;
        Command<Void> viewmodelAgreeCommand = null;
        int viewmodelIconRes = 0;
        Command<Void> viewmodelPrivacyCommand = null;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll. For example, flags
        // of 1 give 1 & 3 = 1, so the views are refreshed.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null view model the defaults stay in place: null commands and an icon of 0,
            // which setImageSrc skips.
            if (viewModel != null) {
                toolbarViewmodel = viewModel.self;
                viewmodelAgreeCommand = viewModel.getAgreementCommand();

                viewmodelIconRes = viewModel.getIconRes();
                viewmodelPrivacyCommand = viewModel.getPrivacyCommand();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView0.setViewModel(toolbarViewmodel);
            ImageBindingAdapter.setImageSrc(this.mboundView1, viewmodelIconRes);

            ViewBindingAdapter2.bindOnClickCommand(this.mboundView2, viewmodelAgreeCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.mboundView3, viewmodelPrivacyCommand);
        }
        // This runs outside the flag check, so the toolbar binding applies its own pending changes
        // on every pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }
}
