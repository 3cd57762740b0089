/*
 * Binds an AboutViewModel onto the about_activity views: an image resource, a version label, two
 * click commands and the included toolbar's view model. Changes are recorded as bits in
 * mDirtyFlags: 0x1 for a toolbar binding change, 0x2 for a new view model, and 0x4 for a full
 * invalidate. setViewModel, onChangeLay and invalidateAll set these bits under a lock.
 * executeBindings takes and clears them in one step and applies only the groups whose bits are
 * set. The toolbar include is invalidated, rebound and given the lifecycle owner along with this
 * binding.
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

import com.lorririx.app.R;

public class AboutActivityBindingImpl extends AboutActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 to 4 are the tagged views with 0 as the root, 5 is the layout_toolbar
        // include under the root, and 6 is the view found by R.id.lay_yzm. mapBindings fills the
        // array by these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[]{"layout_toolbar"},
            new int[]{5},
            new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_yzm, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;

    public AboutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, which onFieldChange maps to the toolbar binding; bindings[5]
        // and bindings[6] become the parent's lay and layYzm fields.
        super(bindingComponent, root, 1
            , (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The dirty flag field starts at all ones, but this call overwrites it with 0x4, so the
        // first pass still applies every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for the 0x6 checks in executeBindings to pass.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (lay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.about.AboutViewModel) variable);
        }
        else {
            // Any other variable id returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 records the new view model; listeners of property 12 are told, and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so it observes with the same lifecycle.
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLay((com.lorririx.app.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLay(LayoutToolbarBinding Lay, int fieldId) {
        // Only field id 0 marks 0x1; any other id returns false and schedules nothing.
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
            // Bits are copied and cleared in one locked step, so a change flagged while bindings
            // run leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImg = 0;
        com.lorririx.app.model.about.AboutViewModel viewModel = mViewModel;
        com.lorririx.app.view.ToolbarViewModel toolbarViewModel = null;
        com.lorririx.module_base.command.BindingCommand viewModelUserAgreementClick = null;
        // Later set to the prefix literal, the version, then ")". Java concatenation turns a null
        // version into the text null, so with no view model the label reads the prefix followed by
        // "null)".
        java.lang.String ViewModelVersionJavaLangObjectNullViewModelVersion = null;
        java.lang.String viewModelVersion = null;
        com.lorririx.module_base.command.BindingCommand viewModelPrivateClick = null;

        // 0x6 covers a new view model (0x2) or a full invalidate (0x4). A toolbar change alone
        // gives 0x1 & 0x6 = 0, so nothing is reread and only the include is rebound at the end.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, the toolbar model and both commands stay null and the
                // image stays 0, and these values are still pushed to the views below.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.getImg()
                    viewModelImg = viewModel.getImg();
                    // read viewModel.getUserAgreementClick()
                    viewModelUserAgreementClick = viewModel.getUserAgreementClick();
                    // read viewModel.getVersion()
                    viewModelVersion = viewModel.getVersion();
                    // read viewModel.getPrivateClick()
                    viewModelPrivateClick = viewModel.getPrivateClick();
                }


                // read ("版本(")
                ViewModelVersionJavaLangObjectNullViewModelVersion = ("版本(") + (viewModelVersion);
                // read (("版本(") + (viewModelVersion)) + (")")
                ViewModelVersionJavaLangObjectNullViewModelVersion = (ViewModelVersionJavaLangObjectNullViewModelVersion) + (")");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Same mask as the read block, so every value read there is applied in this pass.
            this.lay.setToolbarViewModel(toolbarViewModel);
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView1, viewModelImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelVersionJavaLangObjectNullViewModelVersion);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUserAgreementClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelPrivateClick);
        }
        // Runs on every pass whatever bits were set, so the include applies its own pending
        // changes after this binding's views.
        executeBindingsOn(lay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
