/*
 * Binds a detail screen's views to a DrawDetailViewModel. The model's book fills the cover, name,
 * description and two count texts, its two commands become click handlers on the pay and collect
 * images, and an observable int chooses the collect image. Setters and observable callbacks only
 * OR bits into mDirtyFlags and schedule a rebind. executeBindings later takes and clears those
 * bits and refreshes only the view groups whose mask they hit. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one, so the two stay in
 * step.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDrawDetailBinding extends com.lorririx.app.databinding.DrawDetailBinding {

    /**
     * Tells mapBindings that slot 8 of the root layout holds an included toolbar layout, so that
     * slot receives a nested binding instead of a plain view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 must match the count passed to mapBindings, which covers slots 0 through 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {com.lorririx.inquistive.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The picture list has an ID but no binding tag, so it is found by ID and placed in slot
        // 9.
        sViewsWithIds.put(com.lorririx.inquistive.R.id.recyclerPicture, 9);
    }
    @Nullable
    public final com.lorririx.app.databinding.LayoutToolbarBinding toolbar;
    @NonNull
    public final android.widget.ImageView coverView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView viewsView;
    @NonNull
    public final android.widget.TextView collectNumView;
    @NonNull
    public final android.widget.ImageView payButton;
    @NonNull
    public final android.widget.ImageView collectButton;

    public ActivityDrawDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 10 entries: slots 0–7 are tagged views, slot 8
        // is the toolbar binding and slot 9 is the recycler. The casts in the other constructor
        // depend on exactly that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityDrawDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots: slot 0 for the book field and slot 1 for the
        // collect-icon int, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clearing the binding tags left by the layout frees each view's tag for other use once
        // mapping is done.
        this.llRoot.setTag(null);
        this.toolbar = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[8];
        // Makes the toolbar a child binding, so it follows this binding's lifecycle and rebinding.
        setContainedBinding(this.toolbar);
        this.coverView = (android.widget.ImageView) bindings[1];
        this.coverView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.viewsView = (android.widget.TextView) bindings[4];
        this.viewsView.setTag(null);
        this.collectNumView = (android.widget.TextView) bindings[5];
        this.collectNumView.setTag(null);
        this.payButton = (android.widget.ImageView) bindings[6];
        this.payButton.setTag(null);
        this.collectButton = (android.widget.ImageView) bindings[7];
        this.collectButton.setTag(null);
        setRootTag(root);
        // Starts with every group dirty, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone passes every mask in executeBindings (0xf,
                // 0xc, 0xd and 0xe), so the next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included toolbar still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id this layout declares for its model. Any other id returns false, so
        // the caller knows the value was not applied.
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.main.draw.DrawDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in every mask, so a new model rebinds commands, book fields and the collect icon.
     */
    public void setViewModel(@Nullable com.lorririx.app.mvvm.main.draw.DrawDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 5 changed, before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the book field and 1 is the
        // collect-icon int. Returning true marks the change as handled and causes a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBook((androidx.databinding.ObservableField<com.lorririx.app.bean.BookBean>) object, fieldId);
            case 1 :
                return onChangeLikeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBook(androidx.databinding.ObservableField<com.lorririx.app.bean.BookBean> Book, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLikeCount(androidx.databinding.ObservableInt LikeCount, int fieldId) {
        // Only a change to the whole value (fieldId 0) marks bit 0x2, which reaches only the
        // collect-image block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the bits and clears them under the lock. A change that arrives while
            // binding runs then sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookName = null;
        com.lorririx.module_base.command.Command<Void> viewModelCollectCommand = null;
        java.lang.String viewModelBookViewsNumInt = null;
        androidx.databinding.ObservableInt viewModelLikeCount = null;
        int viewModelLikeCountGet = 0;
        com.lorririx.app.bean.BookBean viewModelBookGet = null;
        com.lorririx.app.view.ToolbarViewModel viewModelSelf = null;
        int viewModelBookViewsNum = 0;
        java.lang.String viewModelBookCollectNumInt = null;
        java.lang.String viewModelBookDescription = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.BookBean> viewModelBook = null;
        com.lorririx.app.mvvm.main.draw.DrawDetailViewModel viewModel = mViewModel;
        int viewModelBookCollectNum = 0;
        java.lang.String viewModelBookCover = null;
        com.lorririx.module_base.command.Command<Void> viewModelPayCommand = null;

        // Example: a book change sets only 0x1. That passes 0xf and 0xd but not 0xc or 0xe, so
        // only the cover and text views are read and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelSelf = viewModel.self;
                        // read viewModel.collectCommand()
                        viewModelCollectCommand = viewModel.getCollectCommand();
                        // read viewModel.payCommand()
                        viewModelPayCommand = viewModel.getPayCommand();
                    }
            }
            // Registering again on each pass makes slot 0 follow whichever field the current model
            // returns. A null model passes null, which drops the listener.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.book
                        viewModelBook = viewModel.getBook();
                    }
                    updateRegistration(0, viewModelBook);


                    if (viewModelBook != null) {
                        // read viewModel.book.get()
                        viewModelBookGet = viewModelBook.get();
                    }


                    // With no book, both counts stay 0 and the strings stay null. Concatenation
                    // then shows "0" in both count views, while the name, description and cover
                    // receive null. A book with collectNum 12 shows "12".
                    if (viewModelBookGet != null) {
                        // read viewModel.book.get().collectNum
                        viewModelBookCollectNum = viewModelBookGet.getCollectNum();
                        // read viewModel.book.get().name
                        viewModelBookName = viewModelBookGet.getName();
                        // read viewModel.book.get().description
                        viewModelBookDescription = viewModelBookGet.getDescription();
                        // read viewModel.book.get().cover
                        viewModelBookCover = viewModelBookGet.getCover();
                        // read viewModel.book.get().viewsNum
                        viewModelBookViewsNum = viewModelBookGet.getViewsNum();
                    }


                    // read ("") + (viewModel.book.get().collectNum)
                    viewModelBookCollectNumInt = ("") + (viewModelBookCollectNum);

                    // read ("") + (viewModel.book.get().viewsNum)
                    viewModelBookViewsNumInt = ("") + (viewModelBookViewsNum);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectIcon
                        viewModelLikeCount = viewModel.getCollectIcon();
                    }
                    // Slot 1 follows the model's current collect-icon int in the same way, so its
                    // changes call onChangeLikeCount.
                    updateRegistration(1, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }
            }
        }
        // The commands and the toolbar model depend only on the model itself (bits 0x4 and 0x8),
        // so a book or icon change does not rebind the click handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setViewModel(viewModelSelf);
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.payButton, viewModelPayCommand);
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.collectButton, viewModelCollectCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.lorririx.app.binding.image.ImageBindingAdapter.loadImage(this.coverView, viewModelBookCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelBookDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsView, viewModelBookViewsNumInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectNumView, viewModelBookCollectNumInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The collect button image is chosen from the like count, which is 0 when likeCount is
            // missing.
            com.lorririx.app.binding.image.ImageBindingAdapter.setImageSrc(this.collectButton, viewModelLikeCountGet);
        }
        // Runs the toolbar's own pending bindings last, so a toolbar model set above takes effect
        // in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.book
        flag 1 (0x2L): viewModel.likeCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
