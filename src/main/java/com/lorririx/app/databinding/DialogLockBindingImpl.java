/*
 * Observes three view-model fields (detail, cur and errorVisible) as local fields 0 to 2 and keeps
 * their change bits, plus the view-model bit, in mDirtyFlags. setVariable or a field change sets a
 * bit. executeBindings then re-registers the observables, rewrites the three views, and rebinds
 * the delete command only when the view model itself changed. Key presses call the view model that
 * is current at the moment of the press.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.lorririx.app.model.lock.LockViewModel;
import com.lorririx.module_base.bean.ObservableString;

/**
 * Binds a LockViewModel to the parents' check (layout dialog_lock): the sum to solve, the digits
 * typed so far, the error mark, the keys 0 to 9 (each calls itemClick with its digit) and the
 * delete key (delClick).
 */
public class DialogLockBindingImpl extends DialogLockBinding {
    private final TextView question;
    private final TextView answer;
    private final View error;
    private final View delete;
    @Nullable
    private LockViewModel mViewModel;
    /** 0x1: detail, 0x2: cur, 0x4: errorVisible, 0x8: viewModel. */
    private long mDirtyFlags = 0xfL;

    public DialogLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root, 1 the question, 2 the answer, 3 the error mark, 4 to 13 the
        // keys for digits 0 to 9, and 14 the delete key.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    private DialogLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the registration ids 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        question = (TextView) bindings[1];
        answer = (TextView) bindings[2];
        error = (View) bindings[3];
        delete = (View) bindings[14];
        for (int i = 1; i <= 14; i++) ((View) bindings[i]).setTag(null);
        for (int digit = 0; digit <= 9; digit++) {
            // Copies the digit into an effectively final local so each lambda keeps its own value;
            // for example, the listener on slot 7 calls itemClick(3).
            final int key = digit;
            ((View) bindings[4 + digit]).setOnClickListener(v -> {
                // mViewModel is read at press time, so a later setVariable takes effect without
                // rewiring; with no view model the press is ignored.
                if (mViewModel != null) mViewModel.itemClick(key);
            });
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 12 is accepted; any other id returns false and changes nothing.
        if (12 == variableId) {
            mViewModel = (LockViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Local field id n maps to bit 1 << n, so a change to cur (id 1) sets 0x2; every
            // change is accepted whatever its fieldId.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockViewModel viewModel = mViewModel;
        // The flags are already cleared here, so without a view model nothing shows until
        // setVariable is called.
        if (viewModel == null) return;
        ObservableString detail = viewModel.getDetail();
        ObservableInt cur = viewModel.getCur();
        ObservableInt errorVisible = viewModel.getErrorVisible();
        // Registration runs on every pass so that replacing the view model moves the observers to
        // the new model's fields.
        updateRegistration(0, detail);
        updateRegistration(1, cur);
        updateRegistration(2, errorVisible);
        question.setText(detail.get());
        // Zero shows as an empty answer: cur 0 gives "" and cur 42 gives "42".
        answer.setText(cur.get() == 0 ? "" : String.valueOf(cur.get()));
        // The int goes straight to setVisibility, so it must be one of the View visibility
        // constants.
        error.setVisibility(errorVisible.get());
        // Rebinds the delete command only when bit 0x8 is set (after setVariable or
        // invalidateAll), not on field changes.
        if ((dirtyFlags & 0x8L) != 0) com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(delete, viewModel.getDelClick());
    }
}
