/*
 * Binds the drawing screen's views to a DrawingViewModel. The search field, search icon and title
 * text get commands and text from the model, three included title layouts get the first three
 * entries of its titles list, and an included toolbar gets its toolbar model. Setting the model,
 * or a change in an observed field, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * mask matches. Text typed into the search field flows back into the model's keyword through the
 * inverse listener, which marks the search text dirty again.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.bean.TitleBean;
import com.lorririx.app.mvvm.main.draw.DrawingViewModel;
import com.lorririx.app.view.ScrollSwipeRefreshLayout;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.edittext.EditTextBindingAdapter;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;

public class DrawingBinding2 extends DrawingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots: 0 to 5 are tagged views, 6 to 9 are included layouts and 10 to 14
        // are views found by id; each setIncludes call names the parent slot that the include sits
        // under.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {6}
            , new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1
            , new String[] {"cover_view_title", "cover_view_title"}
            , new int[] {7, 8}
            , new int[] {R.layout.cover_view_title,
                R.layout.cover_view_title});
        sIncludes.setIncludes(5
            , new String[] {"cover_view_title"}
            , new int[] {9}
            , new int[] {R.layout.cover_view_title});
        // Maps view ids to slots so that mapBindings can place these views, which carry no binding
        // expressions, into the array by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.bannerViewPager, 11);
        sViewsWithIds.put(R.id.recyclerSound, 12);
        sViewsWithIds.put(R.id.recyclerOrdinary, 13);
        sViewsWithIds.put(R.id.recyclerRecommend, 14);
    }
    @Nullable
    public final LayoutToolbarBinding mboundView2;
    @NonNull
    public final LinearLayout swipeContainer;
    @NonNull
    public final LinearLayout sideContainer;
    @Nullable
    public final CoverViewTitleBinding mboundView1;
    @Nullable
    public final CoverViewTitleBinding mboundView12;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): searchText
        flag 1 (0x2L): titleList
        flag 2 (0x4L): coverView
        flag 3 (0x8L): drawingViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    public long dirtyFlags = -1L;

    public DrawingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 15-slot array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DrawingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (BannerViewPager) bindings[11]
            , (CoverViewTitleBinding) bindings[9]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[12]
            , (ScrollSwipeRefreshLayout) bindings[10]
            );
        // Each include is registered with setContainedBinding so its binding state is tied to this
        // one.
        this.mboundView2 = (LayoutToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.swipeContainer = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.swipeContainer.setTag(null);
        this.sideContainer = (LinearLayout) bindings[1];
        this.sideContainer.setTag(null);
        this.mboundView1 = (CoverViewTitleBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        this.mboundView12 = (CoverViewTitleBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.searchIcon = (ImageView) bindings[2];
        this.searchIcon.setTag(null);
        this.searchInput = (EditText) bindings[3];
        this.searchInput.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[5];
        this.rootLayout.setTag(null);
        // toolbar comes from slot 9 through the superclass, so it is registered here like
        // the other includes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks every view for the first pass, including the text watcher, which only the
        // invalidate-all bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them; 0x10 alone matches every
                // mask in executeBindings, so all views are refreshed.
                dirtyFlags = 0x10L;
        }
        // Forwards to each include so that their views are fully rebound too.
        mboundView2.invalidateAll();
        mboundView1.invalidateAll();
        mboundView12.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any included one still has flags set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and any other id returns false; a value of the wrong type
        // fails the cast with ClassCastException.
        if (5 == variableId) {
            setDrawingViewModel((DrawingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawingViewModel(@Nullable DrawingViewModel DrawingViewModel) {
        this.mViewModel = DrawingViewModel;
        synchronized(this) {
            // Bit 0x8 matches the 0x18, 0x19 and 0x1a masks, so a new model re-reads the commands,
            // the keyword and the titles.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so any LiveData they observe follows this screen's
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration: 0 for the keyword, 1 for the
        // titles and 2 for a cover title binding.
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTitleListChanged((ObservableField<ArrayList<TitleBean>>) object, fieldId);
            case 2 :
                return onCoverViewChanged((CoverViewTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchTextChanged(ObservableField<String> object, int fieldId) {
        // Only fieldId 0, which an ObservableField sends on set, marks the search text dirty;
        // other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleListChanged(ObservableField<ArrayList<TitleBean>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCoverViewChanged(CoverViewTitleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // mid-pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Command<Void> openSearchMySubjectCommand = null;
        Command<Void> titleClickCommand = null;
        String getSearchTextGet = null;
        ObservableField<ArrayList<TitleBean>> titles = null;
        DrawingViewModel drawingViewModel = mViewModel;
        TitleBean title2TitleBean = null;
        TitleBean title0TitleBean = null;
        TitleBean title1TitleBean = null;
        ObservableField<String> searchText = null;
        ToolbarViewModel toolbarViewModel2 = null;

        // 0x1b covers the keyword, titles, model and invalidate-all bits; the model is read only
        // when one of these is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Commands and the toolbar model depend only on the model itself, so they are re-read
            // for bits 0x8 or 0x10 but not for keyword or titles changes.
            if (((dirtyFlags & 0x18L) != 0)) {

                    if (drawingViewModel != null) {
                        // read drawingViewModel.openMoreCommand
                        openSearchMySubjectCommand = drawingViewModel.getOpenMoreCommand();
                        // read drawingViewModel.openCollectMoreCommand
                        titleClickCommand = drawingViewModel.getOpenCollectMoreCommand();
                        // read drawingViewModel.toolbarViewModel
                        toolbarViewModel2 = drawingViewModel.toolbarViewModel;
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (drawingViewModel != null) {
                        // read drawingViewModel.keyword
                        searchText = drawingViewModel.getKeyword();
                    }
                    // Registers a listener on the current keyword at slot 0, replacing any earlier
                    // one; with a null model the slot is given null.
                    updateRegistration(0, searchText);


                    if (searchText != null) {
                        // read drawingViewModel.keyword.get()
                        getSearchTextGet = searchText.get();
                    }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (drawingViewModel != null) {
                        // read drawingViewModel.titles
                        titles = drawingViewModel.getTitles();
                    }
                    // Registers the titles field at slot 1, so a later set on it reaches
                    // onTitleListChanged and bit 0x2.
                    updateRegistration(1, titles);


                    if (titles != null) {
                        // read drawingViewModel.titles.get()
                        ArrayList<TitleBean> titlesGet = titles.get();

                        // getFromList returns null for an index past the end, so with only two
                        // titles title2TitleBean stays null and the third include gets a null
                        // title.
                        if (titlesGet != null) {
                            // read drawingViewModel.titles.get()[2]
                            title2TitleBean = ViewDataBinding.getFromList(titlesGet, 2);
                            // read drawingViewModel.titles.get()[0]
                            title0TitleBean = ViewDataBinding.getFromList(titlesGet, 0);
                            // read drawingViewModel.titles.get()[1]
                            title1TitleBean = ViewDataBinding.getFromList(titlesGet, 1);
                        }
                    }
            }
        }


        // For example, a keyword-only change sets 0x1, which fails this 0x18 test, so the click
        // and editor-action commands are not rebound on that pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setViewModel(toolbarViewModel2);
            ViewBindingAdapter2.bindOnClickCommand(this.searchIcon, openSearchMySubjectCommand);
            EditTextBindingAdapter.bindEditorAction(this.searchInput, openSearchMySubjectCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.titleText, titleClickCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setTitle(title0TitleBean);
            this.mboundView12.setTitle(title1TitleBean);
            this.toolbar.setTitle(title2TitleBean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
            // text that came from typing does not loop back through the watcher.
            TextViewBindingAdapter.setText(this.searchInput, getSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on the invalidate-all pass; after each text change the watcher calls
            // the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        // Included bindings run after this one has handed them new view models and titles, so they
        // apply those values in the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView12);
        executeBindingsOn(toolbar);
    }
    // writes the edited search text back into drawingViewModel.keyword
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String to store in the model.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // drawingViewModel.keyword != null
            boolean drawingViewModelKeywordJavaLangObjectNull = false;
            // drawingViewModel != null
            boolean drawingViewModelJavaLangObjectNull = false;
            // drawingViewModel.keyword
            ObservableField<String> drawingViewModelKeyword = null;
            // drawingViewModel
            DrawingViewModel drawingViewModel = mViewModel;

            // With no model, or no keyword field, the typed text is dropped.
            drawingViewModelJavaLangObjectNull = (drawingViewModel) != (null);
            if (drawingViewModelJavaLangObjectNull) {

                drawingViewModelKeyword = drawingViewModel.getKeyword();

                drawingViewModelKeywordJavaLangObjectNull = (drawingViewModelKeyword) != (null);
                if (drawingViewModelKeywordJavaLangObjectNull) {

                    // set notifies the listener registered at slot 0, which marks bit 0x1, so the
                    // next pass writes the same text back and setText then skips it.
                    drawingViewModelKeyword.set(callbackArg_0);
                }
            }
        }
    };
}
