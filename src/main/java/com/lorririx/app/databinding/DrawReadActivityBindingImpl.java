/*
 * Binds the draw-read screen's views to a DrawReadViewModel. The views are a page view, back,
 * progress and share icons, and a progress panel holding a seek bar and a page-count label.
 * Observable fields of the model report changes through onFieldChange, which sets one bit in
 * mDirtyFlags per field. setViewModel and invalidateAll set bits of their own and request a
 * rebind. executeBindings then takes and clears the flags under the lock, re-reads only the model
 * values whose bits are set, re-registers their observers and pushes the results into the views.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorririx.app.R;

public class DrawReadActivityBindingImpl extends DrawReadActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only view_top needs an id lookup, and it lands in slot 8 of the bindings array, which
        // the constructor passes to the base class as the last view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 8);
    }

    /**
     * One bit per source of change: 0x1 progressVisble, 0x2 voiceIcon, 0x4 current, 0x8 pages,
     * 0x10 the view model itself and 0x20 full invalidation. Starting at -1 marks everything dirty
     * until invalidateAll in the constructor replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Seek bar from slot 6, with no field in the base class; its max, progress and scroll commands
     * come from the model.
     */
    @NonNull
    private final android.widget.SeekBar mboundView6;
    /**
     * Label from slot 7 that shows the current page over the page count.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public DrawReadActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills a 9-slot array: tagged views go in by their
        // tag index, and view_top goes in through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DrawReadActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, matching local field ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (com.lorririx.app.view.flipbook2.page.PageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[8]
        );
        // Clears the tags the layout used for lookup, now that each view is held in a field.
        this.flip.setTag(null);
        this.ivBack.setTag(null);
        this.ivProgress.setTag(null);
        this.ivShare.setTag(null);
        this.lay.setTag(null);
        this.layProgress.setTag(null);
        this.mboundView6 = (android.widget.SeekBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show model values before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 alone is enough, because every branch mask in executeBindings
            // includes that bit, so every value is re-read.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.draw_read.DrawReadViewModel) variable);
        } else {
            // Other ids belong to other bindings, and returning false tells the caller this one
            // did not take the value.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.draw_read.DrawReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in the mask of every branch, so a new model makes all values and commands be
            // re-read and all observers re-registered against its fields.
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners on this binding's viewModel property hear about the swap.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // progressVisble, 1 voiceIcon, 2 current, 3 pages.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgressVisble((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelVoiceIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelCurrent((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelPages((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.BookDetail>>) object, fieldId);
        }
        // Unknown slots cause no rebind.
        return false;
    }

    private boolean onChangeViewModelProgressVisble(androidx.databinding.ObservableInt ViewModelProgressVisble, int fieldId) {
        // fieldId 0 means the observable's whole value changed, so bit 0x1 is marked to refresh
        // the progress panel's visibility. Returning true asks the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    private boolean onChangeViewModelVoiceIcon(androidx.databinding.ObservableInt ViewModelVoiceIcon, int fieldId) {
        // Bit 0x2 makes the next pass re-read the icon for ivShare.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    private boolean onChangeViewModelCurrent(androidx.databinding.ObservableInt ViewModelCurrent, int fieldId) {
        // Bit 0x4 makes the next pass re-read current, which drives the seek bar progress and the
        // label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    private boolean onChangeViewModelPages(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.BookDetail>> ViewModelPages, int fieldId) {
        // Bit 0x8 makes the next pass re-read the page list, which drives the page view, the seek
        // bar max and the label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits that are kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or a field is null: 0 for ints and null for
        // lists, strings and commands.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisbleGet = 0;
        java.util.List<com.lorririx.app.bean.BookDetail> viewModelPagesGet = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelFinishClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Integer> viewModelScroll = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGet = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelVoiceClick = null;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.BookDetail>> viewModelPages = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGetJavaLangStringViewModelPagesGetSize = null;
        androidx.databinding.ObservableInt viewModelVoiceIcon = null;
        com.lorririx.module_base.command.BindingCommand viewModelPageChange = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Integer> viewModelUserScroll = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelSeekHintClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelShowClick = null;
        int viewModelPagesGetSizeViewModelCurrentGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGetInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVoiceIconGet = 0;
        androidx.databinding.ObservableInt viewModelProgressVisble = null;
        androidx.databinding.ObservableInt viewModelCurrent = null;
        int viewModelPagesGetSize = 0;

        // The field is read once so the whole pass uses the same model.
        com.lorririx.app.model.draw_read.DrawReadViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {



            // 0x31 covers a progressVisble change, a new model or full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisble
                        viewModelProgressVisble = viewModel.getProgressVisble();
                    }
                    // This runs even when the field is null, so the observer in slot 0 moves to
                    // the current model's field or is dropped.
                    updateRegistration(0, viewModelProgressVisble);
                    if (viewModelProgressVisble != null) {
                        // read viewModel.progressVisble.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisbleGet = viewModelProgressVisble.get();
                    }
            }
            // 0x3c covers a change to current or pages, plus the model and full bits. Both fields
            // are read together because the label needs both.
            if ((dirtyFlags & 0x3cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pages
                    viewModelPages = viewModel.getPages();
                    // read viewModel.current
                    viewModelCurrent = viewModel.getCurrent();
                }
                updateRegistration(2, viewModelCurrent);
                updateRegistration(3, viewModelPages);
                if (viewModelCurrent != null) {
                    // read viewModel.current.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGet = viewModelCurrent.get();
                }
                if (viewModelPages != null) {
                    // read viewModel.pages.get()
                    viewModelPagesGet = viewModelPages.get();
                }
                // one-based number of the current page
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGetInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGet) + (1);
                if (viewModelPagesGet != null) {
                    // read viewModel.pages.get().size()
                    viewModelPagesGetSize = viewModelPagesGet.size();
                }
                // current page over page count, e.g. "3/10"
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGetJavaLangStringViewModelPagesGetSize = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGetInt1) + ("/");
                // With current 2 and 10 pages, 2+1 gives 3, then "3/", then "3/10". With no list
                // the size stays 0, which gives "3/0".
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGetJavaLangStringViewModelPagesGetSize = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGetJavaLangStringViewModelPagesGetSize) + (viewModelPagesGetSize);

                // The seek bar max is recomputed on the pages, model or full bits but not on a
                // change to current alone. With 10 pages it becomes 9, matching the zero-based
                // page indexes 0 to 9.
                if ((dirtyFlags & 0x38L) != 0) {

                        // viewModel.pages.get().size() - 1
                        viewModelPagesGetSizeViewModelCurrentGet = viewModelPagesGetSize - 1;

                }
            }
            // 0x32 covers a voiceIcon change, plus the model and full bits.
            if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.voiceIcon
                    viewModelVoiceIcon = viewModel.getVoiceIcon();
                }
                updateRegistration(1, viewModelVoiceIcon);
                if (viewModelVoiceIcon != null) {
                    // read viewModel.voiceIcon.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVoiceIconGet = viewModelVoiceIcon.get();
                }
            }
            // pageChange is read through a plain getter and is not observed. It is re-read
            // whenever the page view adapter below runs, because that adapter takes the list and
            // this command together.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.pageChange
                        viewModelPageChange = viewModel.getPageChange();
                    }

            }
            // 0x30: the click and scroll commands are not observed, so only a new model or full
            // invalidation refreshes them.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showClick
                        viewModelShowClick = viewModel.getShowClick();
                        // read viewModel.userScroll
                        viewModelUserScroll = viewModel.getUserScroll();
                        // read viewModel.scroll
                        viewModelScroll = viewModel.getScroll();
                        // read viewModel.finishClick
                        viewModelFinishClick = viewModel.getFinishClick();
                        // read viewModel.seekHintClick
                        viewModelSeekHintClick = viewModel.getSeekHintClick();
                        // read viewModel.voiceClick
                        viewModelVoiceClick = viewModel.getVoiceClick();
                    }

            }
        }
        // The page view and the seek bar max update together from the list, its size and the
        // pageChange command.
        if ((dirtyFlags & 0x38L) != 0) {

            com.lorririx.app.binding.pageview.ViewAdapter.setRes(this.flip, viewModelPagesGet, viewModelPageChange);
            this.mboundView6.setMax(viewModelPagesGetSizeViewModelCurrentGet);
        }
        // Sets the click commands for back, progress, share and the layout, plus the seek bar's
        // scroll and user-scroll commands. A null model passes null commands.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.ivBack, viewModelFinishClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.ivProgress, viewModelShowClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.ivShare, viewModelVoiceClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.lay, viewModelSeekHintClick);
            com.lorririx.module_base.binding.seekbar.ViewAdapter.setText(this.mboundView6, viewModelScroll, viewModelUserScroll);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int from voiceIcon is handed to the image adapter for ivShare.
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.ivShare, androidxDatabindingViewDataBindingSafeUnboxViewModelVoiceIconGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // progressVisble's int goes straight to setVisibility, so it must hold a View
            // visibility value such as View.VISIBLE or View.GONE.
            this.layProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisbleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // 0x34: progress follows current with no +1, so the seek bar holds the zero-based
            // index while the label shows the one-based number.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The label changes when either current or pages changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGetJavaLangStringViewModelPagesGetSize);
        }
    }
}
