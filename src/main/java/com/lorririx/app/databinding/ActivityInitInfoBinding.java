/*
 * Binds the profile setup screen. mapBindings supplies tagged views in slots 0 to 4 and id-only
 * views in slots 5 to 18, which are passed to the superclass or kept here. executeBindings sets
 * click commands from the view model on two views, and shows or hides two layouts depending on the
 * integer that getLoading returns. That integer is observed: updateRegistration watches it as
 * local field 0, and its change notice comes back through onFieldChange to onSexChanged, which
 * sets a dirty bit for the next pass. The bits are 0x1 for the observed integer, 0x2 for a new
 * model and 0x4 for invalidateAll.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.InitInfoViewModel;
import com.lorririx.app.view.ScrollGridView;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

public class ActivityInitInfoBinding extends InitInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so mapBindings fills slots only from tags and from the ids
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivUserImage, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.ivDeleteName, 8);
        sViewsWithIds.put(R.id.ivSexBoy, 9);
        sViewsWithIds.put(R.id.ivSexGril, 10);
        sViewsWithIds.put(R.id.llBirthday, 11);
        sViewsWithIds.put(R.id.iv_icon1, 12);
        sViewsWithIds.put(R.id.tvBirthday, 13);
        sViewsWithIds.put(R.id.llLocation, 14);
        sViewsWithIds.put(R.id.iv_icon2, 15);
        sViewsWithIds.put(R.id.tvLocation, 16);
        sViewsWithIds.put(R.id.tvSubmit, 17);
        sViewsWithIds.put(R.id.gridView, 18);
    }

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView submitText;
    // runtime
    public long dirtyFlags = -1L;

    public ActivityInitInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: five tagged views (0 to 4) plus the fourteen ids in the static
        // block (5 to 18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityInitInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1, (EditText) bindings[7], (ScrollGridView) bindings[18],
                (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[12],
                (ImageView) bindings[15], (ImageView) bindings[9], (ImageView) bindings[10],
                (ImageView) bindings[6], (RelativeLayout) bindings[1], (LinearLayout) bindings[11],
                (LinearLayout) bindings[14], (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[17]);
        this.relativeLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.submitText = (TextView) bindings[4];
        this.submitText.setTag(null);
        this.boyLayout.setTag(null);
        this.girlLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable InitInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 lies inside both the 0x6 mask used for the commands and the 0x7 mask used for
            // visibility.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int viewModelLoadingGetIsBoy2 = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt viewModelLoading = null;
        InitInfoViewModel viewModel = this.viewModel;
        int ivSexBoyAndroidVisi = 0;
        int ivSexGrilAndroidVisi = 0;
        Command<Void> viewModelHideLoadingCommand = null;
        Command<Void> viewModelShowLoadingCommand = null;
        boolean boyBoolean = false;
        boolean grilBoolean = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // Commands are re-read only for a new model or a full invalidation, so a change in the
            // observed integer alone (0x1) leaves the click bindings as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelHideLoadingCommand = viewModel.getHideLoadingCommand();
                    viewModelShowLoadingCommand = viewModel.getShowLoadingCommand();
                }
            }
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registering again on each pass through this block makes a replaced ObservableInt the
            // one listened to instead of the old one; a null value leaves nothing registered at
            // index 0.
            updateRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // With no model or no observable the value stays 0, so the boy layout shows.
                viewModelLoadingGetIsBoy2 = viewModelLoading.get();
            }

            // For example, value 0 shows boyLayout and hides girlLayout, value 1 does the reverse,
            // and any other value, such as 2, hides both.
            boyBoolean = viewModelLoadingGetIsBoy2 == 0;
            grilBoolean = viewModelLoadingGetIsBoy2 == 1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (boyBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (grilBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            ivSexBoyAndroidVisi = boyBoolean ? View.VISIBLE : View.GONE;
            ivSexGrilAndroidVisi = grilBoolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter2.bindOnClickCommand(this.relativeLayout, viewModelShowLoadingCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.submitText, viewModelHideLoadingCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.boyLayout.setVisibility(ivSexBoyAndroidVisi);
            this.girlLayout.setVisibility(ivSexGrilAndroidVisi);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            // There are no included bindings, so only this binding's own bits count.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x6 and 0x7 masks, so every step of executeBindings runs.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((InitInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Index 0 is the ObservableInt registered in executeBindings.
                return onSexChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onSexChanged(ObservableInt viewModelLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all notice data binding sends when an observable's value
            // changes; other ids fall through to false.
            case 0: {
                synchronized (this) {
                    // Only 0x1 is set, so the next pass refreshes visibility but not the click
                    // commands.
                    dirtyFlags |= 0x1L;
                }
                // Returning true tells ViewDataBinding that the change matters, so it schedules a
                // rebind.
                return true;
            }
        }
        return false;
    }
}
