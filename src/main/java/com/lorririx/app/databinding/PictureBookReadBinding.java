/*
 * Connects the twelve views of a layout, from a page view and seek bar to an audio player, to the
 * typed fields of its superclass, and keeps a view-model reference. mapBindings fills a
 * twelve-slot array with the root at slot 0 and the eleven IDs from viewIds at slots 1 to 11. The
 * constructor casts each slot to the type the superclass expects. No values flow from the model
 * into the views, because executeBindings only clears the flags set by invalidateAll.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.main.draw.PictureBookReadViewModel;
import com.lorririx.inquistive.R;

public class PictureBookReadBinding extends ActivityPictureBookReadBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.pageView, 1);
        viewIds.put(R.id.tvLoading, 2);
        viewIds.put(R.id.ivBack, 3);
        viewIds.put(R.id.llPageStatus, 4);
        viewIds.put(R.id.ivVoice, 5);
        viewIds.put(R.id.ivPagePlay, 6);
        viewIds.put(R.id.llProgress, 7);
        viewIds.put(R.id.ivStartPlay, 8);
        viewIds.put(R.id.seekBar, 9);
        viewIds.put(R.id.tv_page, 10);
        viewIds.put(R.id.jzvdStdVoice, 11);
    }

    public long mDirtyFlags = -1L;

    public PictureBookReadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    public PictureBookReadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers, so each cast
        // must keep its own slot index. A mismatch fails with ClassCastException at construction.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (com.lorririx.app.view.JzvdStdMp3) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (com.lorririx.app.view.flipbook2.page.PageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.SeekBar) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the binding tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable PictureBookReadViewModel viewModel) {
        // Stores the model only; nothing is marked dirty or rebound.
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((com.lorririx.app.mvvm.main.draw.PictureBookReadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero registered fields there are no observables to report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
