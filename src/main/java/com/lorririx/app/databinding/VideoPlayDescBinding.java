/*
 * Holds the video description fragment's views for a VideoPlayDescViewModel: the name, collect
 * icon, description texts, banner container, count text and two recycler views. No view is bound
 * to the model, so setting it only stores the reference, and executeBindings just resets the
 * flags.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.main.videoplay.VideoPlayDescViewModel;
import com.lorririx.inquistive.R;

public class VideoPlayDescBinding extends FragmentVideoPlayDescBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root scroll view at 0, found by tag, and slots 1 to 8 found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVideoName, 1);
        sViewsWithIds.put(R.id.ivCollect, 2);
        sViewsWithIds.put(R.id.tvVideoDesc, 3);
        sViewsWithIds.put(R.id.tvOpenVideoDesc, 4);
        sViewsWithIds.put(R.id.rlBannerContainer, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.recyclerVideo, 7);
        sViewsWithIds.put(R.id.recyclerRecommend, 8);
    }
    @NonNull
    public final NestedScrollView rootScrollView;

    public long dirtyFlags = -1L;

    public VideoPlayDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VideoPlayDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in its own field order, ivCollect from slot 2 first and
        // tvVideoName from slot 1 last; the 0 is the count of observable fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clearing the tag removes the marker used to locate the root during mapping.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 stays set until the next executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and other ids return false; a value of another type fails
        // the cast.
        if (5 == variableId) {
            setVideoPlayDescViewModel((VideoPlayDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoPlayDescViewModel(@Nullable VideoPlayDescViewModel VideoPlayDescViewModel) {
        // Stores the model without setting a flag or requesting a rebind, so no view changes.
        this.mViewModel = VideoPlayDescViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, which makes hasPendingBindings return false.
            dirtyFlags = 0;
        }
    }
}
