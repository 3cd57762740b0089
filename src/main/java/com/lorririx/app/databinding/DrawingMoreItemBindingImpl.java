/*
 * Binds a list-item layout that shows up to three books from a DrawingMoreItemViewModel.
 * executeBindings reads the view model's books list, its statu value and three delete commands. It
 * hands books 0, 1 and 2 to an included cover_view_books binding, hides the slot of any missing
 * book, and wires each delete command to an ImageView. Setters and observable-change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later uses those bits to
 * decide which reads and view updates to redo. The included binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DrawingMoreItemBindingImpl extends DrawingMoreItemBinding {

    /**
     * Records that the LinearLayout in binding slot 1 hosts an included cover_view_books layout,
     * whose binding is stored in slot 9 of the 10-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"cover_view_books"},
            new int[] {9},
            new int[] {com.lorririx.app.R.layout.cover_view_books});
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 books[1], 0x2 statu, 0x4 books[0] and 0x8 books[2], one for each
     * observed local field id 0 to 3; 0x10 marks a replaced view model and 0x20 a full
     * invalidation. The starting value of -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included cover_view_books layout; it receives the three books through
     * setDetail1 to setDetail3.
     */
    @Nullable
    private final com.lorririx.app.databinding.CoverViewBooksBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public DrawingMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into 10 slots, including the nested binding in slot 9,
        // before the private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DrawingMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed local fields and matches the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorririx.app.databinding.CoverViewBooksBinding) bindings[9];
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are routed through this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Starts with everything marked dirty, so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x20, so a full invalidation
                // recomputes every value.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, as a DrawingMoreItemViewModel. Any other id leaves
        // state unchanged and returns false, so the caller can tell that the variable was not
        // applied.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.drawing_collect.DrawingMoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.drawing_collect.DrawingMoreItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x10, so this bit makes every derived value
            // be reread from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration changes; the local field
        // id picks the dirty bit to set. Unknown ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBooks1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 1 :
                return onChangeViewModelStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBooks0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 3 :
                return onChangeViewModelBooks2((com.lorririx.app.bean.DetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBooks1(com.lorririx.app.bean.DetailBean ViewModelBooks, int fieldId) {
        // Only fieldId 0, the whole-object change notification, marks the slot dirty. A change to
        // a single property of the bean returns false and triggers no rebind. The three handlers
        // below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatu(androidx.databinding.ObservableInt ViewModelStatu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks0(com.lorririx.app.bean.DetailBean ViewModelBooks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks2(com.lorririx.app.bean.DetailBean ViewModelBooks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and cleared under the lock. Changes that arrive while views
        // are being updated therefore set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.drawing_collect.DrawingMoreItemViewModel viewModel = mViewModel;
        java.util.ArrayList<com.lorririx.app.bean.DetailBean> viewModelBooks = null;
        androidx.databinding.ObservableInt viewModelStatu = null;
        com.lorririx.app.bean.DetailBean viewModelBooks0 = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelDel2Click = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelDel1Click = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelDel3Click = null;
        com.lorririx.app.bean.DetailBean viewModelBooks2 = null;
        int viewModelBooks0ViewVISIBLEViewINVISIBL = 0;
        int viewModelBooks1ViewVISIBLEViewINVISIBL = 0;
        int viewModelBooks2ViewVISIBLEViewINVISIBL = 0;
        int viewModelStatuGetViewVISIBLEViewGONEViewV = 0;
        com.lorririx.app.bean.DetailBean viewModelBooks1 = null;
        int viewModelStatuGet0 = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x3d covers the book bits 0x1, 0x4 and 0x8 plus the view-model and invalidation
            // bits, so books is read only when one of these is set. With a null view model the
            // list stays null, and every book below becomes null.
            if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.books
                    viewModelBooks = viewModel.getBooks();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    // getFromList returns null when the list is null or has no entry at the index.
                    // For example, a two-entry list yields null for books[2].
                    if(viewModelBooks != null) {
                        // read viewModel.books[1]
                        viewModelBooks1 = getFromList(viewModelBooks, 1);
                    }
                    // Re-registers field id 0 on the current books[1], so later whole-object
                    // changes to that bean reach onChangeViewModelBooks1; registering null drops
                    // any earlier listener.
                    updateRegistration(0, viewModelBooks1);


                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelBooks1 == null) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // A missing book makes its slot INVISIBLE (4) rather than GONE, so the slot
                    // keeps its space in the layout. Example: a list of two books gives 0 for
                    // slots 0 and 1 and 4 for slot 2.
                    if(viewModelBooks1 == null) {
                            // read ViewModelBooks1 == null ? View.INVISIBLE : View.VISIBLE
                            viewModelBooks1ViewVISIBLEViewINVISIBL = 4;
                    }
                    else {
                            // read ViewModelBooks1 == null ? View.INVISIBLE : View.VISIBLE
                            viewModelBooks1ViewVISIBLEViewINVISIBL = 0;
                    }
                }
                // Same steps for books[0], observed as field id 2 with dirty bit 0x4.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelBooks != null) {
                        // read viewModel.books[0]
                        viewModelBooks0 = getFromList(viewModelBooks, 0);
                    }
                    updateRegistration(2, viewModelBooks0);


                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelBooks0 == null) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if(viewModelBooks0 == null) {
                            // read ViewModelBooks0 == null ? View.INVISIBLE : View.VISIBLE
                            viewModelBooks0ViewVISIBLEViewINVISIBL = 4;
                    }
                    else {
                            // read ViewModelBooks0 == null ? View.INVISIBLE : View.VISIBLE
                            viewModelBooks0ViewVISIBLEViewINVISIBL = 0;
                    }
                }
                // Same steps for books[2], observed as field id 3 with dirty bit 0x8.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelBooks != null) {
                        // read viewModel.books[2]
                        viewModelBooks2 = getFromList(viewModelBooks, 2);
                    }
                    updateRegistration(3, viewModelBooks2);


                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelBooks2 == null) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if(viewModelBooks2 == null) {
                            // read ViewModelBooks2 == null ? View.INVISIBLE : View.VISIBLE
                            viewModelBooks2ViewVISIBLEViewINVISIBL = 4;
                    }
                    else {
                            // read ViewModelBooks2 == null ? View.INVISIBLE : View.VISIBLE
                            viewModelBooks2ViewVISIBLEViewINVISIBL = 0;
                    }
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModel != null) {
                    // read viewModel.statu
                    viewModelStatu = viewModel.getStatu();
                }
                // Registers statu as field id 1, so its changes set bit 0x2.
                updateRegistration(1, viewModelStatu);


                // Layout slot 2 is shown opposite to statu: a statu of VISIBLE (0) gives GONE (8),
                // and any other value, such as INVISIBLE (4), gives VISIBLE. With no view model or
                // no statu the value stays 0, so the slot ends up GONE.
                if (viewModelStatu != null) {
                    // read viewModel.statu.get()
                    viewModelStatuGet0 = viewModelStatu.get();
                }

                    // read viewModel.statu.get() == View.VISIBLE
                    boolean viewModelStatuGetViewVISIBLE = (viewModelStatuGet0) == (View.VISIBLE);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelStatuGetViewVISIBLE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.statu.get() == View.VISIBLE ? View.GONE : View.VISIBLE
                    viewModelStatuGetViewVISIBLEViewGONEViewV = ((viewModelStatuGetViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
            }
            // The delete commands are not observed, so they are reread only for a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.del2Click
                    viewModelDel2Click = viewModel.getDel2Click();
                    // read viewModel.del1Click
                    viewModelDel1Click = viewModel.getDel1Click();
                    // read viewModel.del3Click
                    viewModelDel3Click = viewModel.getDel3Click();
                }
            }
        }

        // Each view update uses the same mask as the value it reads, so an unchanged book or statu
        // leaves its views untouched. Books 0, 1 and 2 go to details 1, 2 and 3 of the included
        // binding and set the visibility of layout slots 3, 5 and 7.
        if ((dirtyFlags & 0x34L) != 0) {

                this.mboundView11.setDetail1(viewModelBooks0);
                this.mboundView3.setVisibility(viewModelBooks0ViewVISIBLEViewINVISIBL);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.mboundView11.setDetail2(viewModelBooks1);
                this.mboundView5.setVisibility(viewModelBooks1ViewVISIBLEViewINVISIBL);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                this.mboundView11.setDetail3(viewModelBooks2);
                this.mboundView7.setVisibility(viewModelBooks2ViewVISIBLEViewINVISIBL);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(viewModelStatuGetViewVISIBLEViewGONEViewV);
        }
        // Binds del1Click to the ImageView in slot 4, del2Click to slot 6 and del3Click to slot 8;
        // without a view model each of them receives null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDel1Click);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelDel2Click);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelDel3Click);
        }
        // Runs the included binding after its details were set above, so it shows the new books in
        // the same pass.
        executeBindingsOn(mboundView11);
    }
}
