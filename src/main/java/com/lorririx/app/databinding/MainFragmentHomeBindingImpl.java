/*
 * Binds a HomeViewModel to the home screen's view tree. It keeps the layout's views and nineteen
 * included sub-bindings, listens to the view model's observable fields and to single list items,
 * and copies their values into views. Each change comes in through onFieldChange and sets one bit
 * in mDirtyFlags. A later rebind runs executeBindings, which takes and clears those bits, re-reads
 * and re-registers only what they cover, writes the matching views, and then runs the included
 * bindings. invalidateAll and setViewModel set bits 27 and 26, and every read and write mask
 * contains both, so either call refreshes everything.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.lorririx.app.BR;
import com.lorririx.app.R;
import com.lorririx.app.bean.AdBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.MenuBean;
import com.lorririx.app.bean.TitleBean;
import com.lorririx.app.binding.banner.ViewAdapter;
import com.lorririx.app.model.main.home.HomeViewModel;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner and toolbar views go to the superclass constructor. Every other bound view and
 * included binding is held in the final fields below, each filled once by the private constructor.
 */
public class MainFragmentHomeBindingImpl extends MainFragmentHomeBinding  {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts, so it creates a
     * sub-binding object for them instead of storing a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings must locate by view id rather than by layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 37, one entry per slot 0 to 36, and must match the slot count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Each call gives the container slot, the include layout names, the slots the sub-bindings
        // will take, and their layout resources. Container 7 holds five title covers at slots 22,
        // 27, 30, 31 and 35, which the constructor casts into mboundView71 to mboundView75 in that
        // order; they later receive titles 0 to 4.
        sIncludes.setIncludes(7, 
            new String[] {"cover_view_title", "cover_view_title", "cover_view_title", "cover_view_title", "cover_view_title"},
            new int[] {22, 27, 30, 31, 35},
            new int[] {R.layout.cover_view_title, R.layout.cover_view_title, R.layout.cover_view_title, R.layout.cover_view_title,
                R.layout.cover_view_title});
        // Container 8 holds five menu covers at slots 17 to 21. These become mboundView81 to
        // mboundView85, and executeBindings gives them menus items 0 to 4 in the same order.
        sIncludes.setIncludes(8, 
            new String[] {"cover_view_menu", "cover_view_menu", "cover_view_menu", "cover_view_menu", "cover_view_menu"},
            new int[] {17, 18, 19, 20, 21},
            new int[] {R.layout.cover_view_menu, R.layout.cover_view_menu, R.layout.cover_view_menu, R.layout.cover_view_menu,
                R.layout.cover_view_menu});
        // Container 9 holds two suggest covers at slots 23 and 24. They become mboundView91 and
        // mboundView92 and show subject items 0 and 1.
        sIncludes.setIncludes(9, 
            new String[] {"cover_view_suggest", "cover_view_suggest"},
            new int[] {23, 24},
            new int[] {R.layout.cover_view_suggest, R.layout.cover_view_suggest});
        // Container 10 holds two video covers at slots 25 and 26. The constructor builds
        // mboundView102 from slot 25 and mboundView101 from slot 26, so slot 25 shows subject item
        // 2 and slot 26 shows subject item 3.
        sIncludes.setIncludes(10, 
            new String[] {"cover_view_video", "cover_view_video"},
            new int[] {25, 26},
            new int[] {R.layout.cover_view_video, R.layout.cover_view_video});
        // Container 12 holds one books cover at slot 28 (mboundView121), which receives books
        // items 0, 1 and 2 through three separate setters.
        sIncludes.setIncludes(12, 
            new String[] {"cover_view_books"},
            new int[] {28},
            new int[] {R.layout.cover_view_books});
        // Container 13 holds one books cover at slot 29 (mboundView131), which receives books
        // items 3, 4 and 5.
        sIncludes.setIncludes(13, 
            new String[] {"cover_view_books"},
            new int[] {29},
            new int[] {R.layout.cover_view_books});
        // Container 15 holds three music covers at slots 32 to 34. They become mboundView151 to
        // mboundView153 and show audio items 0 to 2.
        sIncludes.setIncludes(15, 
            new String[] {"cover_view_music", "cover_view_music", "cover_view_music"},
            new int[] {32, 33, 34},
            new int[] {R.layout.cover_view_music, R.layout.cover_view_music, R.layout.cover_view_music});
        // Only the toolbar is found by id. It takes slot 36, the last of the 37 slots, and is
        // passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is never written by executeBindings; it is only located and handed on.
        sViewsWithIds.put(R.id.toolbar, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Holds the two video covers. executeBindings makes it visible only when the subject list has
     * more than two items.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows subject item 3; built from slot 26.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView101;
    /**
     * Shows subject item 2; built from slot 25.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView102;
    /**
     * Receives the view model's layout manager, a scroll position from scrollBook and an adapter
     * built from MDatas with bookLayoutId.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    /**
     * Holds the first books cover and is visible when the books list has at least one item.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewBooksBinding mboundView121;
    /**
     * Holds the second books cover and is visible only when the books list has more than three
     * items.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewBooksBinding mboundView131;
    /**
     * Shows the video list, laid out with cartoonLayoutId.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView14;
    /**
     * Holds the three music covers and is visible when the audio list is non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMusicBinding mboundView151;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMusicBinding mboundView152;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMusicBinding mboundView153;
    /**
     * Shows the game list, laid out with gameLayoutId.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView16;
    /**
     * Carries two bindings at once: its text comes from age, and its click runs loginClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Click runs searchClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the avatar through the circle image adapter, and its click runs initInfoClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Click runs lockClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Its visibility is the raw showPoint integer.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Holds the five title covers. It has no visibility binding, so it stays as the layout
     * declares it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView71;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView72;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView73;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView74;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView75;
    /**
     * Holds the five menu covers. It has no visibility binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView81;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView82;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView83;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView84;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView85;
    /**
     * Holds the two suggest covers and is visible when the subject list has at least one item.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewSuggestBinding mboundView91;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewSuggestBinding mboundView92;

    /**
     * mapBindings walks the inflated tree and fills a 37-slot array, using layout tags, sIncludes
     * and sViewsWithIds. The private constructor then pulls typed references out of it.
     */
    public MainFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot index read here must match the ones declared in sIncludes and sViewsWithIds, or
     * the casts fail at runtime.
     */
    private MainFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 is the number of local field ids available to updateRegistration, ids 0 to 25,
        // which match the cases in onFieldChange. Slot 1 is the banner and slot 36 is the toolbar.
        super(bindingComponent, root, 26
            , (com.to.aboomy.banner.Banner) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            );
        // Clears the layout tag that mapBindings used to find this view, so the tag no longer
        // carries mapping data.
        this.banner.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // setContainedBinding makes this binding the parent of the include, so a rebind the
        // include requests goes through this binding instead of being scheduled alone.
        this.mboundView101 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[26];
        setContainedBinding(this.mboundView101);
        // Slot 25 goes into the field named 102 while slot 26 went into 101. Keep this pairing if
        // the include order in the layout changes.
        this.mboundView102 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[25];
        setContainedBinding(this.mboundView102);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (com.lorririx.app.databinding.CoverViewBooksBinding) bindings[28];
        setContainedBinding(this.mboundView121);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView131 = (com.lorririx.app.databinding.CoverViewBooksBinding) bindings[29];
        setContainedBinding(this.mboundView131);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView151 = (com.lorririx.app.databinding.CoverViewMusicBinding) bindings[32];
        setContainedBinding(this.mboundView151);
        this.mboundView152 = (com.lorririx.app.databinding.CoverViewMusicBinding) bindings[33];
        setContainedBinding(this.mboundView152);
        this.mboundView153 = (com.lorririx.app.databinding.CoverViewMusicBinding) bindings[34];
        setContainedBinding(this.mboundView153);
        this.mboundView16 = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[22];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[27];
        setContainedBinding(this.mboundView72);
        this.mboundView73 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[30];
        setContainedBinding(this.mboundView73);
        this.mboundView74 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[31];
        setContainedBinding(this.mboundView74);
        this.mboundView75 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[35];
        setContainedBinding(this.mboundView75);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[17];
        setContainedBinding(this.mboundView81);
        this.mboundView82 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[18];
        setContainedBinding(this.mboundView82);
        this.mboundView83 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[19];
        setContainedBinding(this.mboundView83);
        this.mboundView84 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[20];
        setContainedBinding(this.mboundView84);
        this.mboundView85 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[21];
        setContainedBinding(this.mboundView85);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.lorririx.app.databinding.CoverViewSuggestBinding) bindings[23];
        setContainedBinding(this.mboundView91);
        this.mboundView92 = (com.lorririx.app.databinding.CoverViewSuggestBinding) bindings[24];
        setContainedBinding(this.mboundView92);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must come last: invalidateAll calls invalidateAll on every included binding field, and
        // any field assigned after this point would still be null.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of all nineteen includes.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which onFieldChange and setViewModel may change from other
        // threads.
        synchronized(this) {
                // A plain assignment, not an OR: any bits already pending are dropped. Nothing is
                // lost, because bit 27 (0x8000000) is part of every read and write mask in
                // executeBindings.
                mDirtyFlags = 0x8000000L;
        }
        // Each include is invalidated too, so its own views are redrawn, not only the values this
        // binding passes to it.
        mboundView81.invalidateAll();
        mboundView82.invalidateAll();
        mboundView83.invalidateAll();
        mboundView84.invalidateAll();
        mboundView85.invalidateAll();
        mboundView71.invalidateAll();
        mboundView91.invalidateAll();
        mboundView92.invalidateAll();
        mboundView102.invalidateAll();
        mboundView101.invalidateAll();
        mboundView72.invalidateAll();
        mboundView121.invalidateAll();
        mboundView131.invalidateAll();
        mboundView73.invalidateAll();
        mboundView74.invalidateAll();
        mboundView151.invalidateAll();
        mboundView152.invalidateAll();
        mboundView153.invalidateAll();
        mboundView75.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame merge into one pass.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any include has work pending. It returns false only
     * when all twenty are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, then checks the includes outside
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in the same order they are invalidated and executed elsewhere
        // in the class.
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView82.hasPendingBindings()) {
            return true;
        }
        if (mboundView83.hasPendingBindings()) {
            return true;
        }
        if (mboundView84.hasPendingBindings()) {
            return true;
        }
        if (mboundView85.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView92.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        if (mboundView131.hasPendingBindings()) {
            return true;
        }
        if (mboundView73.hasPendingBindings()) {
            return true;
        }
        if (mboundView74.hasPendingBindings()) {
            return true;
        }
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        if (mboundView152.hasPendingBindings()) {
            return true;
        }
        if (mboundView153.hasPendingBindings()) {
            return true;
        }
        if (mboundView75.hasPendingBindings()) {
            return true;
        }
        // Reached only when mDirtyFlags is zero and no include has pending bindings.
        return false;
    }

    /**
     * Variable id 12 is the only one accepted, and it is the same id setViewModel reports. A value
     * that is not a HomeViewModel fails the cast with a ClassCastException, while null is passed
     * through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                setViewModel((HomeViewModel) variable);
            }
            else {
                // Returning false tells the caller the variable does not belong to this layout;
                // nothing is stored.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * There is no equality check, so passing the same view model again still triggers a full
     * re-read.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Written before the flag is set, so the next executeBindings, which reads mViewModel
        // once, sees the new model.
        this.mViewModel = ViewModel;
        // Bit 26 (0x4000000) is in every mask, so a new view model, or null, reaches every view.
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells property callbacks registered on this binding that variable 12 changed.
        notifyPropertyChanged(12);
        // Queues the pass that applies the new model.
        super.requestRebind();
    }

    /**
     * The owner is also passed to every include, so observers inside them follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class stores the owner first; the includes are then updated in the same order
        // used elsewhere.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView82.setLifecycleOwner(lifecycleOwner);
        mboundView83.setLifecycleOwner(lifecycleOwner);
        mboundView84.setLifecycleOwner(lifecycleOwner);
        mboundView85.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView92.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
        mboundView131.setLifecycleOwner(lifecycleOwner);
        mboundView73.setLifecycleOwner(lifecycleOwner);
        mboundView74.setLifecycleOwner(lifecycleOwner);
        mboundView151.setLifecycleOwner(lifecycleOwner);
        mboundView152.setLifecycleOwner(lifecycleOwner);
        mboundView153.setLifecycleOwner(lifecycleOwner);
        mboundView75.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an observable registered through updateRegistration under localFieldId reports a
     * change. Case n sets bit n of mDirtyFlags; for example, case 13, the MDatas field, sets
     * 0x2000. A true result tells the base class to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast must match the type registered under that id in executeBindings; if a
        // registration id changes, this switch must change with it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudio1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 1 :
                return onChangeViewModelSubject3((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 2 :
                return onChangeViewModelBooks3((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 3 :
                return onChangeViewModelBooks((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 4 :
                return onChangeViewModelSubject((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 5 :
                return onChangeViewModelAudio2((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 6 :
                return onChangeViewModelMAdBeans((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>>) object, fieldId);
            case 7 :
                return onChangeViewModelAudio((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 8 :
                return onChangeViewModelGame((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 9 :
                return onChangeViewModelBooks4((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 10 :
                return onChangeViewModelBooks0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 11 :
                return onChangeViewModelTitles((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>>) object, fieldId);
            case 12 :
                return onChangeViewModelSubject0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 13 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 14 :
                return onChangeViewModelAge((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 15 :
                return onChangeViewModelBooks5((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 16 :
                return onChangeViewModelSubject1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 17 :
                return onChangeViewModelBooks1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 18 :
                return onChangeViewModelShowPoint((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelVideo((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 20 :
                return onChangeViewModelAudio0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 21 :
                return onChangeViewModelScrollBook((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelAvater((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 23 :
                return onChangeViewModelSubject2((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 24 :
                return onChangeViewModelMenus((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.MenuBean>>) object, fieldId);
            case 25 :
                return onChangeViewModelBooks2((com.lorririx.app.bean.DetailBean) object, fieldId);
        }
        // An id outside 0 to 25 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Like every handler below, this one marks its bit only for a whole-object change (BR._all). A
     * notification about one named property of this bean returns false, and nothing is redrawn.
     * Bit 0 feeds mboundView152.
     */
    private boolean onChangeViewModelAudio1(com.lorririx.app.bean.DetailBean ViewModelAudio1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds mboundView101 (subject item 3).
     */
    private boolean onChangeViewModelSubject3(com.lorririx.app.bean.DetailBean ViewModelSubject3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds the first detail of mboundView131 (books item 3).
     */
    private boolean onChangeViewModelBooks3(com.lorririx.app.bean.DetailBean ViewModelBooks3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 covers the books field itself: its size-based visibilities and all six books items are
     * re-read.
     */
    private boolean onChangeViewModelBooks(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelBooks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 covers the subject field: both container visibilities and all four subject items.
     */
    private boolean onChangeViewModelSubject(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelSubject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds mboundView153 (audio item 2).
     */
    private boolean onChangeViewModelAudio2(com.lorririx.app.bean.DetailBean ViewModelAudio2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 feeds the banner's ad list.
     */
    private boolean onChangeViewModelMAdBeans(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>> ViewModelMAdBeans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 covers the audio field: its visibility and all three audio items.
     */
    private boolean onChangeViewModelAudio(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 re-reads the game list together with gameLayoutId for mboundView16.
     */
    private boolean onChangeViewModelGame(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 feeds the second detail of mboundView131 (books item 4).
     */
    private boolean onChangeViewModelBooks4(com.lorririx.app.bean.DetailBean ViewModelBooks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 feeds the first detail of mboundView121 (books item 0).
     */
    private boolean onChangeViewModelBooks0(com.lorririx.app.bean.DetailBean ViewModelBooks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 re-reads all five titles; single TitleBean items have no registration of their own.
     */
    private boolean onChangeViewModelTitles(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>> ViewModelTitles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 feeds mboundView91 (subject item 0).
     */
    private boolean onChangeViewModelSubject0(com.lorririx.app.bean.DetailBean ViewModelSubject0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 rebuilds the adapter of mboundView11 from MDatas and bookLayoutId.
     */
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelMDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 rewrites the text of mboundView2.
     */
    private boolean onChangeViewModelAge(com.lorririx.module_base.bean.ObservableString ViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 feeds the third detail of mboundView131 (books item 5).
     */
    private boolean onChangeViewModelBooks5(com.lorririx.app.bean.DetailBean ViewModelBooks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 feeds mboundView92 (subject item 1).
     */
    private boolean onChangeViewModelSubject1(com.lorririx.app.bean.DetailBean ViewModelSubject1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 feeds the second detail of mboundView121 (books item 1).
     */
    private boolean onChangeViewModelBooks1(com.lorririx.app.bean.DetailBean ViewModelBooks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 re-applies the visibility of mboundView6.
     */
    private boolean onChangeViewModelShowPoint(androidx.databinding.ObservableInt ViewModelShowPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 rebuilds the adapter of mboundView14 from video and cartoonLayoutId.
     */
    private boolean onChangeViewModelVideo(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 feeds mboundView151 (audio item 0).
     */
    private boolean onChangeViewModelAudio0(com.lorririx.app.bean.DetailBean ViewModelAudio0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 re-applies the scroll position of mboundView11.
     */
    private boolean onChangeViewModelScrollBook(androidx.databinding.ObservableInt ViewModelScrollBook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 reloads the avatar in mboundView4.
     */
    private boolean onChangeViewModelAvater(com.lorririx.module_base.bean.ObservableString ViewModelAvater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 feeds mboundView102 (subject item 2).
     */
    private boolean onChangeViewModelSubject2(com.lorririx.app.bean.DetailBean ViewModelSubject2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 re-reads all five menus; single MenuBean items have no registration of their own.
     */
    private boolean onChangeViewModelMenus(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.MenuBean>> ViewModelMenus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 feeds the third detail of mboundView121 (books item 2).
     */
    private boolean onChangeViewModelBooks2(com.lorririx.app.bean.DetailBean ViewModelBooks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each block whose mask meets a dirty bit reads values from the
     * view model, re-registers listeners and computes derived values. Then each view write guarded
     * by the same mask applies them. The included bindings are run at the end. A block that does
     * not run leaves its locals at null, false or 0, and those defaults are never written, because
     * the write uses the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared here rather than at the end, so bits set by onFieldChange while this method
            // runs are kept for the next pass.
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works from one model even if setViewModel
        // runs in the middle.
        HomeViewModel viewModel = mViewModel;
        // These defaults are also what the views get when the view model or a list is null: empty
        // lists, 0 sizes, GONE for the size-based containers and null items.
        ObservableField<List<DetailBean>> viewModelBooks = null;
        List<DetailBean> viewModelBooksGet = null;
        int viewModelBooksGetSize = 0;
        boolean viewModelBooksGetSizeInt0 = false;
        boolean viewModelBooksGetSizeInt3 = false;
        int viewModelBooksGetSizeInt0VISIBLEGONE = 0;
        int viewModelBooksGetSizeInt3VISIBLEGONE = 0;
        DetailBean viewModelBooks0 = null;
        DetailBean viewModelBooks1 = null;
        DetailBean viewModelBooks2 = null;
        DetailBean viewModelBooks3 = null;
        DetailBean viewModelBooks4 = null;
        DetailBean viewModelBooks5 = null;
        ObservableField<List<DetailBean>> viewModelSubject = null;
        List<DetailBean> viewModelSubjectGet = null;
        int viewModelSubjectGetSize = 0;
        boolean viewModelSubjectGetSizeInt0 = false;
        boolean viewModelSubjectGetSizeInt2 = false;
        int viewModelSubjectGetSizeInt0VISIBLEGONE = 0;
        int viewModelSubjectGetSizeInt2VISIBLEGONE = 0;
        DetailBean viewModelSubject0 = null;
        DetailBean viewModelSubject1 = null;
        DetailBean viewModelSubject2 = null;
        DetailBean viewModelSubject3 = null;
        CarouselLayoutManager viewModelLayoutManager = null;
        BindingCommand<Void> viewModelInitInfoClick = null;
        BindingCommand<Void> viewModelLoginClick = null;
        BindingCommand<Void> viewModelLockClick = null;
        BindingCommand<Void> viewModelSearchClick = null;
        ObservableField<List<AdBean>> viewModelMAdBeans = null;
        List<AdBean> viewModelMAdBeansGet = null;
        ObservableField<List<DetailBean>> viewModelAudio = null;
        List<DetailBean> viewModelAudioGet = null;
        boolean viewModelAudioGetSizeInt0 = false;
        int viewModelAudioGetSizeInt0VISIBLEGONE = 0;
        DetailBean viewModelAudio0 = null;
        DetailBean viewModelAudio1 = null;
        DetailBean viewModelAudio2 = null;
        ObservableField<List<DetailBean>> viewModelMDatas = null;
        List<DetailBean> viewModelMDatasGet = null;
        int viewModelBookLayoutId = 0;
        ObservableField<List<DetailBean>> viewModelGame = null;
        List<DetailBean> viewModelGameGet = null;
        int viewModelGameLayoutId = 0;
        ObservableField<ArrayList<TitleBean>> viewModelTitles = null;
        ArrayList<TitleBean> viewModelTitlesGet = null;
        TitleBean viewModelTitles0 = null;
        TitleBean viewModelTitles1 = null;
        TitleBean viewModelTitles2 = null;
        TitleBean viewModelTitles3 = null;
        TitleBean viewModelTitles4 = null;
        ObservableString viewModelAvater = null;
        String viewModelAvaterGet = null;
        int viewModelAvaterError = 0;
        ObservableString viewModelAge = null;
        String viewModelAgeGet = null;
        ObservableInt viewModelShowPoint = null;
        int viewModelShowPointGet = 0;
        ObservableField<List<DetailBean>> viewModelVideo = null;
        List<DetailBean> viewModelVideoGet = null;
        int viewModelCartoonLayoutId = 0;
        ObservableInt viewModelScrollBook = null;
        int viewModelScrollBookGet = 0;
        ObservableField<ArrayList<MenuBean>> viewModelMenus = null;
        ArrayList<MenuBean> viewModelMenusGet = null;
        MenuBean viewModelMenus0 = null;
        MenuBean viewModelMenus1 = null;
        MenuBean viewModelMenus2 = null;
        MenuBean viewModelMenus3 = null;
        MenuBean viewModelMenus4 = null;

        // Skips every read when none of bits 0 to 27, the source changes plus the two full-refresh
        // bits, is set.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // 0xe02860c combines bits 2, 3, 9, 10, 15, 17 and 25 with the full-refresh bits 26 and
            // 27. The books list is re-read when the list field or any of the six books items it
            // feeds has changed.
            if ((dirtyFlags & 0xe02860cL) != 0) {

                    // With a null view model, viewModelBooks stays null and the registration below
                    // detaches the old listener.
                    if (viewModel != null) {
                        // read viewModel.books
                        viewModelBooks = viewModel.getBooks();
                    }
                    // Re-attaches the listener for local id 3 to the current books field and
                    // replaces any listener left on an older field object.
                    updateRegistration(3, viewModelBooks);


                    if (viewModelBooks != null) {
                        // read viewModel.books.get()
                        viewModelBooksGet = viewModelBooks.get();
                    }
                // Sizes and visibilities depend only on the list field, so item-level bits do not
                // recompute them. Worked example: a books list of 4 gives size > 0 and size > 3,
                // so both mboundView12 and mboundView13 become VISIBLE; a list of 2 leaves
                // mboundView13 GONE; a null list counts as size 0, so both are GONE.
                if ((dirtyFlags & 0xc000008L) != 0) {

                        // A null list leaves the size at 0 and does not throw.
                        if (viewModelBooksGet != null) {
                            // read viewModel.books.get().size()
                            viewModelBooksGetSize = viewModelBooksGet.size();
                        }


                        // read viewModel.books.get().size() > 0
                        viewModelBooksGetSizeInt0 = viewModelBooksGetSize > 0;
                        // read viewModel.books.get().size() > 3
                        viewModelBooksGetSizeInt3 = viewModelBooksGetSize > 3;
                    if((dirtyFlags & 0xc000008L) != 0) {
                        if(viewModelBooksGetSizeInt0) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0xc000008L) != 0) {
                        if(viewModelBooksGetSizeInt3) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read viewModel.books.get().size() > 0 ? View.VISIBLE : View.GONE
                        viewModelBooksGetSizeInt0VISIBLEGONE = ((viewModelBooksGetSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.books.get().size() > 3 ? View.VISIBLE : View.GONE
                        viewModelBooksGetSizeInt3VISIBLEGONE = ((viewModelBooksGetSizeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs when the list field or item 3's own bit (0x4) is set. getFromList returns
                // null when the list has no item 3, so a short list clears that detail.
                if ((dirtyFlags & 0xc00000cL) != 0) {

                        // Items are read from the same list snapshot as the size, so the
                        // visibility and the shown items agree.
                        if (viewModelBooksGet != null) {
                            // read viewModel.books.get(3)
                            viewModelBooks3 = getFromList(viewModelBooksGet, 3);
                        }
                        // Moves the item listener (id 2) to whatever bean is now at index 3; with
                        // null it only detaches the old one.
                        updateRegistration(2, viewModelBooks3);
                }
                // Books item 4 uses bit 9 (0x200) and local id 9.
                if ((dirtyFlags & 0xc000208L) != 0) {

                        if (viewModelBooksGet != null) {
                            // read viewModel.books.get(4)
                            viewModelBooks4 = getFromList(viewModelBooksGet, 4);
                        }
                        updateRegistration(9, viewModelBooks4);
                }
                // Books item 0 uses bit 10 (0x400) and local id 10.
                if ((dirtyFlags & 0xc000408L) != 0) {

                        if (viewModelBooksGet != null) {
                            // read viewModel.books.get(0)
                            viewModelBooks0 = getFromList(viewModelBooksGet, 0);
                        }
                        updateRegistration(10, viewModelBooks0);
                }
                // Books item 5 uses bit 15 (0x8000) and local id 15.
                if ((dirtyFlags & 0xc008008L) != 0) {

                        if (viewModelBooksGet != null) {
                            // read viewModel.books.get(5)
                            viewModelBooks5 = getFromList(viewModelBooksGet, 5);
                        }
                        updateRegistration(15, viewModelBooks5);
                }
                // Books item 1 uses bit 17 (0x20000) and local id 17.
                if ((dirtyFlags & 0xc020008L) != 0) {

                        if (viewModelBooksGet != null) {
                            // read viewModel.books.get(1)
                            viewModelBooks1 = getFromList(viewModelBooksGet, 1);
                        }
                        updateRegistration(17, viewModelBooks1);
                }
                // Books item 2 uses bit 25 (0x2000000) and local id 25.
                if ((dirtyFlags & 0xe000008L) != 0) {

                        if (viewModelBooksGet != null) {
                            // read viewModel.books.get(2)
                            viewModelBooks2 = getFromList(viewModelBooksGet, 2);
                        }
                        updateRegistration(25, viewModelBooks2);
                }
            }
            // 0xc811012 is subject's bit 4 plus item bits 1, 12, 16 and 23, plus the full-refresh
            // bits.
            if ((dirtyFlags & 0xc811012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subject
                        viewModelSubject = viewModel.getSubject();
                    }
                    // Re-attaches local id 4 to the current subject field; with a null field the
                    // old listener is only detached.
                    updateRegistration(4, viewModelSubject);


                    if (viewModelSubject != null) {
                        // read viewModel.subject.get()
                        viewModelSubjectGet = viewModelSubject.get();
                    }
                // Subject item 3, bit 1. It goes to mboundView101 in the video container.
                if ((dirtyFlags & 0xc000012L) != 0) {

                        if (viewModelSubjectGet != null) {
                            // read viewModel.subject.get(3)
                            viewModelSubject3 = getFromList(viewModelSubjectGet, 3);
                        }
                        updateRegistration(1, viewModelSubject3);
                }
                // Subject item 0, bit 12. It goes to mboundView91 in the suggest container.
                if ((dirtyFlags & 0xc001010L) != 0) {

                        if (viewModelSubjectGet != null) {
                            // read viewModel.subject.get(0)
                            viewModelSubject0 = getFromList(viewModelSubjectGet, 0);
                        }
                        updateRegistration(12, viewModelSubject0);
                }
                // Subject item 1, bit 16. It goes to mboundView92.
                if ((dirtyFlags & 0xc010010L) != 0) {

                        if (viewModelSubjectGet != null) {
                            // read viewModel.subject.get(1)
                            viewModelSubject1 = getFromList(viewModelSubjectGet, 1);
                        }
                        updateRegistration(16, viewModelSubject1);
                }
                // Worked example: a subject list of 1 item shows mboundView9 (size > 0) but hides
                // mboundView10 (size > 2 fails). A list of 3 shows both. A null list counts as 0
                // and hides both.
                if ((dirtyFlags & 0xc000010L) != 0) {

                        if (viewModelSubjectGet != null) {
                            // read viewModel.subject.get().size()
                            viewModelSubjectGetSize = viewModelSubjectGet.size();
                        }


                        // read viewModel.subject.get().size() > 2
                        viewModelSubjectGetSizeInt2 = viewModelSubjectGetSize > 2;
                        // read viewModel.subject.get().size() > 0
                        viewModelSubjectGetSizeInt0 = viewModelSubjectGetSize > 0;
                    if((dirtyFlags & 0xc000010L) != 0) {
                        if(viewModelSubjectGetSizeInt2) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if((dirtyFlags & 0xc000010L) != 0) {
                        if(viewModelSubjectGetSizeInt0) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read viewModel.subject.get().size() > 2 ? View.VISIBLE : View.GONE
                        viewModelSubjectGetSizeInt2VISIBLEGONE = ((viewModelSubjectGetSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.subject.get().size() > 0 ? View.VISIBLE : View.GONE
                        viewModelSubjectGetSizeInt0VISIBLEGONE = ((viewModelSubjectGetSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Subject item 2, bit 23. It goes to mboundView102.
                if ((dirtyFlags & 0xc800010L) != 0) {

                        if (viewModelSubjectGet != null) {
                            // read viewModel.subject.get(2)
                            viewModelSubject2 = getFromList(viewModelSubjectGet, 2);
                        }
                        updateRegistration(23, viewModelSubject2);
                }
            }
            // Layout manager and click commands are plain getters with no listener, so they are
            // refreshed only by setViewModel or invalidateAll. Replacing one of them inside the
            // view model later does not reach the views on its own.
            if ((dirtyFlags & 0xc000000L) != 0) {

                    // If the view model is null, the commands stay null and the click adapters
                    // below receive null.
                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.initInfoClick
                        viewModelInitInfoClick = viewModel.getInitInfoClick();
                        // read viewModel.loginClick
                        viewModelLoginClick = viewModel.getLoginClick();
                        // read viewModel.lockClick
                        viewModelLockClick = viewModel.getLockClick();
                        // read viewModel.searchClick
                        viewModelSearchClick = viewModel.getSearchClick();
                    }
            }
            // The ad list is re-read on bit 6 or a full refresh and passed whole to the banner.
            if ((dirtyFlags & 0xc000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MAdBeans
                        viewModelMAdBeans = viewModel.getMAdBeans();
                    }
                    // Local id 6 tracks the ad field; changes inside single AdBean items have no
                    // registration here.
                    updateRegistration(6, viewModelMAdBeans);


                    if (viewModelMAdBeans != null) {
                        // read viewModel.MAdBeans.get()
                        viewModelMAdBeansGet = viewModelMAdBeans.get();
                    }
            }
            // 0xc1000a1 is audio's bit 7 plus item bits 0, 5 and 20, plus the full-refresh bits.
            if ((dirtyFlags & 0xc1000a1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audio
                        viewModelAudio = viewModel.getAudio();
                    }
                    // Re-attaches local id 7 to the current audio field.
                    updateRegistration(7, viewModelAudio);


                    if (viewModelAudio != null) {
                        // read viewModel.audio.get()
                        viewModelAudioGet = viewModelAudio.get();
                    }
                // Audio item 1, bit 0, for mboundView152.
                if ((dirtyFlags & 0xc000081L) != 0) {

                        if (viewModelAudioGet != null) {
                            // read viewModel.audio.get(1)
                            viewModelAudio1 = getFromList(viewModelAudioGet, 1);
                        }
                        updateRegistration(0, viewModelAudio1);
                }
                // Audio item 2, bit 5, for mboundView153.
                if ((dirtyFlags & 0xc0000a0L) != 0) {

                        if (viewModelAudioGet != null) {
                            // read viewModel.audio.get(2)
                            viewModelAudio2 = getFromList(viewModelAudioGet, 2);
                        }
                        updateRegistration(5, viewModelAudio2);
                }
                // The size is computed inline with a null list as 0. Example: an empty or null
                // audio list makes mboundView15 GONE; one item makes it VISIBLE.
                if ((dirtyFlags & 0xc000080L) != 0) {

                        // read viewModel.audio.get().size() > 0
                        viewModelAudioGetSizeInt0 = (viewModelAudioGet != null ? viewModelAudioGet.size() : 0) > 0;
                    if((dirtyFlags & 0xc000080L) != 0) {
                        if(viewModelAudioGetSizeInt0) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                        // read viewModel.audio.get().size() > 0 ? View.VISIBLE : View.GONE
                        viewModelAudioGetSizeInt0VISIBLEGONE = ((viewModelAudioGetSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Audio item 0, bit 20, for mboundView151.
                if ((dirtyFlags & 0xc100080L) != 0) {

                        if (viewModelAudioGet != null) {
                            // read viewModel.audio.get(0)
                            viewModelAudio0 = getFromList(viewModelAudioGet, 0);
                        }
                        updateRegistration(20, viewModelAudio0);
                }
            }
            // bookLayoutId is read only when MDatas changes or on a full refresh. A new layout id
            // alone is not picked up until one of those happens.
            if ((dirtyFlags & 0xc002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookLayoutId
                        viewModelBookLayoutId = viewModel.getBookLayoutId();
                        // read viewModel.MDatas
                        viewModelMDatas = viewModel.getMDatas();
                    }
                    // Local id 13 tracks the MDatas field.
                    updateRegistration(13, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.MDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            // gameLayoutId shares the game block, so it is refreshed only with the game field or
            // on a full refresh.
            if ((dirtyFlags & 0xc000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.game
                        viewModelGame = viewModel.getGame();
                        // read viewModel.gameLayoutId
                        viewModelGameLayoutId = viewModel.getGameLayoutId();
                    }
                    // Local id 8 tracks the game field.
                    updateRegistration(8, viewModelGame);


                    if (viewModelGame != null) {
                        // read viewModel.game.get()
                        viewModelGameGet = viewModelGame.get();
                    }
            }
            // All five titles are read together whenever the titles field changes. A list shorter
            // than five yields null for the missing indexes.
            if ((dirtyFlags & 0xc000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titles
                        viewModelTitles = viewModel.getTitles();
                    }
                    // Local id 11 tracks the titles field only; no TitleBean item is registered.
                    updateRegistration(11, viewModelTitles);


                    if (viewModelTitles != null) {
                        // read viewModel.titles.get()
                        viewModelTitlesGet = viewModelTitles.get();
                    }


                    // A null list leaves all five titles null, and each title cover then receives
                    // null.
                    if (viewModelTitlesGet != null) {
                        // read viewModel.titles.get(3)
                        viewModelTitles3 = getFromList(viewModelTitlesGet, 3);
                        // read viewModel.titles.get(4)
                        viewModelTitles4 = getFromList(viewModelTitlesGet, 4);
                        // read viewModel.titles.get(0)
                        viewModelTitles0 = getFromList(viewModelTitlesGet, 0);
                        // read viewModel.titles.get(1)
                        viewModelTitles1 = getFromList(viewModelTitlesGet, 1);
                        // read viewModel.titles.get(2)
                        viewModelTitles2 = getFromList(viewModelTitlesGet, 2);
                    }
            }
            // avaterError is a plain getter read together with the avatar field, so it refreshes
            // only when the avatar changes or on a full refresh.
            if ((dirtyFlags & 0xc400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avaterError
                        viewModelAvaterError = viewModel.getAvaterError();
                        // read viewModel.avater
                        viewModelAvater = viewModel.getAvater();
                    }
                    // Local id 22 tracks the avatar field.
                    updateRegistration(22, viewModelAvater);


                    if (viewModelAvater != null) {
                        // read viewModel.avater.get()
                        viewModelAvaterGet = viewModelAvater.get();
                    }
            }
            // Local id 14 follows; the age string becomes the text of mboundView2.
            if ((dirtyFlags & 0xc004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.getAge();
                    }
                    updateRegistration(14, viewModelAge);


                    if (viewModelAge != null) {
                        // read viewModel.age.get()
                        viewModelAgeGet = viewModelAge.get();
                    }
            }
            // showPoint is read as a raw int and used unchanged as a visibility value.
            if ((dirtyFlags & 0xc040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPoint
                        viewModelShowPoint = viewModel.getShowPoint();
                    }
                    updateRegistration(18, viewModelShowPoint);


                    // With a null field the value stays 0, which is View.VISIBLE.
                    if (viewModelShowPoint != null) {
                        // read viewModel.showPoint.get()
                        viewModelShowPointGet = viewModelShowPoint.get();
                    }
            }
            // cartoonLayoutId is read with the video field and shares its refresh rules.
            if ((dirtyFlags & 0xc080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.video
                        viewModelVideo = viewModel.getVideo();
                        // read viewModel.cartoonLayoutId
                        viewModelCartoonLayoutId = viewModel.getCartoonLayoutId();
                    }
                    updateRegistration(19, viewModelVideo);


                    if (viewModelVideo != null) {
                        // read viewModel.video.get()
                        viewModelVideoGet = viewModelVideo.get();
                    }
            }
            // The scroll position comes from an ObservableInt; a null field or view model gives
            // position 0.
            if ((dirtyFlags & 0xc200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollBook
                        viewModelScrollBook = viewModel.getScrollBook();
                    }
                    updateRegistration(21, viewModelScrollBook);


                    if (viewModelScrollBook != null) {
                        // read viewModel.scrollBook.get()
                        viewModelScrollBookGet = viewModelScrollBook.get();
                    }
            }
            // 0xd000000 is the menus bit 24 plus the full-refresh bits; nothing else changes the
            // menus.
            if ((dirtyFlags & 0xd000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menus
                        viewModelMenus = viewModel.getMenus();
                    }
                    // Local id 24 tracks the menus field only; no MenuBean item is registered.
                    updateRegistration(24, viewModelMenus);


                    if (viewModelMenus != null) {
                        // read viewModel.menus.get()
                        viewModelMenusGet = viewModelMenus.get();
                    }


                    // Indexes past the end of the menus list yield null for that menu cover.
                    if (viewModelMenusGet != null) {
                        // read viewModel.menus.get(1)
                        viewModelMenus1 = getFromList(viewModelMenusGet, 1);
                        // read viewModel.menus.get(4)
                        viewModelMenus4 = getFromList(viewModelMenusGet, 4);
                        // read viewModel.menus.get(0)
                        viewModelMenus0 = getFromList(viewModelMenusGet, 0);
                        // read viewModel.menus.get(3)
                        viewModelMenus3 = getFromList(viewModelMenusGet, 3);
                        // read viewModel.menus.get(2)
                        viewModelMenus2 = getFromList(viewModelMenusGet, 2);
                    }
            }
        }

        // Write phase. Each guard repeats the mask of the read that produced its value, so a view
        // is written only in a pass that recomputed that value.
        if ((dirtyFlags & 0xc000040L) != 0) {

            // Receives null when the view model or ad field is null.
            ViewAdapter.setRes(this.banner, viewModelMAdBeansGet);
        }
        // Both subject containers are written on the list bit alone; item bits do not change their
        // visibility.
        if ((dirtyFlags & 0xc000010L) != 0) {

            // mboundView10, the video pair, needs more than two subject items; mboundView9, the
            // suggest pair, needs at least one.
            this.mboundView10.setVisibility(viewModelSubjectGetSizeInt2VISIBLEGONE);
            this.mboundView9.setVisibility(viewModelSubjectGetSizeInt0VISIBLEGONE);
        }
        // mboundView101 shows subject item 3, from slot 26.
        if ((dirtyFlags & 0xc000012L) != 0) {

            this.mboundView101.setDetail(viewModelSubject3);
        }
        // mboundView102 shows subject item 2, from slot 25.
        if ((dirtyFlags & 0xc800010L) != 0) {

            this.mboundView102.setDetail(viewModelSubject2);
        }
        // Runs only on setViewModel or invalidateAll.
        if ((dirtyFlags & 0xc000000L) != 0) {

            // Set before the scroll and adapter writes below, which run in the same pass on a full
            // refresh, so those writes reach a RecyclerView that already has the new layout
            // manager.
            this.mboundView11.setLayoutManager(viewModelLayoutManager);
            // The same TextView also gets age text at the age write; the two bindings are
            // independent.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelLoginClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSearchClick);
            // mboundView4 gets both this click command and the avatar image.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelInitInfoClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelLockClick);
        }
        // Runs when scrollBook changes or on a full refresh. Its value is 0 when the field is
        // null.
        if ((dirtyFlags & 0xc200000L) != 0) {

            // Called after the layout manager write above whenever both run in the same pass.
            com.lorririx.module_base.binding.recycler.ViewAdapter.scollPosition(this.mboundView11, viewModelScrollBookGet);
        }
        // Rebuilt on the MDatas bit or a full refresh, always with the bookLayoutId read in the
        // same pass.
        if ((dirtyFlags & 0xc002000L) != 0) {

            // The fourth argument is the constant 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView11, viewModelMDatasGet, viewModelBookLayoutId, 0);
        }
        // Example: 4 books show both containers, 2 books show only mboundView12, and 0 books hide
        // both.
        if ((dirtyFlags & 0xc000008L) != 0) {

            this.mboundView12.setVisibility(viewModelBooksGetSizeInt0VISIBLEGONE);
            this.mboundView13.setVisibility(viewModelBooksGetSizeInt3VISIBLEGONE);
        }
        // Books items 0 to 2 go to the three detail setters of mboundView121. Each has its own
        // guard, so a change to one bean rewrites only its setter.
        if ((dirtyFlags & 0xc000408L) != 0) {

            this.mboundView121.setDetail1(viewModelBooks0);
        }
        if ((dirtyFlags & 0xc020008L) != 0) {

            this.mboundView121.setDetail2(viewModelBooks1);
        }
        if ((dirtyFlags & 0xe000008L) != 0) {

            this.mboundView121.setDetail3(viewModelBooks2);
        }
        // Books items 3 to 5 go to mboundView131, which is visible only when the list has more
        // than three items.
        if ((dirtyFlags & 0xc00000cL) != 0) {

            this.mboundView131.setDetail1(viewModelBooks3);
        }
        if ((dirtyFlags & 0xc000208L) != 0) {

            this.mboundView131.setDetail2(viewModelBooks4);
        }
        if ((dirtyFlags & 0xc008008L) != 0) {

            this.mboundView131.setDetail3(viewModelBooks5);
        }
        // The video adapter is rebuilt with the cartoonLayoutId read in the same pass.
        if ((dirtyFlags & 0xc080000L) != 0) {

            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView14, viewModelVideoGet, viewModelCartoonLayoutId, 0);
        }
        // The visibility of the music container follows the audio list size alone.
        if ((dirtyFlags & 0xc000080L) != 0) {

            this.mboundView15.setVisibility(viewModelAudioGetSizeInt0VISIBLEGONE);
        }
        // Audio items 0 to 2 go to mboundView151 to mboundView153, one guard per item bit.
        if ((dirtyFlags & 0xc100080L) != 0) {

            this.mboundView151.setDetail(viewModelAudio0);
        }
        if ((dirtyFlags & 0xc000081L) != 0) {

            this.mboundView152.setDetail(viewModelAudio1);
        }
        if ((dirtyFlags & 0xc0000a0L) != 0) {

            this.mboundView153.setDetail(viewModelAudio2);
        }
        // The game adapter is rebuilt with the gameLayoutId read in the same pass.
        if ((dirtyFlags & 0xc000100L) != 0) {

            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView16, viewModelGameGet, viewModelGameLayoutId, 0);
        }
        // A null age string reaches the TextView through the text adapter.
        if ((dirtyFlags & 0xc004000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelAgeGet);
        }
        // Runs on the avatar bit or a full refresh, passing the avatar string and the error value
        // read with it.
        if ((dirtyFlags & 0xc400000L) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setCircle(this.mboundView4, viewModelAvaterGet, viewModelAvaterError);
        }
        // The int is used unchanged, so showPoint must hold View.VISIBLE, INVISIBLE or GONE; a
        // null field gives 0, which is VISIBLE.
        if ((dirtyFlags & 0xc040000L) != 0) {

            this.mboundView6.setVisibility(viewModelShowPointGet);
        }
        // All five covers are rewritten on any titles change; covers past the end of the list
        // receive null.
        if ((dirtyFlags & 0xc000800L) != 0) {

            this.mboundView71.setTitle(viewModelTitles0);
            this.mboundView72.setTitle(viewModelTitles1);
            this.mboundView73.setTitle(viewModelTitles2);
            this.mboundView74.setTitle(viewModelTitles3);
            this.mboundView75.setTitle(viewModelTitles4);
        }
        // All five menu covers are rewritten together, with null for missing indexes.
        if ((dirtyFlags & 0xd000000L) != 0) {

            this.mboundView81.setMenu(viewModelMenus0);
            this.mboundView82.setMenu(viewModelMenus1);
            this.mboundView83.setMenu(viewModelMenus2);
            this.mboundView84.setMenu(viewModelMenus3);
            this.mboundView85.setMenu(viewModelMenus4);
        }
        // mboundView91 shows subject item 0.
        if ((dirtyFlags & 0xc001010L) != 0) {

            this.mboundView91.setDetail(viewModelSubject0);
        }
        // mboundView92 shows subject item 1.
        if ((dirtyFlags & 0xc010010L) != 0) {

            this.mboundView92.setDetail(viewModelSubject1);
        }

        // The includes run after every setter above, so each draws the values handed to it in this
        // pass. Each call does work only if that include has pending changes.
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView82);
        executeBindingsOn(mboundView83);
        executeBindingsOn(mboundView84);
        executeBindingsOn(mboundView85);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView92);
        executeBindingsOn(mboundView102);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView121);
        executeBindingsOn(mboundView131);
        executeBindingsOn(mboundView73);
        executeBindingsOn(mboundView74);
        executeBindingsOn(mboundView151);
        executeBindingsOn(mboundView152);
        executeBindingsOn(mboundView153);
        executeBindingsOn(mboundView75);
    }

    /**
     * One bit per source, as mapped below. The -1 start value is replaced by invalidateAll at the
     * end of the constructor. Bits 28 to 37 are set only in the local copy inside executeBindings
     * and are never stored back.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.audio.get(1)
        flag 1 (0x2L): viewModel.subject.get(3)
        flag 2 (0x4L): viewModel.books.get(3)
        flag 3 (0x8L): viewModel.books
        flag 4 (0x10L): viewModel.subject
        flag 5 (0x20L): viewModel.audio.get(2)
        flag 6 (0x40L): viewModel.MAdBeans
        flag 7 (0x80L): viewModel.audio
        flag 8 (0x100L): viewModel.game
        flag 9 (0x200L): viewModel.books.get(4)
        flag 10 (0x400L): viewModel.books.get(0)
        flag 11 (0x800L): viewModel.titles
        flag 12 (0x1000L): viewModel.subject.get(0)
        flag 13 (0x2000L): viewModel.MDatas
        flag 14 (0x4000L): viewModel.age
        flag 15 (0x8000L): viewModel.books.get(5)
        flag 16 (0x10000L): viewModel.subject.get(1)
        flag 17 (0x20000L): viewModel.books.get(1)
        flag 18 (0x40000L): viewModel.showPoint
        flag 19 (0x80000L): viewModel.video
        flag 20 (0x100000L): viewModel.audio.get(0)
        flag 21 (0x200000L): viewModel.scrollBook
        flag 22 (0x400000L): viewModel.avater
        flag 23 (0x800000L): viewModel.subject.get(2)
        flag 24 (0x1000000L): viewModel.menus
        flag 25 (0x2000000L): viewModel.books.get(2)
        flag 26 (0x4000000L): viewModel
        flag 27 (0x8000000L): null
        flag 28 (0x10000000L): viewModel.books.get().size() > 0 ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewModel.books.get().size() > 0 ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.books.get().size() > 3 ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): viewModel.books.get().size() > 3 ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): viewModel.subject.get().size() > 0 ? View.VISIBLE : View.GONE
        flag 33 (0x200000000L): viewModel.subject.get().size() > 0 ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L): viewModel.subject.get().size() > 2 ? View.VISIBLE : View.GONE
        flag 35 (0x800000000L): viewModel.subject.get().size() > 2 ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): viewModel.audio.get().size() > 0 ? View.VISIBLE : View.GONE
        flag 37 (0x2000000000L): viewModel.audio.get().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
