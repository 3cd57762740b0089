/*
 * Binds the draw_read_fragment layout, a single root ImageView, to a DrawPageViewModel. The
 * model's book field is observed in slot 0. A change to it sets bit 0x1, a new model sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears these bits, re-reads the book and its
 * file URL, and passes the URL to the image adapter; any of the three bits runs the whole chain.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DrawReadFragmentBindingImpl extends DrawReadFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null because the only view, the root ImageView, is found by its tag.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ImageView mboundView0;

    public DrawReadFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root ImageView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DrawReadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the book at local id 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so one full pass follows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((com.lorririx.app.model.search.music.DrawPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.search.music.DrawPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes executeBindings re-read the book from the new model and move its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the book field registered in executeBindings.
                return onChangeViewModelBook((androidx.databinding.ObservableField<com.lorririx.app.bean.BookDetail>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBook(androidx.databinding.ObservableField<com.lorririx.app.bean.BookDetail> ViewModelBook, int fieldId) {
        // fieldId 0 means the whole value was set.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookGetFileUrl = null;
        com.lorririx.app.bean.BookDetail viewModelBookGet = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.BookDetail> viewModelBook = null;

        com.lorririx.app.model.search.music.DrawPageViewModel viewModel = mViewModel;

        // 0x7 covers book changes, a new model and full invalidation, and all three are handled
        // alike.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.book
                    viewModelBook = viewModel.getBook();
                }
                // Registering even a null field drops the old model's book observer.
                updateRegistration(0, viewModelBook);


                if (viewModelBook != null) {
                    // read viewModel.book.get()
                    viewModelBookGet = viewModelBook.get();
                }


                // A null model, field or book leaves the URL null.
                if (viewModelBookGet != null) {
                    // read viewModel.book.get().getFileUrl()
                    viewModelBookGetFileUrl = viewModelBookGet.getFileUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null URL is still passed, so the adapter sees a cleared book as well as a new one.
            com.lorririx.app.binding.image.ViewAdapter.setImg2(this.mboundView0, viewModelBookGetFileUrl, 0);
        }
    }
}
