/*
 * Binds a DrawingItemViewModel to the drawing_item layout, whose only bound content is an included
 * cover_view_books2 binding. Changes are kept as bits in mDirtyFlags: 0x1, 0x2 and 0x4 for the
 * first three books in the view model's list, 0x8 for a new view model and 0x10 for a full
 * invalidation. executeBindings takes and clears those bits, reads books 0 to 2, re-registers
 * listeners on them and hands them to the included binding as detail1 to detail3, then runs that
 * binding's own pending work.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class DrawingItemBindingImpl extends DrawingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root LinearLayout, and its include puts the
        // cover_view_books2 binding in slot 1, the order in which mapBindings fills the bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cover_view_books2"},
            new int[] {1},
            new int[] {R.layout.cover_view_books2});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewBooks2Binding mboundView01;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public DrawingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DrawingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed book; updateRegistration uses ids 0 to 2 and
        // onFieldChange maps them back to bits.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01 = (com.lorririx.app.databinding.CoverViewBooks2Binding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include must be invalidated as well, or its own bindings would stay stale after a
        // full refresh.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12, the same id notifyPropertyChanged reports for the view model, is
        // accepted; any other id returns false so the caller knows nothing was set.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.drawing.DrawingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.drawing.DrawingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read all three books, since each of the masks 0x19, 0x1a
            // and 0x1c contains it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBooks0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 1 :
                return onChangeViewModelBooks1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 2 :
                return onChangeViewModelBooks2((com.lorririx.app.bean.DetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBooks0(com.lorririx.app.bean.DetailBean ViewModelBooks0, int fieldId) {
        // Only field id 0 marks the book dirty; any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks1(com.lorririx.app.bean.DetailBean ViewModelBooks1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks2(com.lorririx.app.bean.DetailBean ViewModelBooks2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.lorririx.app.bean.DetailBean> viewModelBooks = null;
        com.lorririx.app.bean.DetailBean viewModelBooks1 = null;
        com.lorririx.app.bean.DetailBean viewModelBooks2 = null;
        com.lorririx.app.bean.DetailBean viewModelBooks0 = null;
        com.lorririx.app.model.drawing.DrawingItemViewModel viewModel = mViewModel;

        // 0x1f covers every dirty source; the book list is read once here and shared by the three
        // checks below.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.books
                    viewModelBooks = viewModel.getBooks();
                }

                // 0x19 is 0x10, 0x8 or 0x1: a full refresh, a new view model, or a change inside
                // the first book. For example, a change inside the second book sets only 0x2, so
                // this block and the 0x1c block are skipped and only detail2 is refreshed.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelBooks != null) {
                            // read viewModel.books.get(0)
                            viewModelBooks0 = getFromList(viewModelBooks, 0);
                        }
                        // getFromList gives null when the list is shorter than the index, and
                        // registering null drops the listener on whatever book slot 0 held before,
                        // so a replaced book stops reporting changes.
                        updateRegistration(0, viewModelBooks0);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelBooks != null) {
                            // read viewModel.books.get(1)
                            viewModelBooks1 = getFromList(viewModelBooks, 1);
                        }
                        updateRegistration(1, viewModelBooks1);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelBooks != null) {
                            // read viewModel.books.get(2)
                            viewModelBooks2 = getFromList(viewModelBooks, 2);
                        }
                        updateRegistration(2, viewModelBooks2);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView01.setDetail1(viewModelBooks0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView01.setDetail2(viewModelBooks1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView01.setDetail3(viewModelBooks2);
        }
        // The included binding runs last, after its three details have been set.
        executeBindingsOn(mboundView01);
    }
}
