/*
 * Binds the mine-screen layout to a MineViewModel2 by attaching four click commands from the model
 * to four views. The static id table and mapBindings fill a 25-slot array that the constructor
 * passes to the superclass. When a model is set through setModel or setVariable, a dirty bit is
 * raised and a rebind is requested; executeBindings later clears the bits and wires the commands.
 * mDirtyFlags is the shared state, read and written only under synchronized(this).
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.MineViewModel2;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;

public class MineFragmentBinding extends MainFragmentMine2Binding  {

    /**
     * No layouts are included, so mapBindings finds no child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 5 to 24. Slots 0 to 4 are absent here; the constructor
        // reads them as the root and the four clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.llUserInfoContent, 6);
        sViewsWithIds.put(R.id.rlTitle, 7);
        sViewsWithIds.put(R.id.ll_member_time, 8);
        sViewsWithIds.put(R.id.iv_member, 9);
        sViewsWithIds.put(R.id.tv_member_time, 10);
        sViewsWithIds.put(R.id.rlSystemMessage, 11);
        sViewsWithIds.put(R.id.ivMsg, 12);
        sViewsWithIds.put(R.id.ivUserImage, 13);
        sViewsWithIds.put(R.id.ivUserImageTag, 14);
        sViewsWithIds.put(R.id.ivUserEditTag, 15);
        sViewsWithIds.put(R.id.llUserName, 16);
        sViewsWithIds.put(R.id.tvName, 17);
        sViewsWithIds.put(R.id.tvAge, 18);
        sViewsWithIds.put(R.id.tvGrade, 19);
        sViewsWithIds.put(R.id.tvIntegral, 20);
        sViewsWithIds.put(R.id.llItemContent, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.recyclerActive, 23);
        sViewsWithIds.put(R.id.recyclerTools, 24);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    public MineFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size and covers slots 0 to 24. It must grow if the table above gains a
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public MineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered; onFieldChange
        // returns false to match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            );
        // The tags these views carried in the layout are cleared once they have been mapped.
        this.ivSetting.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.rlInitInfo.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial dirty state so that the first executeBindings wires every command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing them. The first time it runs, in
                // the constructor, it replaces the all-ones start value. Bit 1 falls inside the
                // 0x3 mask in executeBindings, so a full rebind happens even when no model is set.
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
        // 5 is the variable id this binding accepts. Any other id is refused with false, which
        // lets a caller know the variable was not taken.
        if (5 == variableId) {
            setModel((MineViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MineViewModel2 model) {
        // The field is assigned before the dirty bit is raised, so the rebind reads the new model.
        // notifyPropertyChanged(5) alerts listeners on this binding, and requestRebind schedules
        // executeBindings.
        this.viewModel = model;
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
            // The flags are snapshotted and cleared under the lock. A setModel call that lands
            // during binding then raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel2 model = viewModel;
        com.lorririx.module_base.command.Command<java.lang.Void> aSettingCommand = null;
        com.lorririx.module_base.command.Command<java.lang.Void> aGoldDetailCommand = null;
        com.lorririx.module_base.command.Command<java.lang.Void> aInitInfoCommand = null;
        com.lorririx.module_base.command.Command<java.lang.Void> aSystemMessageCommand = null;

        // Example: when setModel runs after the first bind, the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the commands are read again. When the model is null, all four stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    aSettingCommand = model.getSettingCommand();
                    aInitInfoCommand = model.getInitInfoCommand();
                    aGoldDetailCommand = model.getGoldDetailCommand();
                    aSystemMessageCommand = model.getSystemMessageCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are rebound together, because each one gets its command from the same
            // model.
            ViewBindingAdapter2.bindOnClickCommand(this.ivSetting, aSettingCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.imageView, aSystemMessageCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.bottomLayout, aGoldDetailCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.rlInitInfo, aInitInfoCommand);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
