/*
 * Binds a search screen to a MainSearchViewModel. The screen has a search bar with input and clear
 * icons, a scrollable area with history and hot tag views, and a result area with a MagicIndicator
 * and a ViewPager. The constructor maps a fourteen-slot view array, hands twelve views to the
 * superclass, and keeps the root and an ImageView, ivCommand, itself. Setting the model sets dirty
 * bit 0 and requests a rebind. executeBindings snapshots and clears the flags, then binds the
 * model's reload command to ivCommand when bit 0 or bit 1 was set.
 */
package com.lorririx.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.inquistive.R;

public class MainSearchBinding extends MainSearchBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivCommand;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.nsv_content, 6);
        sViewsWithIds.put(R.id.llSearchHistory, 7);
        sViewsWithIds.put(R.id.iv_clear_search_records, 8);
        sViewsWithIds.put(R.id.stv_tags_history, 9);
        sViewsWithIds.put(R.id.stv_tags_hot, 10);
        sViewsWithIds.put(R.id.ll_search_content, 11);
        sViewsWithIds.put(R.id.magic_indicator, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
    }


    public MainSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are fourteen slots: 0 is the root, 1 is ivCommand, and 2 to 13 are the ids in
        // sViewsWithIds. A smaller count would make the next constructor's casts index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MainSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers; for example, the
        // EditText in slot 4 comes first and the search bar in slot 2 comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.lorririx.app.view.SearchTagView) bindings[9]
            , (com.lorririx.app.view.SearchTagView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ivCommand, in slot 1, is not listed in sViewsWithIds; like the root, its binding tag is
        // cleared once it is captured.
        this.ivCommand = (android.widget.ImageView) bindings[1];
        this.ivCommand.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass binds ivCommand even before any model is set,
        // using a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 5 is accepted and other ids return false; a null value is cast and stored as it
        // is.
        if (5 == variableId) {
            setMainSearchViewModel((com.lorririx.app.mvvm.main.MainSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainSearchViewModel(@Nullable com.lorririx.app.mvvm.main.MainSearchViewModel MainSearchViewModel) {
        // The model is stored in mmainSearchViewModel, which is the field executeBindings reads.
        this.mmainSearchViewModel = MainSearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // notifyPropertyChanged reports the new model under id 5, and requestRebind schedules the
        // pass that consumes bit 0.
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
            // Snapshot and clear under one lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.module_base.command.Command<Void> reloadCommandCmd = null;
        com.lorririx.app.mvvm.main.MainSearchViewModel mainSearchViewModel = mmainSearchViewModel;

        // For example, flags of 0x1 after only a model change give 0x1 & 0x3 = 0x1, which is
        // nonzero, so the command is fetched; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mainSearchViewModel != null) {
                    reloadCommandCmd = mainSearchViewModel.getReloadCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes a null command when the model is null, because reloadCommandCmd starts as
            // null.
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.ivCommand, reloadCommandCmd);
        }
    }
    // Bit 0: view model changed, bit 1: full rebind requested.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
