/*
 * Binds a layout whose root LinearLayout contains an included toolbar layout, and hands that
 * toolbar binding the ToolbarViewModel read from the model's self field. The static tables tell
 * mapBindings where each view goes in a 12-slot array. The constructor passes those slots to the
 * superclass and keeps the root and the included binding. Setting the model raises bit 0 of
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears the flags under the
 * object lock, pushes the toolbar view model when bit 0 or 1 is set, and then runs the included
 * binding's own pending work.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;

public class BuyMemberBindingImpl extends ActivityBuyMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 must equal the count given to mapBindings. The include sits inside the view
        // at index 0 and its binding is stored at index 1, taken from layout_toolbar;
        // sViewsWithIds fills slots 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array index the constructor reads. For example, tv_name lands in
        // bindings[2], which is the ninth view argument passed to the superclass.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_month, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.ll_wechat_pay, 5);
        sViewsWithIds.put(R.id.tvWechatAuto, 6);
        sViewsWithIds.put(R.id.iv_wechat_select, 7);
        sViewsWithIds.put(R.id.ll_ali_pay, 8);
        sViewsWithIds.put(R.id.iv_ali_select, 9);
        sViewsWithIds.put(R.id.tvApplyPay, 10);
        sViewsWithIds.put(R.id.iv_pay, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final LayoutToolbarBinding mboundView01;

    public BuyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the array constructor once mapBindings has walked the root and collected
        // all 12 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BuyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, which matches onFieldChange
        // returning false for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        mboundView01 = (LayoutToolbarBinding) bindings[1];
        // Registers the include as a child of this binding. Its bindings then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the toolbar receives a view model even before
        // setBuyMemberModel is called; it is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the initial all-ones value with bit
                // 1 alone. executeBindings treats bit 1 the same as a model change because it
                // tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full rebind also refreshes the toolbar's own
        // bindings.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending here too, so a caller sees both
        // levels through one check.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false to show the variable does not
        // belong to this layout. A value of the wrong type fails the cast with ClassCastException.
        if (5 == variableId) {
            setBuyMemberModel((com.lorririx.app.mvvm.mine.member.BuyMemberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuyMemberModel(@Nullable com.lorririx.app.mvvm.mine.member.BuyMemberModel BuyMemberModel) {
        this.mBuyMemberModel = BuyMemberModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives during the
            // bind therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.mvvm.mine.member.BuyMemberModel buyMemberModel = mBuyMemberModel;
        ToolbarViewModel buyMemberModelSelf = null;

        // With a null model, buyMemberModelSelf stays null and the toolbar is given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (buyMemberModel != null) {
                    // read buyMemberModel.self
                    buyMemberModelSelf = buyMemberModel.self;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(buyMemberModelSelf);
        }
        // Runs the include's pending bindings synchronously right after its view model is set, so
        // the toolbar reflects it in the same pass.
        executeBindingsOn(mboundView01);
    }
    // bit 0: buyMemberModel changed, bit 1: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
