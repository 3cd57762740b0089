/*
 * Keeps the book detail screen in step with a DrawDetailViewModel. The screen shows a cover, a
 * name, a description, two counts, a collect icon, two click targets, an included toolbar and two
 * included rows of three DetailBean cells each. Each observable the view model exposes, and each
 * of the first six list elements, is registered under a local field id from 0 to 8. A change to
 * one ORs one bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits, reads only the values whose masks are hit, pushes them into the views, and then runs the
 * three included bindings.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;
import com.lorririx.module_base.binding.view.ViewAdapter;

public class DrawDetailActivityBindingImpl extends DrawDetailActivityBinding  {

    /**
     * Maps the included layouts onto the 13 binding slots. The root (slot 0) hosts the toolbar
     * binding in slot 10, and the LinearLayouts in slots 8 and 9 each host a cover row, in slots
     * 11 and 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(8, 
            new String[] {"cover_view_books"},
            new int[] {11},
            new int[] {R.layout.cover_view_books});
        sIncludes.setIncludes(9, 
            new String[] {"cover_view_books"},
            new int[] {12},
            new int[] {R.layout.cover_view_books});
        // Null means mapBindings collects no id-only views beyond the tagged views and includes.
        sViewsWithIds = null;
    }
    /**
     * One bit per change source: 0x1 books[5], 0x2 books[3], 0x4 books[1], 0x8 collectStatu, 0x10
     * the books field, 0x20 detail, 0x40 books[4], 0x80 books[0], 0x100 books[2], 0x200 the view
     * model, 0x400 invalidateAll. It starts as all ones, and the constructor's invalidateAll
     * narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Collect icon: its image comes from setRes with the collect status, and its click goes to
     * collectClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewBooksBinding mboundView81;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Second row of cells, fed books[3] to books[5]; its container mboundView9 is hidden unless
     * the list has more than three entries.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewBooksBinding mboundView91;

    public DrawDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-element array laid out as sIncludes
        // describes, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DrawDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 9 local fields matches ids 0 to 8 used by updateRegistration and
        // onFieldChange; bindings[0] is the root LinearLayout, stored as lay.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the views' tags free
        // for other use.
        this.lay.setTag(null);
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[10];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.lorririx.app.databinding.CoverViewBooksBinding) bindings[11];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.lorririx.app.databinding.CoverViewBooksBinding) bindings[12];
        setContainedBinding(this.mboundView91);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Without this first invalidation the views would stay empty until some observable fired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x400 already falls in every mask and so
                // covers any bits pending before.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated
        // separately.
        mboundView0.invalidateAll();
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is checked here first, then in each included binding; any one with
            // pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12, the id that setViewModel announces, is accepted. Any other id
        // returns false so the caller knows the variable is not part of this layout, and a value
        // of the wrong type fails the cast.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.draw_detail.DrawDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.draw_detail.DrawDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask, so a new view model makes the next pass re-read and
            // re-register every observable.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here must match the updateRegistration calls in executeBindings: 0 books[5], 1
        // books[3], 2 books[1], 3 collectStatu, 4 the books field, 5 detail, 6 books[4], 7
        // books[0], 8 books[2]. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBooks5((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 1 :
                return onChangeViewModelBooks3((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 2 :
                return onChangeViewModelBooks1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 3 :
                return onChangeViewModelCollectStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBooks((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 5 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<com.lorririx.app.bean.BookBean>) object, fieldId);
            case 6 :
                return onChangeViewModelBooks4((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 7 :
                return onChangeViewModelBooks0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 8 :
                return onChangeViewModelBooks2((com.lorririx.app.bean.DetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBooks5(com.lorririx.app.bean.DetailBean ViewModelBooks5, int fieldId) {
        // Only field id 0 marks the bit and returns true, which triggers a rebind. Any other
        // property id of the bean returns false, so the view is left as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks3(com.lorririx.app.bean.DetailBean ViewModelBooks3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in masks 0x612 and 0x7d7, so just books[3] and the second
                    // row's first cell are refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks1(com.lorririx.app.bean.DetailBean ViewModelBooks1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectStatu(androidx.databinding.ObservableInt ViewModelCollectStatu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x608 blocks, which re-read the status and update
                    // the collect icon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelBooks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 means the whole list was replaced, so the size check and all six
                    // cells are recomputed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<com.lorririx.app.bean.BookBean> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 refreshes the cover, the name, the description and both counts
                    // together.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks4(com.lorririx.app.bean.DetailBean ViewModelBooks4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks0(com.lorririx.app.bean.DetailBean ViewModelBooks0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks2(com.lorririx.app.bean.DetailBean ViewModelBooks2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.draw_detail.DrawDetailViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelReadClick = null;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelBooks = null;
        java.util.List<com.lorririx.app.bean.DetailBean> ViewModelBooksGet = null;
        // These defaults (0, null, false) are what the views receive when the view model or a
        // value along the chain is null.
        int collectStatuValue = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelCollectClick = null;
        com.lorririx.app.bean.DetailBean viewModelBooks3 = null;
        com.lorririx.app.bean.DetailBean viewModelBooks4 = null;
        boolean viewModelBooksSizeGreaterThan3 = false;
        androidx.databinding.ObservableInt collectStatu = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.BookBean> viewModelDetail = null;
        com.lorririx.app.bean.DetailBean viewModelBooks5 = null;
        com.lorririx.app.bean.DetailBean viewModelBooks1 = null;
        com.lorririx.app.bean.BookBean viewModelDetailGet = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelDetailGetDescription = null;
        com.lorririx.app.bean.DetailBean viewModelBooks0 = null;
        java.lang.String viewModelDetailGetCover = null;
        int viewModelDetailGetViewsNum = 0;
        int viewModelDetailGetCollectNum = 0;
        java.lang.String viewModelDetailGetName = null;
        java.lang.String viewModelDetailGetViewsNumJavaLangString = null;
        java.lang.String viewModelDetailGetCollectNumJavaLangString = null;
        com.lorririx.app.bean.DetailBean viewModelBooks2 = null;

        // 0x7ff covers every source bit, so this read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectStatu
                        collectStatu = viewModel.getCollectStatu();
                    }
                    // Moves the listener for local id 3 to the current ObservableInt; passing null
                    // removes it, so a replaced view model's observable stops triggering rebinds.
                    updateRegistration(3, collectStatu);


                    if (collectStatu != null) {
                        // read viewModel.collectStatu.get()
                        collectStatuValue = collectStatu.get();
                    }
            }
            // 0x7d7 is set when the list field, any of the six registered elements, the view model
            // or invalidateAll changes.
            if ((dirtyFlags & 0x7d7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.books
                        viewModelBooks = viewModel.getBooks();
                    }
                    updateRegistration(4, viewModelBooks);


                    if (viewModelBooks != null) {
                        // read viewModel.books.get()
                        ViewModelBooksGet = viewModelBooks.get();
                    }


                    // The size test runs only for 0x610, because a change inside one element
                    // cannot change the list length. For example, 5 entries gives 5 > 3, true, so
                    // the second row shows; 3 entries or a null list (counted as 0) gives false,
                    // so it is GONE.
                    if ((dirtyFlags & 0x610L) != 0) {

                            // read (viewModel.books.get()).size(), treating a missing list as empty
                            viewModelBooksSizeGreaterThan3 = ((ViewModelBooksGet != null) ? ViewModelBooksGet.size() : 0) > (3);
                        if((dirtyFlags & 0x610L) != 0) {
                            if(viewModelBooksSizeGreaterThan3) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x611L) != 0) {


                            // getFromList returns null for an index past the end. With a 5-element
                            // list, index 5 yields null and the second row's third cell is given
                            // null.
                            if (ViewModelBooksGet != null) {
                                // read (ViewModelBooksGet)[5]
                                viewModelBooks5 = getFromList(ViewModelBooksGet, 5);
                            }
                            // Watching the element itself means an edit inside books[5] comes back
                            // as local id 0, setting bit 0x1, without the list being replaced.
                            updateRegistration(0, viewModelBooks5);
                    }
                    if ((dirtyFlags & 0x612L) != 0) {


                            if (ViewModelBooksGet != null) {
                                // read (ViewModelBooksGet)[3]
                                viewModelBooks3 = getFromList(ViewModelBooksGet, 3);
                            }
                            updateRegistration(1, viewModelBooks3);
                    }
                    if ((dirtyFlags & 0x614L) != 0) {


                            if (ViewModelBooksGet != null) {
                                // read (ViewModelBooksGet)[1]
                                viewModelBooks1 = getFromList(ViewModelBooksGet, 1);
                            }
                            updateRegistration(2, viewModelBooks1);
                    }
                    if ((dirtyFlags & 0x650L) != 0) {


                            if (ViewModelBooksGet != null) {
                                // read (ViewModelBooksGet)[4]
                                viewModelBooks4 = getFromList(ViewModelBooksGet, 4);
                            }
                            updateRegistration(6, viewModelBooks4);
                    }
                    if ((dirtyFlags & 0x690L) != 0) {


                            if (ViewModelBooksGet != null) {
                                // read (ViewModelBooksGet)[0]
                                viewModelBooks0 = getFromList(ViewModelBooksGet, 0);
                            }
                            updateRegistration(7, viewModelBooks0);
                    }
                    if ((dirtyFlags & 0x710L) != 0) {


                            if (ViewModelBooksGet != null) {
                                // read (ViewModelBooksGet)[2]
                                viewModelBooks2 = getFromList(ViewModelBooksGet, 2);
                            }
                            updateRegistration(8, viewModelBooks2);
                    }
            }
            // The commands and the toolbar view model are plain reads, not observables, so they
            // are refreshed only when the view model changes or on invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectClick
                        viewModelCollectClick = viewModel.getCollectClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.readClick
                        viewModelReadClick = viewModel.getReadClick();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                    }
                    // Registers detail under local id 5, so replacing its value sets bit 0x20.
                    updateRegistration(5, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }


                    // With no detail the strings stay null and both counts stay 0, so the count
                    // views show "0". Otherwise an int such as viewsNum 42 becomes the text "42".
                    if (viewModelDetailGet != null) {
                        // read viewModel.detail.get().name
                        viewModelDetailGetName = viewModelDetailGet.getName();
                        // read viewModel.detail.get().cover
                        viewModelDetailGetCover = viewModelDetailGet.getCover();
                        // read viewModel.detail.get().viewsNum
                        viewModelDetailGetViewsNum = viewModelDetailGet.getViewsNum();
                        // read viewModel.detail.get().collectNum
                        viewModelDetailGetCollectNum = viewModelDetailGet.getCollectNum();
                        // read viewModel.detail.get().description
                        viewModelDetailGetDescription = viewModelDetailGet.getDescription();
                    }


                    // read (viewModelDetailGet.viewsNum) + ("")
                    viewModelDetailGetViewsNumJavaLangString = (viewModelDetailGetViewsNum) + ("");
                    // read (viewModelDetailGet.collectNum) + ("")
                    viewModelDetailGetCollectNumJavaLangString = (viewModelDetailGetCollectNum) + ("");
            }
        }
        // The write phase uses the same masks as the reads, so a view is touched only when one of
        // its inputs was marked.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelCollectClick);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelReadClick);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelDetailGetCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailGetViewsNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailGetCollectNumJavaLangString);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The collect status int is handed to setRes as read, and 0 when there is no view
            // model or status.
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView6, collectStatuValue);
        }
        // Bits 0x80, 0x4 and 0x100 each update one cell of the first row, so one element's change
        // redraws just that cell.
        if ((dirtyFlags & 0x690L) != 0) {

            this.mboundView81.setDetail1(viewModelBooks0);
        }
        if ((dirtyFlags & 0x614L) != 0) {

            this.mboundView81.setDetail2(viewModelBooks1);
        }
        if ((dirtyFlags & 0x710L) != 0) {

            this.mboundView81.setDetail3(viewModelBooks2);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The second row's container follows the size test: VISIBLE only for more than three
            // books, otherwise GONE so it takes no space.
            this.mboundView9.setVisibility(((viewModelBooksSizeGreaterThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Books 3 to 5 fill the second row in order, under bits 0x2, 0x40 and 0x1.
        if ((dirtyFlags & 0x612L) != 0) {

            this.mboundView91.setDetail1(viewModelBooks3);
        }
        if ((dirtyFlags & 0x650L) != 0) {

            this.mboundView91.setDetail2(viewModelBooks4);
        }
        if ((dirtyFlags & 0x611L) != 0) {

            this.mboundView91.setDetail3(viewModelBooks5);
        }
        // The included bindings run last, so they draw with the values just pushed into them in
        // this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView91);
    }
}
