/*
 * Binds one row of a time list to a TimeSettinglItemViewModel. The row text shows the item's
 * display time, and clicks on the row layout run its play command. The row counts as selected when
 * the item's time equals the parent view model's playTimeLimit; that comparison shows a second
 * text view and switches the text color. The parent's playTimeLimit observable is registered as
 * local field 0, so a new limit re-runs the comparison in each row bound to that parent. Dirty
 * bits set by setViewModel, invalidateAll and onFieldChange are drained by executeBindings under
 * the object lock.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;

public class TimeSettingItemMenuBindingImpl extends TimeSettingItemMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id mapping, all three bindings slots come from the views that carry binding
        // expressions in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TimeSettingItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering indices 0 to 2 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimeSettingItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot holds the parent view model's playTimeLimit.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks 0x7 and 0x6, so the first pass sets text, click,
                // visibility and color.
                mDirtyFlags = 0x4L;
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
        // 12 is the id of the "viewModel" binding variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.time_setting.TimeSettinglItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.time_setting.TimeSettinglItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new item refreshes its text and command and redoes
            // the selection check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelPlayTimeLimit((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModelPlayTimeLimit(androidx.databinding.ObservableInt ViewModelViewModelPlayTimeLimit, int fieldId) {
        // A limit change sets only 0x1, which is in mask 0x7 but not 0x6, so just the visibility
        // and color are recomputed and the text and click command are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShowTime = null;
        int viewModelViewModelPlayTimeLimitGet = 0;
        com.lorririx.module_base.command.BindingCommand viewModelPlayClick = null;
        int androidxDatabindingViewDataBindingSafeUnboxLocalTimeMViewModelViewModelPlayTimeLimitGet = 0;
        com.lorririx.app.model.time_setting.TimeSettinglItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelViewModelPlayTimeLimit = null;
        int tvItemAndroidColorBlackTvItemAndroidColorWhite = 0;
        com.lorririx.app.model.time_setting.TimeSettingViewModel viewModelViewModel = null;
        int localTime = 0;
        boolean localTimemViewModelViewModelPlayTimeLimitGetInt0 = false;

        // The same comparison of item time with the parent limit decides both the second text
        // view's visibility and tvItem's color.
        if ((dirtyFlags & 0x7L) != 0) {


                // viewModel.viewModel is the parent TimeSettingViewModel held by the item; its
                // limit is what every row compares against.
                if (viewModel != null) {
                    // read viewModel.viewModel
                    viewModelViewModel = viewModel.viewModel;
                    // read viewModel.getTime()
                    localTime = viewModel.getTime();
                }


                if (viewModelViewModel != null) {
                    // read viewModel.viewModel.playTimeLimit
                    viewModelViewModelPlayTimeLimit = viewModelViewModel.getPlayTimeLimit();
                }
                // Registration follows the parent's current observable, so the listener moves with
                // it if the item's parent changes or becomes null.
                updateRegistration(0, viewModelViewModelPlayTimeLimit);


                // A missing parent or observable leaves the limit at 0. Time 30 with limit 30
                // gives VISIBLE and txtSelect; time 15 with limit 30 gives INVISIBLE and txtTitle.
                if (viewModelViewModelPlayTimeLimit != null) {
                    // read viewModel.viewModel.playTimeLimit.get()
                    viewModelViewModelPlayTimeLimitGet = viewModelViewModelPlayTimeLimit.get();
                }
                // read (localTime == viewModel.viewModel.playTimeLimit.get())
                localTimemViewModelViewModelPlayTimeLimitGetInt0 = (localTime == viewModelViewModelPlayTimeLimitGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(localTimemViewModelViewModelPlayTimeLimitGetInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (localTime == viewModel.viewModel.playTimeLimit.get()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxLocalTimeMViewModelViewModelPlayTimeLimitGet = localTimemViewModelViewModelPlayTimeLimitGetInt0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // Mask 0x6 is the item (0x2) plus full invalidation (0x4); the play command and
            // display time are not observable, so they are read only then.
            if ((dirtyFlags & 0x6L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.playClick
                        viewModelPlayClick = viewModel.getPlayClick();
                    }


                    if (viewModel != null) {
                        // read viewModel.showTime
                        viewModelShowTime = viewModel.getShowTime();
                    }
            }


                // read (localTime == viewModel.viewModel.playTimeLimit.get()) ? @color/txtSelect : @color/txtTitle
                tvItemAndroidColorBlackTvItemAndroidColorWhite = ((localTimemViewModelViewModelPlayTimeLimitGetInt0) ? (getColorFromResource(tvItem, R.color.txtSelect)) : (getColorFromResource(tvItem, R.color.txtTitle)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelPlayClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, viewModelShowTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE hides the second text view but keeps its space in the layout.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLocalTimeMViewModelViewModelPlayTimeLimitGet);
            this.tvItem.setTextColor(tvItemAndroidColorBlackTvItemAndroidColorWhite);
        }
    }
    /**
     * The field starts with every bit set; the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModel.playTimeLimit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of localTime == viewModel.viewModel.playTimeLimit.get()
    flag mapping end*/
}
