/*
 * Binds the change-password screen. Three password fields, a text view and a button are held by
 * the superclass, and an included toolbar layout takes its view model from the
 * ModifyPasswordViewModel. Setting the model sets bit 0x1 and requests a rebind. executeBindings
 * then passes the model's toolbarViewModel to the toolbar include and runs that include's own
 * bindings.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.mvvm.mine.setting.ModifyPasswordViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;

public class ModifyPasswordBinding2 extends ModifyPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the included toolbar at 1 under it, and views 2 to 6 found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etOldPassword, 2);
        sViewsWithIds.put(R.id.etNewPassword, 3);
        sViewsWithIds.put(R.id.etConfirmPassword, 4);
        sViewsWithIds.put(R.id.tv_repassword, 5);
        sViewsWithIds.put(R.id.btnOK, 6);
    }
    @Nullable
    public final LayoutToolbarBinding mboundView1;
    @NonNull
    public final LinearLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): modifyPasswordViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public long dirtyFlags = -1L;

    public ModifyPasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ModifyPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView1 = (LayoutToolbarBinding) bindings[1];
        // Registering the include ties its rebind state to this binding, and invalidateAll,
        // hasPendingBindings and setLifecycleOwner also reach it.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The toolbar include is invalidated too, so its views refresh on the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending work for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and other ids return false; a value of another type fails
        // the cast.
        if (5 == variableId) {
            setModifyPasswordViewModel((ModifyPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModifyPasswordViewModel(@Nullable ModifyPasswordViewModel ModifyPasswordViewModel) {
        this.mViewModel = ModifyPasswordViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the toolbar model is re-read on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the lifecycle owner so its observers follow this screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent change sets new
            // bits rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModifyPasswordViewModel modifyPasswordViewModel = mViewModel;
        ToolbarViewModel toolbarViewModel = null;
        // With a null model, toolbarViewModel stays null and the toolbar include is given null.
        if ((dirtyFlags & 0x3L) != 0 && modifyPasswordViewModel != null) {
            toolbarViewModel = modifyPasswordViewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setViewModel(toolbarViewModel);
        }
        // Runs after setViewModel so the include applies the new toolbar model on this pass.
        executeBindingsOn(mboundView1);
    }
}
