/*
 * Binds a time-limit setting screen to a TimeSettingViewModel. The title shows the play-time limit
 * as text, and the confirm button runs the model's next-click command. setViewModel, a change to
 * the observable limit and invalidateAll each set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, rereads the limit and chooses between two texts
 * depending on whether the limit is above zero. An included toolbar binding receives the model's
 * self value and shares invalidation, pending checks and the lifecycle owner.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.mvvm.mine.TimeSettingViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

public class TimeSettingBinding2 extends TimeSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // 0x1: playTimeLimit2, 0x2: viewModel, 0x4: invalidate all, 0x8/0x10: limit unset/set
    public long dirtyFlags = -1L;
    // views
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout rootLayout3;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button confirmButton;

    static {
        // There are five slots: 0 is the root, 1 the title, 2 the button, 3 the toolbar include
        // and 4 the llTimeSetting view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTimeSetting, 4);
    }

    public TimeSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, TimeSettingBinding2.sIncludes, TimeSettingBinding2.sViewsWithIds));
    }

    public TimeSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the play-time limit observable, which is registered as id 0.
        super(bindingComponent, root, 1
                // views
                ,
                (LinearLayout) bindings[4]);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[3];
        // Makes the toolbar a contained binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout3 = ((LinearLayout) (bindings[0]));
        this.rootLayout3.setTag(null);
        this.titleText = ((TextView) (bindings[1]));
        this.titleText.setTag(null);
        this.confirmButton = ((Button) (bindings[2]));
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks 0x1 and returns true so a rebind is scheduled; other field ids are
     * ignored.
     */
    public final boolean onChangeViewModelPlayTimeLimit2(ObservableInt ViewModelPlayTimeLimit2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable TimeSettingViewModel ViewModel) {
        // The reference is replaced before bit 0x2 is set; the next executeBindings reads it.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step keeps a change that arrives during the
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TimeSettingViewModel viewModel = this.viewModel;
        java.lang.String viewModelPlayTimeLimit2PlusPlayTimeLimit2 = null;
        java.lang.String viewModelPlayTimeLimit2Plus = null;
        ToolbarViewModel viewModelSelf = null;
        boolean viewModelPlayTimeLimit2GtZero = false;
        Command<Void> viewModelNextClickCommand = null;
        ObservableInt viewModelPlayTimeLimit2 = null;
        int viewModelPlayTimeLimit2Get = 0;

        // Any of the low three bits rereads the limit. Inside, the 0x6 check restricts the toolbar
        // and command reads to a new model or a full refresh.
        if (((dirtyFlags & 0x7L) != 0)) {
            if (((dirtyFlags & 0x6L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                    // read viewModel.nextClick
                    viewModelNextClickCommand = viewModel.getNextClick();
                }
            }

            if (viewModel != null) {
                // read viewModel.playTimeLimit2
                viewModelPlayTimeLimit2 = viewModel.getPlayTimeLimit();
            }
            // Moves the id 0 listener to the current observable; a null value leaves nothing
            // registered.
            updateRegistration(0, viewModelPlayTimeLimit2);

            // A null model or observable leaves the limit at 0.
            if (viewModelPlayTimeLimit2 != null) {
                // read viewModel.playTimeLimit2.get()
                viewModelPlayTimeLimit2Get = viewModelPlayTimeLimit2.get();
            }
            // The above-zero test is recorded as a flag bit in the local copy: 0x10 when the limit
            // is positive, 0x8 otherwise.
            viewModelPlayTimeLimit2GtZero = viewModelPlayTimeLimit2Get > 0;
            if (viewModelPlayTimeLimit2GtZero) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // Only a positive limit builds the number-plus-suffix text; for example, a limit of 30
        // yields "30" followed by the fixed suffix.
        if ((dirtyFlags & 0x10L) != 0) {
            viewModelPlayTimeLimit2Plus = viewModelPlayTimeLimit2Get + "\u5206\u949f";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A limit of 0 or less, such as 0 or -5, shows the fixed placeholder instead.
            viewModelPlayTimeLimit2PlusPlayTimeLimit2 = viewModelPlayTimeLimit2GtZero ? viewModelPlayTimeLimit2Plus : "\u4e0d\u8bbe\u7f6e";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Hands the toolbar the model's self value, or null when no model is set.
            this.toolbarBinding.setViewModel(viewModelSelf);
            ViewBindingAdapter2.bindOnClickCommand(this.confirmButton, viewModelNextClickCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelPlayTimeLimit2PlusPlayTimeLimit2);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own views.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x7 and 0x6 masks, so a full refresh rereads everything.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelPlayTimeLimit2(((ObservableInt) object), fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both observe one lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 5, the id that setViewModel announces.
        if (5 == variableId) {
            setViewModel(((TimeSettingViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
