/*
 * Binds a RelativeLayout page holding a WebView, a share row, a share icon and a banner container,
 * and wires one ImageView to a click callback that finishes the page through GameWebViewModel.
 * mapBindings fills a 6-slot array: slots 2 to 5 come from the id table and go to the superclass,
 * while the root and the image at slots 0 and 1 are kept here. The click listener is created once
 * in the constructor and attached on a full rebind. It reads mGameWebViewModel at click time, so a
 * click always reaches the model most recently set, with no rebind needed.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.inquistive.R;

public class GameWebBindingImpl extends GameWebBinding implements com.lorririx.app.generated.callback.ViewClickAdapter.ViewClickListener {

    /**
     * No included layouts, so mapBindings gets null for that table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids give the slots passed to the superclass. bannerContainer at slot 5 is the
        // first argument, and webView at slot 2 is the last.
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.rlShare, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.bannerContainer, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public GameWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GameWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorririx.app.generated.callback.ViewClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit executeBindings tests, so only a full invalidate attaches
                // the listener. Bit 0, set by setGameWebViewModel, changes no view.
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
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setGameWebViewModel((com.lorririx.app.mvvm.main.GameWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGameWebViewModel(@Nullable com.lorririx.app.mvvm.main.GameWebViewModel GameWebViewModel) {
        this.mGameWebViewModel = GameWebViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a concurrent invalidate set new bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each full rebind sets the same listener object again. Since it looks up the model
            // when clicked, nothing else needs refreshing.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // click on the image at binding index 1 finishes the page
    @Override
    public final void onViewClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorririx.app.mvvm.main.GameWebViewModel GameWebViewModel = mGameWebViewModel;
        // With no model set, a click does nothing. The position argument is not checked because
        // this class creates a single callback.
        boolean GameWebViewModelJavaLangObjectNull = (GameWebViewModel) != (null);
        if (GameWebViewModelJavaLangObjectNull) {
            GameWebViewModel.finishPage();
        }
    }
    // bit 0: gameWebViewModel changed, bit 1: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
