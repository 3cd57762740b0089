/*
 * Binds a Musci list row. The item view model's MusicBean record gives the cover image source, and
 * the view model's click command is attached to the cover image. mDirtyFlags gathers record
 * changes, view model replacement and full invalidation. executeBindings uses mask 0x6 for the
 * click command and 0x7 for the image, so a record change only reloads the image.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MusciListItemBindingImpl extends MusciListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are reached through bound expressions, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.LinearLayout itemLayout;

    public MusciListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 row layout, 1 cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MusciListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the record bean.
        super(bindingComponent, root, 1
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, so the click command and the image both rebind.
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
        // Only variable id 12 is taken; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.musci_list.MusciListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.musci_list.MusciListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model and hits both 0x6 and 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecord((com.lorririx.app.bean.MusicBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecord(com.lorririx.app.bean.MusicBean ViewModelRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 means the record changed. Since 0x1 & 0x6 is 0, the click command
                    // stays and only the image reloads.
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
            // Copy-and-clear under the lock keeps changes that arrive during the pass for a later
            // pass.
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.musci_list.MusciListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelRecordCoverImg = null;
        com.lorririx.module_base.command.BindingCommand viewModelClick = null;
        com.lorririx.app.bean.MusicBean viewModelRecord = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.click
                        viewModelClick = viewModel.getClick();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.record
                    viewModelRecord = viewModel.getRecord();
                }
            // Registering the current record, or null, keeps change callbacks tied to whichever
            // bean the view model holds now.
            updateRegistration(0, viewModelRecord);


            // A null view model or record leaves the cover source null, and null is passed to
            // setImg.
            if (viewModelRecord != null) {
                // read viewModel.record.coverImg
                viewModelRecordCoverImg = viewModelRecord.getCoverImg();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command goes on the cover image; the row layout gets no listener here.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.coverImage, viewModelClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The third argument is a fixed 0 on every call.
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.coverImage, viewModelRecordCoverImg, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
