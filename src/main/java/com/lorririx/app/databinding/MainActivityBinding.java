/*
 * Wires the main activity layout's five id-mapped views, a frame and four text views, into
 * MainActivityBaseBinding; the layout has no binding expressions. The view model can be set, but
 * nothing here reads it. executeBindings therefore only clears dirtyFlags, and onFieldChange
 * always returns false.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.MainActivityViewModel;
import com.lorririx.inquistive.R;

public class MainActivityBinding extends MainActivityBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slots 1–5 are the id-mapped views, and slot 0 is the root LinearLayout, which gives the
        // 6 slots passed to mapBindings.
        viewIdMap.put(R.id.frame_main, 1);
        viewIdMap.put(R.id.tv_main, 2);
        viewIdMap.put(R.id.tv_find, 3);
        viewIdMap.put(R.id.tv_grow_up, 4);
        viewIdMap.put(R.id.tv_mine, 5);
    }

    public MainActivityBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, includedLayouts, viewIdMap));
    }

    public MainActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 means no observables are tracked. The casts follow the superclass constructor's
        // parameter order, not the slot order.
        super(component, view, 0
                , (FrameLayout) bindings[1], (TextView) bindings[3]
                , (TextView) bindings[4], (TextView) bindings[2]
                , (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only makes hasPendingBindings report true until the next executeBindings
            // clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable MainActivityViewModel viewModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, because no
        // expression in this layout reads it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((MainActivityViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // After the first pass the flags are 0, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
