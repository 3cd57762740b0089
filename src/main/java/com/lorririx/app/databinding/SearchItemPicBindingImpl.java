/*
 * Binds a picture search row: a LinearLayout root that includes cover_view_books, whose binding
 * receives the first three entries of the view model's books list as setDetail1, setDetail2 and
 * setDetail3. Each of the three DetailBeans is observed in its own local slot (0, 1, 2) with bits
 * 0x1, 0x2 and 0x4, so a change to one bean refreshes only its slot. The view model bit 0x8 and
 * the full bit 0x10 refresh all three. The dirty mask, guarded by synchronized(this), and
 * forwarding to the included binding work as in the other item bindings.
 */
package com.lorririx.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchItemPicBindingImpl extends SearchItemPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the row root, which includes cover_view_books; that include's binding takes
        // index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cover_view_books"},
            new int[] {1},
            new int[] {com.lorririx.app.R.layout.cover_view_books});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.lorririx.app.databinding.CoverViewBooksBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public SearchItemPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    private SearchItemPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, one per displayed bean.
        super(bindingComponent, root, 3);
        this.mboundView0 = (com.lorririx.app.databinding.CoverViewBooksBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it is part of 0x19, 0x1a and 0x1c, so all three
                // slots update.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included layout, so its views refresh fully on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row is still pending while the included binding has work left.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 12, the view model id; any other id is reported as not set.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.search.pic.PicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.search.pic.PicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // 0x8 also lies in 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers
                // all three beans.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as this row.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // Whole-object changes to books[0] set bit 0x1, which only the 0x19 mask contains.
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks1(com.lorririx.app.bean.DetailBean ViewModelBooks1, int fieldId) {
        // Bit 0x2 belongs to slot 1 and is tested by the 0x1a mask alone.
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks2(com.lorririx.app.bean.DetailBean ViewModelBooks2, int fieldId) {
        // Bit 0x4 belongs to slot 2 and is tested by the 0x1c mask alone.
        if (fieldId == com.lorririx.app.BR._all) {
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
        synchronized(this) {
            // Reading and clearing under the lock lets changes that arrive during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.search.pic.PicItemViewModel viewModel = mViewModel;
        com.lorririx.app.bean.DetailBean viewModelBooksGetFromListRetrieved2 = null;
        com.lorririx.app.bean.DetailBean viewModelBooksGetFromListRetrieved1 = null;
        com.lorririx.app.bean.DetailBean viewModelBooksGetFromListRetrieved0 = null;
        java.util.ArrayList<com.lorririx.app.bean.DetailBean> viewModelBooks = null;

        // 0x1f is every bit, so any change re-reads the books list from the model.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.books
                    viewModelBooks = viewModel.getBooks();
                }


                // 0x19 is bit 0 plus the model and full bits. For example, if only books[1]
                // changed, the flags are 0x2: 0x2 & 0x19 = 0, 0x2 & 0x1a = 2 and 0x2 & 0x1c = 0,
                // so only the second slot updates.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModelBooks != null) {
                            // read viewModel.books[0]
                            viewModelBooksGetFromListRetrieved0 = getFromList(viewModelBooks,0);
                        }


                        // Moves slot 0's listener to the bean now at index 0, so later changes to
                        // it set bit 0x1.
                        updateRegistration(0, viewModelBooksGetFromListRetrieved0);
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModelBooks != null) {
                            // read viewModel.books[1]
                            viewModelBooksGetFromListRetrieved1 = getFromList(viewModelBooks,1);
                        }


                        updateRegistration(1, viewModelBooksGetFromListRetrieved1);
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModelBooks != null) {
                            // read viewModel.books[2]
                            viewModelBooksGetFromListRetrieved2 = getFromList(viewModelBooks,2);
                        }


                        updateRegistration(2, viewModelBooksGetFromListRetrieved2);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Slots are offset by one: books[0] goes to setDetail1, books[1] to setDetail2,
            // books[2] to setDetail3.
            this.mboundView0.setDetail1(viewModelBooksGetFromListRetrieved0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setDetail2(viewModelBooksGetFromListRetrieved1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView0.setDetail3(viewModelBooksGetFromListRetrieved2);
        }
        // Runs the included binding's pending work now, after the three beans have been passed in.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.books[0]
        flag 1 (0x2L): viewModel.books[1]
        flag 2 (0x4L): viewModel.books[2]
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
