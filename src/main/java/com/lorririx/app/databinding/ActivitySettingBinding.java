/*
 * Binds the settings screen: eight tagged views in slots 0 to 7, an included toolbar binding in
 * slot 8, and a button and two switches found by id in slots 9 to 11. executeBindings hands the
 * model's toolbar model to the toolbar, attaches six click commands to rows two through seven, and
 * writes the cache size text into textLabel. The cache size is an observable registered as local
 * field 0. Its change notice comes back through onFieldChange and onStringChanged as bit 0x1. A
 * new model sets 0x2 and invalidateAll sets 0x4.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.mvvm.mine.setting.SettingViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

public class ActivitySettingBinding extends SettingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The layout_toolbar include sits inside the view in slot 0, and its binding goes to slot
        // 8.
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{8},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swReceiveMessage, 9);
        sViewsWithIds.put(R.id.sw_personalized, 10);
        sViewsWithIds.put(R.id.btnLoginOut, 11);
    }

    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final LinearLayout rowFourth;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final LinearLayout rowFifth;
    @NonNull
    public final LinearLayout rowSixth;
    @NonNull
    public final LinearLayout rowSeventh;
    @Nullable
    public final LayoutToolbarBinding layoutToolbar;
    // runtime
    public long dirtyFlags = -1L;

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 to 7 tagged, 8 for the toolbar, and 9 to 11 for the ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single updateRegistration index used in
        // executeBindings.
        super(bindingComponent, root, 1, (Button) bindings[11], (Switch) bindings[10],
                (Switch) bindings[9]);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[8];
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.layoutToolbar);
        this.rowFirst = (LinearLayout) bindings[0];
        this.rowFirst.setTag(null);
        this.rowSecond = (LinearLayout) bindings[1];
        this.rowSecond.setTag(null);
        this.rowThird = (LinearLayout) bindings[2];
        this.rowThird.setTag(null);
        this.rowFourth = (LinearLayout) bindings[3];
        this.rowFourth.setTag(null);
        this.textLabel = (TextView) bindings[4];
        this.textLabel.setTag(null);
        this.rowFifth = (LinearLayout) bindings[5];
        this.rowFifth.setTag(null);
        this.rowSixth = (LinearLayout) bindings[6];
        this.rowSixth.setTag(null);
        this.rowSeventh = (LinearLayout) bindings[7];
        this.rowSeventh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.settingViewModel = viewModel;
        synchronized (this) {
            // 0x2 lies inside both the 0x6 mask (toolbar and commands) and the 0x7 mask (text).
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingViewModel viewModel = this.settingViewModel;
        String viewModelLabelTextGet = null;
        Command<Void> viewModelAddressCommand = null;
        ObservableField<String> viewModelLabelText = null;
        Command<Void> viewModelAboutCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        Command<Void> viewModelContactCommand = null;
        Command<Void> viewModelFeedbackCommand = null;
        Command<Void> viewModelClearCacheCommand = null;
        Command<Void> viewModelAccountSaveCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The toolbar model and the commands are fetched only for a new model or a full
            // invalidation, since a cache size change (0x1) alone doesn't alter them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.contactCommand
                    viewModelContactCommand = viewModel.getContactCommand();
                    // read viewModel.aboutCommand
                    viewModelAboutCommand = viewModel.getAboutCommand();
                    // read viewModel.addressCommand
                    viewModelAddressCommand = viewModel.getAddressCommand();
                    // read viewModel.clearCacheCommand
                    viewModelClearCacheCommand = viewModel.getClearCacheCommand();
                    // read viewModel.feedbackCommand
                    viewModelFeedbackCommand = viewModel.getFeedbackCommand();
                    // read viewModel.accountSaveCommand
                    viewModelAccountSaveCommand = viewModel.getAccountSaveCommand();
                }
            }
            // read viewModel.cacheSize
            if (viewModel != null) {
                // This is read on every pass through the outer block, including one caused only by
                // 0x1, so the text reflects the observable's current value.
                viewModelLabelText = viewModel.getCacheSize();
            }
            // Registering again at index 0 each time makes a replaced observable the one watched
            // instead of the old one; with null nothing is watched and the text becomes null.
            updateRegistration(0, viewModelLabelText);

            if (viewModelLabelText != null) {
                viewModelLabelTextGet = viewModelLabelText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model, the toolbar gets null and every row gets a null command.
            this.layoutToolbar.setViewModel(viewModelToolbarViewModel);
            ViewBindingAdapter2.bindOnClickCommand(this.rowSecond, viewModelAccountSaveCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.rowThird, viewModelAddressCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.rowFourth, viewModelClearCacheCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.rowFifth, viewModelFeedbackCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.rowSixth, viewModelContactCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.rowSeventh, viewModelAboutCommand);
        }
        // For example, after a cache size change only 0x1 is set, so the 0x6 block is skipped and
        // only this text update runs.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textLabel, viewModelLabelTextGet);
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar also counts as pending for this screen.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both masks, so a full pass follows.
            dirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so the included layout is fully rebound along with this
        // one.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar observes with the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Index 0 is the cache size observable registered in executeBindings.
                return onStringChanged((ObservableString) object, fieldId);
        }
        return false;
    }

    public final boolean onStringChanged(ObservableString viewModelLabelText, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change notice; any other field id returns false.
            case 0: {
                synchronized (this) {
                    // Only 0x1 is set, so the next pass updates the text and skips the toolbar and
                    // the commands.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
