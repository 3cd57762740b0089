/*
 * Binds the voice screen layout, which contains one included toolbar and four included title
 * layouts held as child bindings. The constructor maps 19 slots and passes the plain views to the
 * superclass. It then stores the five child bindings and registers each one. A
 * VoiceActivityViewModel is set under variable id 5, and its observable title list is watched in
 * local field slot 0. executeBindings hands the toolbar view model and the first four titles to
 * the children, then runs their bindings in the same pass. Invalidation, pending-binding checks
 * and the lifecycle owner are all forwarded to every child.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.bean.TitleBean;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;

import java.util.ArrayList;

public class VoiceActivityBinding extends AbstractVoiceActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 19 matches the mapBindings size. Slot 0 includes layout_toolbar, whose
        // binding lands in slot 2. Slot 1 includes four cover_view_title layouts, whose bindings
        // land in slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"cover_view_title", "cover_view_title", "cover_view_title", "cover_view_title"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.cover_view_title, R.layout.cover_view_title,
                R.layout.cover_view_title, R.layout.cover_view_title});
        // Views found by id take slots 7 to 18, after the root, the content layout and the six
        // include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.bannerViewPager, 9);
        sViewsWithIds.put(R.id.llItem, 10);
        sViewsWithIds.put(R.id.llErge, 11);
        sViewsWithIds.put(R.id.llGushi, 12);
        sViewsWithIds.put(R.id.llYingyu, 13);
        sViewsWithIds.put(R.id.llQimeng, 14);
        sViewsWithIds.put(R.id.recyclerSong, 15);
        sViewsWithIds.put(R.id.recycler_story, 16);
        sViewsWithIds.put(R.id.recycler_init, 17);
        sViewsWithIds.put(R.id.recycler_eg, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @Nullable
    public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;
    @Nullable
    public final com.lorririx.app.databinding.CoverViewTitleBinding titleBinding0;
    @Nullable
    public final com.lorririx.app.databinding.CoverViewTitleBinding titleBinding1;
    @Nullable
    public final com.lorririx.app.databinding.CoverViewTitleBinding titleBinding2;
    @Nullable
    public final com.lorririx.app.databinding.CoverViewTitleBinding titleBinding3;

    public VoiceActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size and covers slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public VoiceActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: a single observable slot, used for the title list.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.lorririx.app.view.ScrollSwipeRefreshLayout) bindings[7]
            );
        this.toolbarBinding = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[2];
        // Each included binding is registered as a child of this one right after it is read from
        // the array.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleBinding0 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[3];
        setContainedBinding(this.titleBinding0);
        this.titleBinding1 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[4];
        setContainedBinding(this.titleBinding1);
        this.titleBinding2 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[5];
        setContainedBinding(this.titleBinding2);
        this.titleBinding3 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[6];
        setContainedBinding(this.titleBinding3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is set alone, and it falls inside both the 0x7 and 0x6 masks, so the next
                // pass rebinds the toolbar and all titles. The children are invalidated too, so
                // their own views refresh.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        titleBinding0.invalidateAll();
        titleBinding1.invalidateAll();
        titleBinding2.invalidateAll();
        titleBinding3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, since this binding is not fully applied until every
        // child is.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding0.hasPendingBindings()) {
            return true;
        }
        if (titleBinding1.hasPendingBindings()) {
            return true;
        }
        if (titleBinding2.hasPendingBindings()) {
            return true;
        }
        if (titleBinding3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same variable id the layout uses for the view model. Other ids return false.
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.main.VoiceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.main.VoiceActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 marks a new view model. It falls inside both masks, so the toolbar and the
            // titles are read again from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so any lifecycle-aware data they observe follows
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding0.setLifecycleOwner(lifecycleOwner);
        titleBinding1.setLifecycleOwner(lifecycleOwner);
        titleBinding2.setLifecycleOwner(lifecycleOwner);
        titleBinding3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title list, registered by updateRegistration(0, ...) in executeBindings.
        // Other slots are unused and return false.
        switch (localFieldId) {
            case 0 :
                return onTitleListChanged((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleListChanged(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>> TitleList, int fieldId) {
        // Field id 0 signals a whole-value change, which is what ObservableField.set sends.
        // Returning true asks for a rebind with bit 0 raised.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.mvvm.main.VoiceActivityViewModel viewModel = this.viewModel;
        ToolbarViewModel toolbarViewModel = null;
        TitleBean title0 = null;
        TitleBean title1 = null;
        TitleBean title2 = null;
        TitleBean title3 = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The toolbar view model is read only on bit 1 or bit 2. Example: flags of 0x1 give
            // 0x1 & 0x6 = 0, so the toolbar is left alone while the titles are read again.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
            ObservableField<ArrayList<TitleBean>> titleList = null;
            if (viewModel != null) {
                titleList = viewModel.getTitleList();
            }
            // This re-points slot 0 at the current model's list so that changes to it arrive in
            // onFieldChange. Passing null drops the old registration.
            updateRegistration(0, titleList);
            ArrayList<TitleBean> titles = null;
            if (titleList != null) {
                titles = titleList.get();
            }
            // getFromList returns null for an index past the list end. Example: with a two-item
            // list, title0 and title1 are set, while title2 and title3 stay null and clear those
            // titles.
            if (titles != null) {
                title1 = getFromList(titles, 1);
                title3 = getFromList(titles, 3);
                title0 = getFromList(titles, 0);
                title2 = getFromList(titles, 2);
            }
        }
        // The toolbar is only given a view model when one was read above. A pass caused by the
        // title list alone therefore does not overwrite it with null.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbarBinding.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            titleBinding0.setTitle(title0);
            titleBinding1.setTitle(title1);
            titleBinding2.setTitle(title2);
            titleBinding3.setTitle(title3);
        }
        // The children run their pending bindings here, after their variables were set above, so
        // the new values show in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(titleBinding0);
        executeBindingsOn(titleBinding1);
        executeBindingsOn(titleBinding2);
        executeBindingsOn(titleBinding3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): titleList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
