/*
 * Binds an eight-slot layout to the fields of VoiceDetailBinding2 and keeps the view model handed
 * to it. The layout has a RelativeLayout root, header images and texts, and a ViewPager. The view
 * lookup happens once, in the constructor. After that the only state is the dirty-flag word, which
 * invalidateAll sets and executeBindings clears, since no model value is written to any view.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.main.VoiceDetailViewModel;
import com.lorririx.inquistive.R;

public class VoiceDetailBinding3 extends VoiceDetailBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivImageBlur, 1);
        viewIds.put(R.id.llTitle, 2);
        viewIds.put(R.id.ivBack, 3);
        viewIds.put(R.id.tvVoicePlay, 4);
        viewIds.put(R.id.tvVoiceSong, 5);
        viewIds.put(R.id.ivShare, 6);
        viewIds.put(R.id.viewPager, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public VoiceDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public VoiceDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every view is assigned before the first pass is scheduled. It sets flag
        // 0x2 and asks requestRebind for a pass.
        invalidateAll();
    }

    public void setViewModel(@Nullable VoiceDetailViewModel viewModel) {
        this.voiceDetailViewModel = viewModel;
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
        // Only variable id 5 is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.main.VoiceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
