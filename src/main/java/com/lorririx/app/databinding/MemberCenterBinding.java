/*
 * Binds a member-center screen to a MemberCenterModel. The screen has a title bar with back and
 * share controls, a refresh layout, a user-info row, a banner pager, two lists, an agreement
 * checkbox and several text views. Views are found by id into a 22-slot array and passed by
 * position to ActivityMemberCenterBinding, with the root LinearLayout from slot 0 stored as
 * rootLayout. The model is accepted and stored through setVariable for id 5, but executeBindings
 * only clears the dirty flags, so no view is updated from the model in this class.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.mine.member.MemberCenterModel;
import com.lorririx.app.view.ScrollSwipeRefreshLayout;
import com.lorririx.inquistive.R;
import com.zhpan.bannerview.BannerViewPager;

public class MemberCenterBinding extends ActivityMemberCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The 21 ids take slots 1 to 21, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivShare, 3);
        sViewsWithIds.put(R.id.tvShare, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rlUserInfo, 6);
        sViewsWithIds.put(R.id.ivUser, 7);
        sViewsWithIds.put(R.id.ivTag, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvVip, 10);
        sViewsWithIds.put(R.id.bannerViewPager, 11);
        sViewsWithIds.put(R.id.recyclerVIP, 12);
        sViewsWithIds.put(R.id.tvOpenVip, 13);
        sViewsWithIds.put(R.id.cbxAgreement, 14);
        sViewsWithIds.put(R.id.tvMemberAgreement, 15);
        sViewsWithIds.put(R.id.ivMember, 16);
        sViewsWithIds.put(R.id.tvReminderDesc, 17);
        sViewsWithIds.put(R.id.tvSubscriptionService, 18);
        sViewsWithIds.put(R.id.tvQuestion, 19);
        sViewsWithIds.put(R.id.tvMemberOrder, 20);
        sViewsWithIds.put(R.id.recyclerRecommend, 21);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports work even before invalidateAll narrows the
     * flags to bit 1.
     */
    public long mDirtyFlags = -1L;

    public MemberCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 mapped ids; this count must grow with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public MemberCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass signature, not the slots. For example, the banner at
        // slot 11 is first, the checkbox at slot 14 is second, and slot 0 is eighth as the root
        // LinearLayout. Any change to the id table must be mirrored here, or a cast fails.
        super(bindingComponent, root, 0
                , (BannerViewPager) bindings[11]
                , (CheckBox) bindings[14]
                , (ImageView) bindings[2]
                , (ImageView) bindings[16]
                , (ImageView) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[12]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (ScrollSwipeRefreshLayout) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
        );
        // rootLayout is the slot 0 view. Its lookup tag is cleared, then setRootTag tags the root
        // for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set, and any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock, so the result agrees with writers on other
            // threads.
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
            setMemberCenterModel((MemberCenterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberCenterModel(@Nullable MemberCenterModel MemberCenterModel) {
        // Only stores the model. No flag, notification or rebind request follows, so views are not
        // touched by this call.
        this.mMemberCenterModel = MemberCenterModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The whole pass is resetting the flags to zero; no view reads mMemberCenterModel
            // here.
            mDirtyFlags = 0;
        }
    }
}
