/*
 * Binds a VoiceViewModel to a ScrollView layout with two image views and seven linear containers,
 * six of which hold included child bindings for titles, menus and three kinds of detail rows. A
 * new view model, or a change reported by any observable it exposes, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then re-reads the affected lists, picks fixed positions out
 * of them, hands each item to its child binding and runs every child's bindings in the same pass.
 * Each observable read is held in one of 19 local slots, and slot n always maps to dirty bit 1 <<
 * n, which is how onFieldChange turns a notification into a bit. Clicking the second image calls
 * finish on the current view model through the single click callback.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;
import com.lorririx.app.binding.image.ViewAdapter;

/**
 * Implements the callback listener interface so the click listener built with source id 1 in the
 * constructor calls back into _internalCallbackOnClick on this instance.
 */
public class VoiceActivityBindingImpl extends VoiceActivityBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which included layouts sit inside which container view, and which slot of
     * the 31-entry bindings array each included binding takes; the constructor reads those exact
     * slots back out.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings maps no view by plain id; every field comes from the container
     * views or the included entries described in sIncludes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 matches the array size passed to mapBindings: slots 0 to 9 hold the root and
        // container views, slots 10 to 30 hold the 21 included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The four title includes nest under view 1 and land in slots 14, 18, 23 and 27, which the
        // constructor stores in mboundView11 to mboundView14.
        sIncludes.setIncludes(1, 
            new String[] {"cover_view_title", "cover_view_title", "cover_view_title", "cover_view_title"},
            new int[] {14, 18, 23, 27},
            new int[] {R.layout.cover_view_title, R.layout.cover_view_title, R.layout.cover_view_title, R.layout.cover_view_title});
        // The four menu includes nest under view 4 and take slots 10 to 13, read into mboundView41
        // to mboundView44.
        sIncludes.setIncludes(4, 
            new String[] {"cover_view_menu", "cover_view_menu", "cover_view_menu", "cover_view_menu"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.cover_view_menu, R.layout.cover_view_menu, R.layout.cover_view_menu, R.layout.cover_view_menu});
        // Three music rows under view 5 in slots 15 to 17; they become mboundView51 to
        // mboundView53 and show songs entries 0 to 2.
        sIncludes.setIncludes(5, 
            new String[] {"cover_view_music", "cover_view_music", "cover_view_music"},
            new int[] {15, 16, 17},
            new int[] {R.layout.cover_view_music, R.layout.cover_view_music, R.layout.cover_view_music});
        // Two music2 rows under view 6 in slots 19 and 20, which become mboundView61 and
        // mboundView62 and show storys entries 0 and 1.
        sIncludes.setIncludes(6, 
            new String[] {"cover_view_music2", "cover_view_music2"},
            new int[] {19, 20},
            new int[] {R.layout.cover_view_music2, R.layout.cover_view_music2});
        // Two more music2 rows under view 7 in slots 21 and 22, which become mboundView71 and
        // mboundView72 and show storys entries 2 and 3.
        sIncludes.setIncludes(7, 
            new String[] {"cover_view_music2", "cover_view_music2"},
            new int[] {21, 22},
            new int[] {R.layout.cover_view_music2, R.layout.cover_view_music2});
        // Three music3 rows under view 8 in slots 24 to 26, which become mboundView81 to
        // mboundView83 and show inits entries 0 to 2.
        sIncludes.setIncludes(8, 
            new String[] {"cover_view_music3", "cover_view_music3", "cover_view_music3"},
            new int[] {24, 25, 26},
            new int[] {R.layout.cover_view_music3, R.layout.cover_view_music3, R.layout.cover_view_music3});
        // Three music rows under view 9 in slots 28 to 30, which become mboundView91 to
        // mboundView93 and show englishs entries 0 to 2.
        sIncludes.setIncludes(9, 
            new String[] {"cover_view_music", "cover_view_music", "cover_view_music"},
            new int[] {28, 29, 30},
            new int[] {R.layout.cover_view_music, R.layout.cover_view_music, R.layout.cover_view_music});
        sViewsWithIds = null;
    }
    /**
     * Root view from slot 0; it is only held and tagged, never written by executeBindings.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Image from slot 2 that receives the view model's banner value through ViewAdapter.setRes.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Image from slot 3, the only view with a click listener; a click there reaches
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Containers from slots 4 to 9 are held so their tags can be reset; executeBindings never
     * writes to them, only to the children nested inside them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * The one click listener, created with source id 1 after all views are assigned and attached
     * to mboundView3 on a full bind.
     */
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Pending-change bits: bit n for n from 0 to 18 marks local slot n, 0x80000 marks a new view
     * model and 0x100000 forces a full bind. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll narrows it to 0x100000. Every read and write happens inside
     * synchronized(this), so a bit set on another thread while a bind runs is kept for the next
     * pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Title children, fed titles entries 0 to 3 in field order; they come from slots 14, 18, 23
     * and 27, not from slots 11 to 14.
     */
    @Nullable
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView11;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView12;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView13;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView14;
    /**
     * Menu children from slots 10 to 13, fed menus entries 0 to 3 in field order.
     */
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView41;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView42;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView43;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView44;
    /**
     * Songs rows, fed songs entries 0, 1 and 2 in that order.
     */
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusicBinding mboundView51;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusicBinding mboundView52;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusicBinding mboundView53;
    /**
     * First pair of storys rows, fed storys entries 0 and 1.
     */
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusic2Binding mboundView61;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusic2Binding mboundView62;
    /**
     * Second pair of storys rows, fed storys entries 2 and 3.
     */
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusic2Binding mboundView71;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusic2Binding mboundView72;
    /**
     * Inits rows, fed inits entries 0, 1 and 2.
     */
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusic3Binding mboundView81;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusic3Binding mboundView82;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusic3Binding mboundView83;
    /**
     * Englishs rows, fed englishs entries 0, 1 and 2.
     */
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusicBinding mboundView91;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusicBinding mboundView92;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewMusicBinding mboundView93;

    /**
     * Maps the inflated root into the 31-slot array using sIncludes, then hands that array to the
     * private constructor, which depends on each slot holding the type it casts to.
     */
    public VoiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view and included binding out of its fixed slot, links the children, tags the
     * root and builds the click listener, then calls invalidateAll. That call must come last
     * because invalidateAll touches every child binding field, and any field not yet assigned
     * would still be null.
     */
    private VoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable slots, matching the ids 0 to 18 that onFieldChange
        // dispatches.
        super(bindingComponent, root, 19
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once a view is held in a field its tag is reset to null; the same is done for every
        // container and image below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[14];
        // setContainedBinding makes this binding the parent of the child, so a rebind the child
        // requests is routed through this binding; every included binding is linked the same way.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[18];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[23];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[27];
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[10];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[11];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[12];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[13];
        setContainedBinding(this.mboundView44);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.lorririx.app.databinding.CoverViewMusicBinding) bindings[15];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.lorririx.app.databinding.CoverViewMusicBinding) bindings[16];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.lorririx.app.databinding.CoverViewMusicBinding) bindings[17];
        setContainedBinding(this.mboundView53);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.lorririx.app.databinding.CoverViewMusic2Binding) bindings[19];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.lorririx.app.databinding.CoverViewMusic2Binding) bindings[20];
        setContainedBinding(this.mboundView62);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.lorririx.app.databinding.CoverViewMusic2Binding) bindings[21];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.lorririx.app.databinding.CoverViewMusic2Binding) bindings[22];
        setContainedBinding(this.mboundView72);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.lorririx.app.databinding.CoverViewMusic3Binding) bindings[24];
        setContainedBinding(this.mboundView81);
        this.mboundView82 = (com.lorririx.app.databinding.CoverViewMusic3Binding) bindings[25];
        setContainedBinding(this.mboundView82);
        this.mboundView83 = (com.lorririx.app.databinding.CoverViewMusic3Binding) bindings[26];
        setContainedBinding(this.mboundView83);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.lorririx.app.databinding.CoverViewMusicBinding) bindings[28];
        setContainedBinding(this.mboundView91);
        this.mboundView92 = (com.lorririx.app.databinding.CoverViewMusicBinding) bindings[29];
        setContainedBinding(this.mboundView92);
        this.mboundView93 = (com.lorririx.app.databinding.CoverViewMusicBinding) bindings[30];
        setContainedBinding(this.mboundView93);
        // Stores this binding as the root view's tag so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback41 = new com.lorririx.app.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-bind bit set, so the first executeBindings reads every source and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-bind bit rather than or-ing it in, because that bit alone
     * appears in every mask executeBindings tests. Each of the 21 children is invalidated as well,
     * and one rebind is then requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView11.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView12.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView13.invalidateAll();
        mboundView81.invalidateAll();
        mboundView82.invalidateAll();
        mboundView83.invalidateAll();
        mboundView14.invalidateAll();
        mboundView91.invalidateAll();
        mboundView92.invalidateAll();
        mboundView93.invalidateAll();
        requestRebind();
    }
    /**
     * Returns true as soon as this binding has any bit set or any child reports pending work; it
     * returns false only when its own flags are zero and none of the 21 children has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView82.hasPendingBindings()) {
            return true;
        }
        if (mboundView83.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView92.hasPendingBindings()) {
            return true;
        }
        if (mboundView93.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 12; any other id leaves all state untouched and returns false,
     * telling the caller the variable was not set here. A value at id 12 that is not a
     * VoiceViewModel fails the cast, while null is passed on to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.voice.VoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x80000, which is part of every data mask in executeBindings,
     * notifies observers of property 12 and requests a rebind. Null is allowed: the next bind then
     * reads nothing, pushes null items and a banner of 0 to the views, and moves every
     * registration to null.
     */
    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.voice.VoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to all 21 children so they observe under the same owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView82.setLifecycleOwner(lifecycleOwner);
        mboundView83.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView92.setLifecycleOwner(lifecycleOwner);
        mboundView93.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a notification from local slot localFieldId to that slot's handler, and each handler
     * sets dirty bit 1 << localFieldId. An id outside 0 to 18 returns false, meaning no rebind is
     * needed. Example: slot 9 holds storys entry 0, so its change sets 0x200, and only the
     * 0x180202 mask then matches, refreshing mboundView61 alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnglishs1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 1 :
                return onChangeViewModelStorys((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelStorys1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 3 :
                return onChangeViewModelEnglishs((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 4 :
                return onChangeViewModelSongs1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 5 :
                return onChangeViewModelInits1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 6 :
                return onChangeViewModelStorys3((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 7 :
                return onChangeViewModelInits((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 8 :
                return onChangeViewModelStorys2((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 9 :
                return onChangeViewModelStorys0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 10 :
                return onChangeViewModelEnglishs0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 11 :
                return onChangeViewModelEnglishs2((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 12 :
                return onChangeViewModelInits2((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 13 :
                return onChangeViewModelSongs2((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 14 :
                return onChangeViewModelSongs0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 15 :
                return onChangeViewModelInits0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 16 :
                return onChangeViewModelSongs((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 17 :
                return onChangeViewModelMenus((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.MenuBean>>) object, fieldId);
            case 18 :
                return onChangeViewModelTitles((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; any other fieldId returns false and leaves the flags
     * unchanged. Every handler below follows this rule with its own bit.
     */
    private boolean onChangeViewModelEnglishs1(com.lorririx.app.bean.DetailBean ViewModelEnglishs1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds the storys field itself; its bit 0x2 appears in all four storys masks, so
     * setting a new list refreshes every storys row.
     */
    private boolean onChangeViewModelStorys(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelStorys, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds storys entry 1, so bit 0x4 refreshes mboundView62 only.
     */
    private boolean onChangeViewModelStorys1(com.lorririx.app.bean.DetailBean ViewModelStorys1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds the englishs field; bit 0x8 appears in all three englishs masks.
     */
    private boolean onChangeViewModelEnglishs(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelEnglishs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSongs1(com.lorririx.app.bean.DetailBean ViewModelSongs1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInits1(com.lorririx.app.bean.DetailBean ViewModelInits1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStorys3(com.lorririx.app.bean.DetailBean ViewModelStorys3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds the inits field; bit 0x80 appears in all three inits masks.
     */
    private boolean onChangeViewModelInits(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelInits, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStorys2(com.lorririx.app.bean.DetailBean ViewModelStorys2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStorys0(com.lorririx.app.bean.DetailBean ViewModelStorys0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnglishs0(com.lorririx.app.bean.DetailBean ViewModelEnglishs0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnglishs2(com.lorririx.app.bean.DetailBean ViewModelEnglishs2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInits2(com.lorririx.app.bean.DetailBean ViewModelInits2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSongs2(com.lorririx.app.bean.DetailBean ViewModelSongs2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSongs0(com.lorririx.app.bean.DetailBean ViewModelSongs0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInits0(com.lorririx.app.bean.DetailBean ViewModelInits0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 holds the songs field; bit 0x10000 appears in all three songs masks.
     */
    private boolean onChangeViewModelSongs(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelSongs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17 holds the menus field; menu entries have no slots of their own, so this bit is the
     * only observed change that refreshes the menu rows, apart from a full bind or a new model.
     */
    private boolean onChangeViewModelMenus(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.MenuBean>> ViewModelMenus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 18 holds the titles field; like menus, titles entries are not registered on their own,
     * so this bit alone refreshes all four title rows.
     */
    private boolean onChangeViewModelTitles(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>> ViewModelTitles, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change arriving
     * mid-bind sets fresh bits for a later pass instead of being wiped. For each source whose mask
     * matches, it re-reads the field from the view model, re-registers it, reads the list and
     * picks fixed positions. It then pushes only the affected items to their children and finally
     * runs every child's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local so every read in this pass uses the same model, even
        // if setViewModel runs during the pass.
        com.lorririx.app.model.voice.VoiceViewModel viewModel = mViewModel;
        // Every local starts as null, or 0 for the banner, and keeps that value when the model,
        // the field or the list is null or the list is shorter than the position; that default is
        // what the child then receives.
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelStorys = null;
        java.util.List<com.lorririx.app.bean.DetailBean> viewModelStorysGet = null;
        com.lorririx.app.bean.DetailBean viewModelStorysGet0 = null;
        com.lorririx.app.bean.DetailBean viewModelStorysGet1 = null;
        com.lorririx.app.bean.DetailBean viewModelStorysGet2 = null;
        com.lorririx.app.bean.DetailBean viewModelStorysGet3 = null;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelEnglishs = null;
        java.util.List<com.lorririx.app.bean.DetailBean> viewModelEnglishsGet = null;
        com.lorririx.app.bean.DetailBean viewModelEnglishsGet0 = null;
        com.lorririx.app.bean.DetailBean viewModelEnglishsGet1 = null;
        com.lorririx.app.bean.DetailBean viewModelEnglishsGet2 = null;
        int viewModelBanner = 0;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelInits = null;
        java.util.List<com.lorririx.app.bean.DetailBean> viewModelInitsGet = null;
        com.lorririx.app.bean.DetailBean viewModelInitsGet0 = null;
        com.lorririx.app.bean.DetailBean viewModelInitsGet1 = null;
        com.lorririx.app.bean.DetailBean viewModelInitsGet2 = null;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelSongs = null;
        java.util.List<com.lorririx.app.bean.DetailBean> viewModelSongsGet = null;
        com.lorririx.app.bean.DetailBean viewModelSongsGet0 = null;
        com.lorririx.app.bean.DetailBean viewModelSongsGet1 = null;
        com.lorririx.app.bean.DetailBean viewModelSongsGet2 = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.MenuBean>> viewModelMenus = null;
        java.util.ArrayList<com.lorririx.app.bean.MenuBean> viewModelMenusGet = null;
        com.lorririx.app.bean.MenuBean viewModelMenusGet0 = null;
        com.lorririx.app.bean.MenuBean viewModelMenusGet1 = null;
        com.lorririx.app.bean.MenuBean viewModelMenusGet2 = null;
        com.lorririx.app.bean.MenuBean viewModelMenusGet3 = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>> viewModelTitles = null;
        java.util.ArrayList<com.lorririx.app.bean.TitleBean> viewModelTitlesGet = null;
        com.lorririx.app.bean.TitleBean viewModelTitlesGet0 = null;
        com.lorririx.app.bean.TitleBean viewModelTitlesGet1 = null;
        com.lorririx.app.bean.TitleBean viewModelTitlesGet2 = null;
        com.lorririx.app.bean.TitleBean viewModelTitlesGet3 = null;

        // 0x1fffff covers all 21 bits, so every read below is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // 0x180346 is the storys group: full bind, new model, the field bit 0x2 and the item
            // bits 0x4, 0x40, 0x100 and 0x200. Any of these forces the list to be re-read, because
            // every storys item is picked from it.
            if ((dirtyFlags & 0x180346L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storys
                    viewModelStorys = viewModel.getStorys();
                }
                // Registering slot 1 with the current field, or with null when there is no model,
                // moves the listener off any field observed before, so a replaced field stops
                // causing rebinds.
                updateRegistration(1, viewModelStorys);

                if (viewModelStorys != null) {
                    // read viewModel.storys.get()
                    viewModelStorysGet = viewModelStorys.get();
                }

                // Example: storys entry 1 changes and sets 0x4; dirtyFlags & 0x180006 is nonzero,
                // so entry 1 is fetched and slot 2 re-registered, while entries 0, 2 and 3 are
                // skipped because 0x4 is not in their masks.
                if ((dirtyFlags & 0x180006L) != 0) {
                    // getFromList returns null for an index past the end of the list, so a list
                    // with fewer than four entries leaves the later rows null instead of throwing.
                    if (viewModelStorysGet != null) {
                        // read viewModel.storys.get()[1]
                        viewModelStorysGet1 = getFromList(viewModelStorysGet, 1);
                    }
                    // Registration runs even when the item is null, so the slot drops its listener
                    // on the old entry when the list shrinks or is replaced.
                    updateRegistration(2, viewModelStorysGet1);
                }
                if ((dirtyFlags & 0x180042L) != 0) {
                    if (viewModelStorysGet != null) {
                        // read viewModel.storys.get()[3]
                        viewModelStorysGet3 = getFromList(viewModelStorysGet, 3);
                    }
                    updateRegistration(6, viewModelStorysGet3);
                }
                if ((dirtyFlags & 0x180102L) != 0) {
                    if (viewModelStorysGet != null) {
                        // read viewModel.storys.get()[2]
                        viewModelStorysGet2 = getFromList(viewModelStorysGet, 2);
                    }
                    updateRegistration(8, viewModelStorysGet2);
                }
                if ((dirtyFlags & 0x180202L) != 0) {
                    if (viewModelStorysGet != null) {
                        // read viewModel.storys.get()[0]
                        viewModelStorysGet0 = getFromList(viewModelStorysGet, 0);
                    }
                    updateRegistration(9, viewModelStorysGet0);
                }
            }
            // 0x180c09 is the englishs group: the field bit 0x8 and the item bits 0x1, 0x400 and
            // 0x800, plus the full-bind and new-model bits.
            if ((dirtyFlags & 0x180c09L) != 0) {

                if (viewModel != null) {
                    // read viewModel.englishs
                    viewModelEnglishs = viewModel.getEnglishs();
                }
                updateRegistration(3, viewModelEnglishs);

                if (viewModelEnglishs != null) {
                    // read viewModel.englishs.get()
                    viewModelEnglishsGet = viewModelEnglishs.get();
                }

                if ((dirtyFlags & 0x180009L) != 0) {
                    if (viewModelEnglishsGet != null) {
                        // read viewModel.englishs.get()[1]
                        viewModelEnglishsGet1 = getFromList(viewModelEnglishsGet, 1);
                    }
                    // Englishs entry 1 is held in slot 0, so its bit is 0x1; slot numbers do not
                    // follow list positions.
                    updateRegistration(0, viewModelEnglishsGet1);
                }
                if ((dirtyFlags & 0x180408L) != 0) {
                    if (viewModelEnglishsGet != null) {
                        // read viewModel.englishs.get()[0]
                        viewModelEnglishsGet0 = getFromList(viewModelEnglishsGet, 0);
                    }
                    updateRegistration(10, viewModelEnglishsGet0);
                }
                if ((dirtyFlags & 0x180808L) != 0) {
                    if (viewModelEnglishsGet != null) {
                        // read viewModel.englishs.get()[2]
                        viewModelEnglishsGet2 = getFromList(viewModelEnglishsGet, 2);
                    }
                    updateRegistration(11, viewModelEnglishsGet2);
                }
            }
            // The banner is read as a plain int and never registered, so it is refreshed only on a
            // full bind or a new view model; a later change inside the model does not mark it
            // dirty by itself.
            if ((dirtyFlags & 0x180000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                }
            }
            // 0x1890a0 is the inits group: the field bit 0x80 and the item bits 0x20, 0x1000 and
            // 0x8000.
            if ((dirtyFlags & 0x1890a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inits
                    viewModelInits = viewModel.getInits();
                }
                updateRegistration(7, viewModelInits);

                if (viewModelInits != null) {
                    // read viewModel.inits.get()
                    viewModelInitsGet = viewModelInits.get();
                }

                if ((dirtyFlags & 0x1800a0L) != 0) {
                    if (viewModelInitsGet != null) {
                        // read viewModel.inits.get()[1]
                        viewModelInitsGet1 = getFromList(viewModelInitsGet, 1);
                    }
                    updateRegistration(5, viewModelInitsGet1);
                }
                if ((dirtyFlags & 0x181080L) != 0) {
                    if (viewModelInitsGet != null) {
                        // read viewModel.inits.get()[2]
                        viewModelInitsGet2 = getFromList(viewModelInitsGet, 2);
                    }
                    updateRegistration(12, viewModelInitsGet2);
                }
                if ((dirtyFlags & 0x188080L) != 0) {
                    if (viewModelInitsGet != null) {
                        // read viewModel.inits.get()[0]
                        viewModelInitsGet0 = getFromList(viewModelInitsGet, 0);
                    }
                    updateRegistration(15, viewModelInitsGet0);
                }
            }
            // 0x196010 is the songs group: the field bit 0x10000 and the item bits 0x10, 0x2000
            // and 0x4000.
            if ((dirtyFlags & 0x196010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.songs
                    viewModelSongs = viewModel.getSongs();
                }
                updateRegistration(16, viewModelSongs);

                if (viewModelSongs != null) {
                    // read viewModel.songs.get()
                    viewModelSongsGet = viewModelSongs.get();
                }

                if ((dirtyFlags & 0x190010L) != 0) {
                    if (viewModelSongsGet != null) {
                        // read viewModel.songs.get()[1]
                        viewModelSongsGet1 = getFromList(viewModelSongsGet, 1);
                    }
                    updateRegistration(4, viewModelSongsGet1);
                }
                if ((dirtyFlags & 0x192000L) != 0) {
                    if (viewModelSongsGet != null) {
                        // read viewModel.songs.get()[2]
                        viewModelSongsGet2 = getFromList(viewModelSongsGet, 2);
                    }
                    updateRegistration(13, viewModelSongsGet2);
                }
                if ((dirtyFlags & 0x194000L) != 0) {
                    if (viewModelSongsGet != null) {
                        // read viewModel.songs.get()[0]
                        viewModelSongsGet0 = getFromList(viewModelSongsGet, 0);
                    }
                    updateRegistration(14, viewModelSongsGet0);
                }
            }
            // Menus registers only its field, so all four entries are re-read together, and a
            // change inside a MenuBean does not mark anything dirty here.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.menus
                    viewModelMenus = viewModel.getMenus();
                }
                updateRegistration(17, viewModelMenus);

                if (viewModelMenus != null) {
                    // read viewModel.menus.get()
                    viewModelMenusGet = viewModelMenus.get();
                }

                // All four positions are fetched at once; any position beyond the list size comes
                // back null.
                if (viewModelMenusGet != null) {
                    // read viewModel.menus.get()[0]
                    viewModelMenusGet0 = getFromList(viewModelMenusGet, 0);
                    // read viewModel.menus.get()[3]
                    viewModelMenusGet3 = getFromList(viewModelMenusGet, 3);
                    // read viewModel.menus.get()[1]
                    viewModelMenusGet1 = getFromList(viewModelMenusGet, 1);
                    // read viewModel.menus.get()[2]
                    viewModelMenusGet2 = getFromList(viewModelMenusGet, 2);
                }
            }
            // Titles works like menus: one registered field, four positions read together whenever
            // bit 0x40000, a new model or a full bind is present.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titles
                    viewModelTitles = viewModel.getTitles();
                }
                updateRegistration(18, viewModelTitles);

                if (viewModelTitles != null) {
                    // read viewModel.titles.get()
                    viewModelTitlesGet = viewModelTitles.get();
                }

                if (viewModelTitlesGet != null) {
                    // read viewModel.titles.get()[1]
                    viewModelTitlesGet1 = getFromList(viewModelTitlesGet, 1);
                    // read viewModel.titles.get()[3]
                    viewModelTitlesGet3 = getFromList(viewModelTitlesGet, 3);
                    // read viewModel.titles.get()[0]
                    viewModelTitlesGet0 = getFromList(viewModelTitlesGet, 0);
                    // read viewModel.titles.get()[2]
                    viewModelTitlesGet2 = getFromList(viewModelTitlesGet, 2);
                }
            }
        }
        // From here each child receives an item only when its own mask matched, so a child whose
        // source did not change keeps its previous item.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.mboundView11.setTitle(viewModelTitlesGet0);
            this.mboundView12.setTitle(viewModelTitlesGet1);
            this.mboundView13.setTitle(viewModelTitlesGet2);
            this.mboundView14.setTitle(viewModelTitlesGet3);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            ViewAdapter.setRes(this.mboundView2, viewModelBanner);
        }
        // The listener is attached only on a full bind because the callback object never changes;
        // a new view model does not re-attach it, since the click handler reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.mboundView3.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.mboundView41.setMenu(viewModelMenusGet0);
            this.mboundView42.setMenu(viewModelMenusGet1);
            this.mboundView43.setMenu(viewModelMenusGet2);
            this.mboundView44.setMenu(viewModelMenusGet3);
        }
        // Songs rows: entry 0 goes to mboundView51, 1 to 52 and 2 to 53, each gated by its own
        // item bit plus the songs field bit.
        if ((dirtyFlags & 0x194000L) != 0) {
            this.mboundView51.setDetail(viewModelSongsGet0);
        }
        if ((dirtyFlags & 0x190010L) != 0) {
            this.mboundView52.setDetail(viewModelSongsGet1);
        }
        if ((dirtyFlags & 0x192000L) != 0) {
            this.mboundView53.setDetail(viewModelSongsGet2);
        }
        // Storys rows: entries 0 and 1 go to mboundView61 and 62, entries 2 and 3 to mboundView71
        // and 72.
        if ((dirtyFlags & 0x180202L) != 0) {
            this.mboundView61.setDetail(viewModelStorysGet0);
        }
        if ((dirtyFlags & 0x180006L) != 0) {
            this.mboundView62.setDetail(viewModelStorysGet1);
        }
        if ((dirtyFlags & 0x180102L) != 0) {
            this.mboundView71.setDetail(viewModelStorysGet2);
        }
        if ((dirtyFlags & 0x180042L) != 0) {
            this.mboundView72.setDetail(viewModelStorysGet3);
        }
        // Inits rows: entries 0, 1 and 2 go to mboundView81, 82 and 83.
        if ((dirtyFlags & 0x188080L) != 0) {
            this.mboundView81.setDetail(viewModelInitsGet0);
        }
        if ((dirtyFlags & 0x1800a0L) != 0) {
            this.mboundView82.setDetail(viewModelInitsGet1);
        }
        if ((dirtyFlags & 0x181080L) != 0) {
            this.mboundView83.setDetail(viewModelInitsGet2);
        }
        // Englishs rows: entries 0, 1 and 2 go to mboundView91, 92 and 93.
        if ((dirtyFlags & 0x180408L) != 0) {
            this.mboundView91.setDetail(viewModelEnglishsGet0);
        }
        if ((dirtyFlags & 0x180009L) != 0) {
            this.mboundView92.setDetail(viewModelEnglishsGet1);
        }
        if ((dirtyFlags & 0x180808L) != 0) {
            this.mboundView93.setDetail(viewModelEnglishsGet2);
        }
        // Runs each child's pending bindings after its item is set above, so the children show the
        // new values in this same pass rather than on a separately scheduled rebind.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView82);
        executeBindingsOn(mboundView83);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView92);
        executeBindingsOn(mboundView93);
    }
    /**
     * sourceId is not checked because the only callback uses id 1. With no view model set the
     * click does nothing; otherwise it calls finish on whichever model is current at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorririx.app.model.voice.VoiceViewModel viewModel = mViewModel;



        // The null check and the finish call both use the local copy, so they see the same model
        // even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
}
