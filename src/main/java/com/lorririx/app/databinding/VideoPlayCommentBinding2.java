/*
 * Maps a video comment panel's layout into VideoPlayCommentBinding: a swipe-refresh root, a
 * comment container, a title row, two texts and a recycler. The model setter only stores its
 * value, and executeBindings only clears the dirty bits. The class therefore links views to fields
 * but pushes no data into them.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoPlayCommentBinding2 extends com.lorririx.app.databinding.VideoPlayCommentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and the five IDs below fill slots 1 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorririx.inquistive.R.id.llCommentContainer, 1);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.rlTitle, 2);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.recycler, 5);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tvHot, 4);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tvNew, 3);
    }

    public VideoPlayCommentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VideoPlayCommentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The root in slot 0 is the only tagged view.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's binding tag, which is left from the layout.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report work until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the model's variable id. Any other id returns false.
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.main.videoplay.VideoPlayCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.main.videoplay.VideoPlayCommentViewModel ViewModel) {
        // Only stores the model. No dirty bit or rebind follows, and no view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, so hasPendingBindings becomes false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
