/*
 * Implements VideoPorBinding for a RelativeLayout root that holds the video player view at slot 1.
 * setVariable accepts both variables and stores them in the superclass fields. executeBindings
 * only clears the flags, so no view is ever updated from them. The dirty state thus moves only
 * between the full-rebind bit and zero.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class VideoPorBindingImpl extends VideoPorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cloud_video_view goes to slot 1 and is handed to the superclass; the root at slot 0 is
        // kept here.
        sViewsWithIds.put(R.id.cloud_video_view, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public VideoPorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the player view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VideoPorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorririx.app.sdk.SuperVideoPlayerPortraitView2) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, bit 2 is the only bit ever set. hasPendingBindings reports
                // true until the next executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // Id 1 maps to the URL and id 5 to the model. A value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setVideoUrl((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setVideoPorViewModel((com.lorririx.app.mvvm.main.VideoPorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds neither variable, so setting them triggers no rebind
    public void setVideoUrl(@Nullable java.lang.String VideoUrl) {
        this.videoUrl = VideoUrl;
    }
    public void setVideoPorViewModel(@Nullable com.lorririx.app.mvvm.main.VideoPorViewModel VideoPorViewModel) {
        this.videoPorViewModel = VideoPorViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is all a bind does here, since this method reads
        // neither variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 2: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
