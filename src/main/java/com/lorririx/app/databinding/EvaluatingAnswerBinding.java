/*
 * Binds an evaluation-answer screen to an EvaluatingAnswerModel. The screen has a title row,
 * scrollable content, recording and voice-playback rows, paging controls and a TXCloudVideoView.
 * The views are resolved by id into an 18-slot array and passed by position to
 * ActivityEvaluatingAnswerBinding. The root LinearLayout is kept in this class as mboundView0.
 * setVariable stores the model for variable id 5, but executeBindings only clears the dirty flags,
 * so no view is driven from the model here.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.growup.EvaluatingAnswerModel;
import com.lorririx.app.view.VoicePlayLineView;
import com.lorririx.inquistive.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class EvaluatingAnswerBinding extends ActivityEvaluatingAnswerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The 17 ids fill slots 1 to 17, and slot 0 is the root, so the bindings array has 18
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.tv_prov, 2);
        sViewsWithIds.put(R.id.tv_question_type, 3);
        sViewsWithIds.put(R.id.tv_skip, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.nsv_content, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.llRecording, 8);
        sViewsWithIds.put(R.id.lineRecord, 9);
        sViewsWithIds.put(R.id.tvTimer, 10);
        sViewsWithIds.put(R.id.framePlayVoice, 11);
        sViewsWithIds.put(R.id.linePlay, 12);
        sViewsWithIds.put(R.id.ivStartVoice, 13);
        sViewsWithIds.put(R.id.tvStartVoice, 14);
        sViewsWithIds.put(R.id.iv_next, 15);
        sViewsWithIds.put(R.id.tv_page, 16);
        sViewsWithIds.put(R.id.tXCloudVideoView, 17);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so the binding counts as pending before invalidateAll narrows
     * the flags to bit 1.
     */
    public long mDirtyFlags = -1L;

    public EvaluatingAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must equal the root plus the number of ids mapped above; adding an id without raising
        // it leaves that view's slot outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public EvaluatingAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 11
        // (framePlayVoice) goes first and slot 5 (tv_title) goes last. Each cast must match the
        // view type that the layout declares for that id.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (VoicePlayLineView) bindings[12]
                , (VoicePlayLineView) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (NestedScrollView) bindings[6]
                , (TXCloudVideoView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
        );
        // The root is not among the superclass fields, so it is held here. Its lookup tag is
        // cleared before setRootTag tags it for this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full refresh, and any nonzero value keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check is done inside the lock, so it agrees with invalidateAll and
            // executeBindings running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the bound model variable
        if (5 == variableId) {
            setEvaluatingAnswerModel((EvaluatingAnswerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvaluatingAnswerModel(@Nullable EvaluatingAnswerModel EvaluatingAnswerModel) {
        // Stores the model without raising a flag or scheduling a rebind.
        this.mEvaluatingAnswerModel = EvaluatingAnswerModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass never reads mEvaluatingAnswerModel; it only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
}
