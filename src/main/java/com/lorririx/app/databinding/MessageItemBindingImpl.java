/*
 * Binds one message row to a MessageItemViewModel. The title, time, description and unread
 * indicator come from the view model's MessageBean record, and a tap on the row layout runs the
 * view model's detail click command. mDirtyFlags gathers the reasons to rebind: record changed,
 * view model replaced, or everything invalid. executeBindings splits them with two masks, so a
 * record change refreshes only record-derived views, while a new view model also rebinds the click
 * command.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class MessageItemBindingImpl extends MessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imageView needs an id entry: it has no bound expression but must still be found and
        // exposed, so it takes slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.view.View readIndicator;
    @NonNull
    private final android.widget.TextView timeView;

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 row layout, 1 read indicator, 2 title, 3 message, 4 time, 5 image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the record bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.message.setTag(null);
        this.readIndicator = (android.view.View) bindings[1];
        this.readIndicator.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x7 and 0x6, so all views and the click command
                // rebind.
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
            setViewModel((com.lorririx.app.model.message.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.message.MessageItemViewModel ViewModel) {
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
                return onChangeViewModelRecord((com.lorririx.app.bean.MessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecord(com.lorririx.app.bean.MessageBean ViewModelRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 means the record reported a change. Since 0x1 & 0x6 is 0, the click
                    // command is left as it is.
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
        java.lang.String viewModelRecordTitle = null;
        int viewModelRecordIsReadViewGONEViewVISIBLE = 0;
        com.lorririx.app.model.message.MessageItemViewModel viewModel = mViewModel;
        java.lang.String viewModelRecordDescription = null;
        com.lorririx.module_base.command.BindingCommand viewModelDetailClick = null;
        java.lang.String viewModelRecordCrateTime = null;
        com.lorririx.app.bean.MessageBean viewModelRecord = null;
        boolean viewModelRecordIsRead = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click command is read only when the view model itself may have changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailClick
                        viewModelDetailClick = viewModel.getDetailClick();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.record
                    viewModelRecord = viewModel.getRecord();
                }
            // Registering the current record, or null, keeps onFieldChange tied to whichever bean
            // the view model holds now.
            updateRegistration(0, viewModelRecord);


            // With a null view model or record, the strings stay null and isRead stays false, so
            // the unread indicator shows.
            if (viewModelRecord != null) {
                // read viewModel.record.title
                viewModelRecordTitle = viewModelRecord.getTitle();
                // read viewModel.record.description
                viewModelRecordDescription = viewModelRecord.getDescription();
                // read viewModel.record.crateTime
                viewModelRecordCrateTime = viewModelRecord.getCrateTime();
                // read viewModel.record.read
                viewModelRecordIsRead = viewModelRecord.isRead();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelRecordIsRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.record.read ? View.GONE : View.VISIBLE
                viewModelRecordIsReadViewGONEViewVISIBLE = ((viewModelRecordIsRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command is attached to the row layout, not to the image.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.itemLayout, viewModelDetailClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.readIndicator.setVisibility(viewModelRecordIsReadViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelRecordCrateTime);
            // The description goes through the app's setImages adapter instead of plain setText.
            com.lorririx.app.binding.textview.ViewAdapter.setImages(this.message, viewModelRecordDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelRecordTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
