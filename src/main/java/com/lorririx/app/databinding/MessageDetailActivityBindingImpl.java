/*
 * Binds a message-detail screen. A view model's observable message supplies the title, creation
 * time and content, and its toolbar view model goes to an included toolbar binding. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, reads the view model chain once, and updates only the
 * views whose bits were set. The toolbar binding is held as a contained child, so invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MessageDetailActivityBindingImpl extends MessageDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound slots: slot 0 is the root layout, slots 1 to 3 are the text views, and slot 4
        // is filled by the included layout_toolbar binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.lorririx.app.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.TextView titleView;

    public MessageDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a five-entry array in the slot order above, which the
        // private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the message ObservableField and 1 is the MessageBean it holds,
        // matching the ids in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            );
        this.toolbarBinding = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is stored in a field, removing the marker used to find
        // it during mapping.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[2];
        this.createTimeView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first pass fills
        // every view even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xf and 0xc, so both the toolbar and the text
                // views are rebound.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this screen too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is taken; any other id changes nothing and returns false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.message_detail.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.message_detail.MessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a replaced view model and lies inside 0xc, so the toolbar view model
            // is read again along with the message.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<com.lorririx.app.bean.MessageBean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageGet((com.lorririx.app.bean.MessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<com.lorririx.app.bean.MessageBean> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 means the field now holds another bean. Since 0x1 & 0xc is 0, only
                    // the text views rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageGet(com.lorririx.app.bean.MessageBean ViewModelMessageGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 means the held bean reported a change; like 0x1, it refreshes only
                    // the text views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lorririx.app.bean.MessageBean> viewModelMessage = null;
        java.lang.String viewModelMessageGetTitile = null;
        java.lang.String viewModelMessageGetMsgContent = null;
        com.lorririx.app.model.message_detail.MessageDetailViewModel viewModel = mViewModel;
        com.lorririx.app.bean.MessageBean viewModelMessageGet = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelMessageGetCreateTime = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
            // Re-registering on each pass moves the listener to the current field; passing null
            // drops it when there is no view model.
            updateRegistration(0, viewModelMessage);


            if (viewModelMessage != null) {
                // read viewModel.message.get()
                viewModelMessageGet = viewModelMessage.get();
            }
            // Observing the bean too lets changes inside the current message reach onFieldChange
            // while the field still holds the same bean.
            updateRegistration(1, viewModelMessageGet);


            // With a null view model, field or bean, the three strings stay null and the views
            // receive null text.
            if (viewModelMessageGet != null) {
                // read viewModel.message.get().getCreateTime()
                viewModelMessageGetCreateTime = viewModelMessageGet.getCreateTime();
                // read viewModel.message.get().getMsgContent()
                viewModelMessageGetMsgContent = viewModelMessageGet.getMsgContent();
                // read viewModel.message.get().getTitile()
                viewModelMessageGetTitile = viewModelMessageGet.getTitile();
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // Example: a bean change alone gives 0x2 & 0xc == 0, so the toolbar is skipped, while 0x2
        // & 0xf still sets the texts.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, viewModelMessageGetCreateTime);
            // Content goes through the app's setImages adapter rather than the plain text setter.
            com.lorririx.app.binding.textview.ViewAdapter.setImages(this.contentView, viewModelMessageGetMsgContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelMessageGetTitile);
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
