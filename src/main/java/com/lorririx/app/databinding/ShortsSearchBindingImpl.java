/*
 * Binds a search layout to a ShortsViewModel so that tapping one image view runs the view model's
 * refresh command. The constructor maps ten slots, passes the eight id-mapped views in slots 2 to
 * 9 to the ActivityShortsBinding constructor, keeps the root and the slot 1 image itself, and
 * schedules a full rebind. setViewModel marks bit 1 of mDirtyFlags, and executeBindings then
 * fetches the command and binds it as the click action. No observable fields are tracked, so
 * onFieldChange ignores every change.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

public class ShortsSearchBindingImpl extends ActivityShortsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1, the clickable image, has no id entry here; slots 2 to 9 are all found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.stv_tags_history, 6);
        sViewsWithIds.put(R.id.lay_hont, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.frame_short, 9);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;

    // bit 1: viewModel, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ShortsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ShortsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Zero observable slots are reserved, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (com.lorririx.app.view.SearchTagView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with bit 2 so the first pass binds the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.main.ShortsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.main.ShortsViewModel ViewModel) {
        // viewModel is an inherited field; executeBindings reads it from there.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Only bit 1 is ORed in, so a pending full rebind (bit 2) is not lost.
            mDirtyFlags |= 1L;
        }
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
            // The flags are read and cleared under the lock, so a bit set during this pass is left
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.mvvm.main.ShortsViewModel viewModel = this.viewModel;
        Command<Void> viewModelRefreshCommand = null;

        // Either bit re-reads the command; a null view model yields a null command, which is still
        // handed to the click adapter.
        if ((dirtyFlags & 3) != 0) {
            viewModelRefreshCommand = ((viewModel != null) ? viewModel.getRefreshCommand() : null);
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter2.bindOnClickCommand(this.iconView, viewModelRefreshCommand);
        }
    }
}
