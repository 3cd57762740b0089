/*
 * Observes one field, the view model's isLogin, as local field 0, and keeps its change bit and the
 * view-model bit in mDirtyFlags. The included toolbar binding is kept in step: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each passed on to it. Text flows
 * from the three fields into the view model through TextWatchers attached once in the constructor,
 * while executeBindings carries isLogin, the toolbar model and the confirm command back to the
 * views.
 */
package com.lorririx.app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.R;
import com.lorririx.app.model.edit_password.EditPasswordViewModel;

/**
 * Binds an EditPasswordViewModel to the change-password screen: the three password fields write
 * the view model's fields and run its change command, the confirm button shows isLogin and runs
 * confirmClick, and the included toolbar shows the view model's title.
 */
public class EditPasswordActivityBindingImpl extends EditPasswordActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Six slots: 0 is the root, 1 to 3 the password fields, 4 the confirm image and 5 the
        // toolbar include, which is attached under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {R.layout.layout_toolbar});
    }

    private final LayoutToolbarBinding toolbar;
    private final ImageView confirm;
    /** 0x1: viewModel.isLogin, 0x2: viewModel. */
    private long mDirtyFlags = 0x3L;

    public EditPasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private EditPasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the isLogin registration with id 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i <= 3; i++) {
            // Records which of slots 1 to 3 this watcher serves: 1 is the old password, 2 the new
            // one and 3 the confirmation.
            final int field = i;
            EditText text = (EditText) bindings[i];
            text.setTag(null);
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The view model is read on each edit, so text typed before setViewModel is
                    // not stored and later edits reach the current model.
                    EditPasswordViewModel viewModel = mViewModel;
                    if (viewModel == null) return;
                    if (field == 1) viewModel.setOldPassword(s.toString());
                    else if (field == 2) viewModel.setNewPassword(s.toString());
                    else viewModel.setConfirmPassword(s.toString());
                    // The matching setter runs first, then the shared change command with the same
                    // text, for each of the three fields.
                    viewModel.getTxtChangeCommand().execute(s.toString());
                }
            });
        }
        confirm = (ImageView) bindings[4];
        confirm.setTag(null);
        toolbar = (LayoutToolbarBinding) bindings[5];
        // Makes the toolbar a child of this binding; the invalidate, pending, lifecycle and
        // execute calls below are also forwarded to it.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        // Invalidating the toolbar too means a full rebind also reaches the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the toolbar counts as pending here.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 12 is the only variable; any other id is rejected.
        if (12 == variableId) {
            setViewModel((EditPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 12 before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 (isLogin) is observed; its change sets 0x1 and returns true so that a
        // rebind follows.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPasswordViewModel viewModel = mViewModel;
        // Re-registering on every pass moves the observer to the current model's isLogin, or drops
        // it when there is no view model.
        ObservableInt isLogin = viewModel != null ? viewModel.isLogin() : null;
        updateRegistration(0, isLogin);
        // isLogin holds a drawable resource id, so each change swaps the confirm image on the next
        // pass.
        if (isLogin != null) confirm.setImageResource(isLogin.get());
        // The toolbar model and the confirm command are rebound only when 0x2 is set (after
        // setViewModel or invalidateAll); with a null view model they stay as they were.
        if ((dirtyFlags & 0x2L) != 0 && viewModel != null) {
            toolbar.setToolbarViewModel(viewModel.toolbarViewModel);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(confirm, viewModel.getConfirmClick());
        }
        // Runs the toolbar's pending bindings in this pass, after its view model was set above.
        executeBindingsOn(toolbar);
    }
}
