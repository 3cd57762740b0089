/*
 * Binds a CartoonViewModel to a screen made of a scroll view, fifteen plain views (three of them
 * RecyclerViews) and 27 included child bindings for titles, menus, cartoon cards and video cards.
 * Views and child bindings are found once at construction through mapBindings and the include
 * table. After that, a new view model, invalidateAll or a change on any of the 24 registered
 * observables sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and re-reads only the properties whose bits are set. It re-registers what it
 * read, writes the results into views and children, and finally runs each child's own pending
 * bindings. Every read or write of mDirtyFlags happens while synchronized on this, so the mask is
 * never read and cleared halfway through a setter's update.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.module_base.binding.recycler.ViewAdapter;

/**
 * Implements the Listener of the app's callback OnClickListener so one listener object can send
 * clicks back here with a source id. Only source id 1 is created, in the constructor, and it is
 * attached to mboundView3.
 */
public class CartoonActivityBindingImpl extends CartoonActivityBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings, for each parent slot, which layouts are included under it and which
     * binding slots their child bindings fill. The private constructor later casts those slots to
     * the child binding types.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 42 is the total slot count. Slots 0 to 14 hold this layout's own views and slots 15 to
        // 41 hold the 27 included bindings. The public constructor passes the same 42 to
        // mapBindings, so both numbers must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Slot 1, the outer LinearLayout, directly holds the five title includes in slots 20, 24,
        // 29, 36 and 37. The slot numbers in between belong to includes of the other parents set
        // below, for example 21 to 23 under slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"cover_view_title", "cover_view_title", "cover_view_title", "cover_view_title", "cover_view_title"},
            new int[] {20, 24, 29, 36, 37},
            new int[] {R.layout.cover_view_title, R.layout.cover_view_title, R.layout.cover_view_title, R.layout.cover_view_title, R.layout.cover_view_title});
        // Slot 4 holds five menu includes in slots 15 to 19. These become mboundView41 to
        // mboundView45 and receive menus items 0 to 4 in that order.
        sIncludes.setIncludes(4, 
            new String[] {"cover_view_menu", "cover_view_menu", "cover_view_menu", "cover_view_menu", "cover_view_menu"},
            new int[] {15, 16, 17, 18, 19},
            new int[] {R.layout.cover_view_menu, R.layout.cover_view_menu, R.layout.cover_view_menu, R.layout.cover_view_menu, R.layout.cover_view_menu});
        // Slot 5 holds three cartoon includes in slots 21 to 23, which become mboundView51 to
        // mboundView53 and show items 0 to 2 of viewModel.cartoons.
        sIncludes.setIncludes(5, 
            new String[] {"cover_view_cartoon", "cover_view_cartoon", "cover_view_cartoon"},
            new int[] {21, 22, 23},
            new int[] {R.layout.cover_view_cartoon, R.layout.cover_view_cartoon, R.layout.cover_view_cartoon});
        // Slot 7 holds two video includes in slots 25 and 26, which become mboundView71 and
        // mboundView72 and show videos items 0 and 1.
        sIncludes.setIncludes(7, 
            new String[] {"cover_view_video", "cover_view_video"},
            new int[] {25, 26},
            new int[] {R.layout.cover_view_video, R.layout.cover_view_video});
        // Slot 8 holds two video includes in slots 27 and 28. The constructor assigns slot 27 to
        // mboundView82 and slot 28 to mboundView81, so the first of the two shows videos item 2
        // and the second shows item 3.
        sIncludes.setIncludes(8, 
            new String[] {"cover_view_video", "cover_view_video"},
            new int[] {27, 28},
            new int[] {R.layout.cover_view_video, R.layout.cover_view_video});
        // Slot 9 holds three cartoon includes in slots 30 to 32, which become mboundView91 to
        // mboundView93 and show cartoons2 items 0 to 2.
        sIncludes.setIncludes(9, 
            new String[] {"cover_view_cartoon", "cover_view_cartoon", "cover_view_cartoon"},
            new int[] {30, 31, 32},
            new int[] {R.layout.cover_view_cartoon, R.layout.cover_view_cartoon, R.layout.cover_view_cartoon});
        // Slot 11 holds three cartoon includes in slots 33 to 35, which become mboundView112 to
        // mboundView114 and show cartoons3 items 0 to 2.
        sIncludes.setIncludes(11, 
            new String[] {"cover_view_cartoon", "cover_view_cartoon", "cover_view_cartoon"},
            new int[] {33, 34, 35},
            new int[] {R.layout.cover_view_cartoon, R.layout.cover_view_cartoon, R.layout.cover_view_cartoon});
        // Slot 13 holds two video includes in slots 38 and 39, which become mboundView132 and
        // mboundView133 and show videos2 items 0 and 1.
        sIncludes.setIncludes(13, 
            new String[] {"cover_view_video", "cover_view_video"},
            new int[] {38, 39},
            new int[] {R.layout.cover_view_video, R.layout.cover_view_video});
        // Slot 14 holds two video includes in slots 40 and 41, which become mboundView142 and
        // mboundView143 and show videos2 items 2 and 3.
        sIncludes.setIncludes(14, 
            new String[] {"cover_view_video", "cover_view_video"},
            new int[] {40, 41},
            new int[] {R.layout.cover_view_video, R.layout.cover_view_video});
        // With no id table, mapBindings fills slots only from tagged views and from the include
        // table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1 is the parent of the title includes. This view is read in the constructor only to
     * clear its tag, and no binding below writes to it; the same holds for slots 0, 4, 5, 7, 8, 9,
     * 11, 13 and 14.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * RecyclerView in slot 10. It is handed the whole cartoons2 list and cartoonLayoutId through
     * setReAdapters.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    /**
     * Title include in slot 20, not slot 11. For included bindings the field suffix does not equal
     * the slot index, and mboundView111 is the view in slot 11. This include shows titles item 0.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView11;
    /**
     * LinearLayout in slot 11, parent of the three cards mboundView112 to mboundView114.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView111;
    /**
     * Cartoon card in slot 33, bound to cartoons3 item 0. The next two fields, in slots 34 and 35,
     * take items 1 and 2.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewCartoonBinding mboundView112;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewCartoonBinding mboundView113;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewCartoonBinding mboundView114;
    /**
     * Title include in slot 24, shows titles item 1.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView12;
    /**
     * RecyclerView in slot 12. It is handed the whole cartoons3 list and cartoonLayoutId through
     * setReAdapters.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView121;
    /**
     * Title include in slot 29, shows titles item 2.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView131;
    /**
     * Video cards in slots 38 and 39 (this field and the next) show videos2 items 0 and 1 through
     * setDetail.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView132;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView133;
    /**
     * Title include in slot 36, shows titles item 3.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView141;
    /**
     * Video cards in slots 40 and 41 (this field and the next) show videos2 items 2 and 3 through
     * setDetail.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView142;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView143;
    /**
     * Title include in slot 37, shows titles item 4.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView15;
    /**
     * ImageView in slot 2. It receives the int from viewModel.getBanner through the image
     * ViewAdapter.setRes. Because that getter is not observable, it is re-read only after a new
     * view model or invalidateAll.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * ImageView in slot 3. Its click runs viewModel.finish() through mCallback2 and
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Menu includes mboundView41 to mboundView45 sit in slots 15 to 19 and show menus items 0 to
     * 4.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView41;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView42;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView43;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView44;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Cartoon cards mboundView51 to mboundView53 sit in slots 21 to 23 and show cartoons items 0
     * to 2.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewCartoonBinding mboundView51;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewCartoonBinding mboundView52;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewCartoonBinding mboundView53;
    /**
     * RecyclerView in slot 6. It is handed the whole cartoons list and cartoonLayoutId.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Video cards mboundView71 and mboundView72 sit in slots 25 and 26 and show videos items 0 and
     * 1.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView71;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView72;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Video card in slot 28, shows videos item 3.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView81;
    /**
     * Video card in slot 27, shows videos item 2.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView82;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Cartoon cards mboundView91 to mboundView93 sit in slots 30 to 32 and show cartoons2 items 0
     * to 2.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewCartoonBinding mboundView91;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewCartoonBinding mboundView92;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewCartoonBinding mboundView93;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Used at inflation time. mapBindings walks the root's view tree and returns the 42-slot array
     * that sIncludes describes, and the private constructor unpacks it. The array length passed
     * here must match the one given to IncludedLayouts.
     */
    public CartoonActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields. Each cast relies on the slot holding exactly the
     * view or binding type that the layout and include table put there. A layout change that moves
     * a slot without updating these casts fails with ClassCastException during construction.
     */
    private CartoonActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable local fields this binding can register. It matches
        // localFieldId 0 to 23 in onFieldChange and the ids passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 24
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the marker
        // does not stay on the view. Every plain view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[20];
        // setContainedBinding links the child to this binding. A rebind the child requests is then
        // forwarded here, and the child is run from this binding's executeBindingsOn calls rather
        // than on its own.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView112 = (com.lorririx.app.databinding.CoverViewCartoonBinding) bindings[33];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (com.lorririx.app.databinding.CoverViewCartoonBinding) bindings[34];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (com.lorririx.app.databinding.CoverViewCartoonBinding) bindings[35];
        setContainedBinding(this.mboundView114);
        this.mboundView12 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[24];
        setContainedBinding(this.mboundView12);
        this.mboundView121 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView121.setTag(null);
        this.mboundView13 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[29];
        setContainedBinding(this.mboundView13);
        this.mboundView131 = (android.widget.LinearLayout) bindings[13];
        this.mboundView131.setTag(null);
        this.mboundView132 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[38];
        setContainedBinding(this.mboundView132);
        this.mboundView133 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[39];
        setContainedBinding(this.mboundView133);
        this.mboundView14 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[36];
        setContainedBinding(this.mboundView14);
        this.mboundView141 = (android.widget.LinearLayout) bindings[14];
        this.mboundView141.setTag(null);
        this.mboundView142 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[40];
        setContainedBinding(this.mboundView142);
        this.mboundView143 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[41];
        setContainedBinding(this.mboundView143);
        this.mboundView15 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[37];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[15];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[16];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[17];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[18];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[19];
        setContainedBinding(this.mboundView45);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.lorririx.app.databinding.CoverViewCartoonBinding) bindings[21];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.lorririx.app.databinding.CoverViewCartoonBinding) bindings[22];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.lorririx.app.databinding.CoverViewCartoonBinding) bindings[23];
        setContainedBinding(this.mboundView53);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[25];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[26];
        setContainedBinding(this.mboundView72);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Slot 28 goes to mboundView81 and slot 27 to mboundView82. executeBindings gives item 3
        // to the first and item 2 to the second, so the first card under slot 8 shows item 2.
        // Swapping either side alone reverses the two cards.
        this.mboundView81 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[28];
        setContainedBinding(this.mboundView81);
        this.mboundView82 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[27];
        setContainedBinding(this.mboundView82);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.lorririx.app.databinding.CoverViewCartoonBinding) bindings[30];
        setContainedBinding(this.mboundView91);
        this.mboundView92 = (com.lorririx.app.databinding.CoverViewCartoonBinding) bindings[31];
        setContainedBinding(this.mboundView92);
        this.mboundView93 = (com.lorririx.app.databinding.CoverViewCartoonBinding) bindings[32];
        setContainedBinding(this.mboundView93);
        // setRootTag marks the root view so this binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorririx.app.generated.callback.OnClickListener(this, 1);
        // This call must come last, after every field and mCallback2 exist. mCallback2 uses source
        // id 1 and routes clicks to _internalCallbackOnClick. invalidateAll dereferences all 27
        // child fields and schedules the first full bind, so calling it earlier would hit child
        // fields that are still null.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting flag 25 alone. Every mask in executeBindings contains bit
     * 25, so the next pass re-reads every property, re-registers every observable and rewrites
     * every view. That includes the click listener, whose mask holds only that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed, because finer bits are redundant once
                // bit 25 is set. When run from the constructor, this also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x2000000L;
        }
        // Each child is invalidated as well, so its own views are rebuilt when executeBindingsOn
        // runs it. The 27 children named here must match those in hasPendingBindings,
        // setLifecycleOwner and the executeBindingsOn block; a child left out of one list is
        // skipped by that step.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView11.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView12.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView82.invalidateAll();
        mboundView81.invalidateAll();
        mboundView13.invalidateAll();
        mboundView91.invalidateAll();
        mboundView92.invalidateAll();
        mboundView93.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        mboundView114.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView132.invalidateAll();
        mboundView133.invalidateAll();
        mboundView142.invalidateAll();
        mboundView143.invalidateAll();
        // requestRebind schedules a later executeBindings pass instead of running it inside this
        // call.
        requestRebind();
    }

    /**
     * Answers whether a rebind is still owed at this level or below. It checks its own mask under
     * the same lock the setters use, then asks the 27 children in the same order as invalidateAll
     * and stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 24 from setViewModel and bit 25 from
            // invalidateAll. Zero means only the children can still have work.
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
        if (mboundView45.hasPendingBindings()) {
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
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView82.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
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
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        if (mboundView114.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView132.hasPendingBindings()) {
            return true;
        }
        if (mboundView133.hasPendingBindings()) {
            return true;
        }
        if (mboundView142.hasPendingBindings()) {
            return true;
        }
        if (mboundView143.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by numeric id. Only id 12, the viewModel, is known here; any other id
     * returns false and leaves all state unchanged. For id 12, a value that is not a
     * CartoonViewModel throws ClassCastException from the cast, while null is accepted and stored
     * like any other model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.cartoon.CartoonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // The result tells the caller whether this layout declares the variable. Returning
            // false for an unknown id is not an error.
            return variableSet;
    }

    /**
     * Stores the model and sets flag 24 (0x1000000). Every executeBindings mask except the click
     * listener's contains that flag, so the next pass re-reads and re-registers all properties of
     * the new model. The listener needs no rebind because it reads mViewModel when the click
     * happens.
     */
    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.cartoon.CartoonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Reports a change of variable 12 to anyone observing this binding itself, then requests a
        // rebind so the new model reaches the views.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Hands the owner to this binding first and then to each of the 27 children in turn, so every
     * level observes with the same owner. A null owner is forwarded unchanged.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView45.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView82.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView92.setLifecycleOwner(lifecycleOwner);
        mboundView93.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
        mboundView114.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView132.setLifecycleOwner(lifecycleOwner);
        mboundView133.setLifecycleOwner(lifecycleOwner);
        mboundView142.setLifecycleOwner(lifecycleOwner);
        mboundView143.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration, and the chosen handler sets bit 1 << localFieldId. For example,
     * viewModel.videos is registered as 2, so its change reaches case 2 and sets 0x4. An id
     * outside 0 to 23 falls through to false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers equal the registration ids in executeBindings. For videos, ids 0,
                // 6, 12 and 15 are items 0 to 3 and id 2 is the field itself. For videos2, ids 10,
                // 4, 1 and 17 are items 0 to 3 and id 23 is its field, whatever the handler names
                // say.
                return onChangeViewModelVideos0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 1 :
                return onChangeViewModelVideos22((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 2 :
                return onChangeViewModelVideos((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 3 :
                // For cartoons2, ids 3, 22 and 14 are items 0 to 2 and id 18 is its field. For
                // cartoons3, ids 16, 11 and 5 are items 0 to 2 and id 7 is its field. For
                // cartoons, ids 20, 13 and 8 are items 0 to 2 and id 19 is its field. Id 9 is
                // titles and id 21 is menus.
                return onChangeViewModelCartoons20((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 4 :
                return onChangeViewModelVideos21((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 5 :
                return onChangeViewModelCartoons32((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 6 :
                return onChangeViewModelVideos1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 7 :
                return onChangeViewModelCartoons3((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 8 :
                return onChangeViewModelCartoons2((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 9 :
                return onChangeViewModelTitles((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>>) object, fieldId);
            case 10 :
                return onChangeViewModelVideos20((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 11 :
                return onChangeViewModelCartoons31((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 12 :
                return onChangeViewModelVideos2((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 13 :
                return onChangeViewModelCartoons1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 14 :
                return onChangeViewModelCartoons22((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 15 :
                return onChangeViewModelVideos3((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 16 :
                return onChangeViewModelCartoons30((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 17 :
                return onChangeViewModelVideos23((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 18 :
                return onChangeViewModelCartoons21((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 19 :
                return onChangeViewModelCartoons((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 20 :
                return onChangeViewModelCartoons0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 21 :
                return onChangeViewModelMenus((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.MenuBean>>) object, fieldId);
            case 22 :
                return onChangeViewModelCartoons211((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 23 :
                return onChangeViewModelVideos24((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this shape. Only fieldId 0, the code data binding uses for a
     * change of the whole object, marks the bit and returns true, which leads to a rebind. A
     * notification naming a single property returns false and leaves the views as they were.
     */
    private boolean onChangeViewModelVideos0(com.lorririx.app.bean.DetailBean ViewModelVideos0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideos22(com.lorririx.app.bean.DetailBean ViewModelVideos22, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with fieldId 0, so replacing the videos list always lands here.
     * Setting 0x4 makes the next pass re-read the list and all four of its items, because bit 2 is
     * in each of their masks.
     */
    private boolean onChangeViewModelVideos(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelVideos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered as id 3 for cartoons2 item 0. Bit 3 is in the masks of that item and of
     * mboundView91 but not in the RecyclerView mask 0x3040000, so a change inside the item updates
     * the card only.
     */
    private boolean onChangeViewModelCartoons20(com.lorririx.app.bean.DetailBean ViewModelCartoons20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideos21(com.lorririx.app.bean.DetailBean ViewModelVideos21, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartoons32(com.lorririx.app.bean.DetailBean ViewModelCartoons32, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideos1(com.lorririx.app.bean.DetailBean ViewModelVideos1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered as id 7 for the cartoons3 field. Bit 7 re-reads the list, its three items and
     * cartoonLayoutId, and hands the list to the slot 12 RecyclerView again.
     */
    private boolean onChangeViewModelCartoons3(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelCartoons3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartoons2(com.lorririx.app.bean.DetailBean ViewModelCartoons2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * TitleBean items are never registered, so a change inside one title does not cause a rebind.
     * Only a new value in the titles field, with fieldId 0, sets bit 9.
     */
    private boolean onChangeViewModelTitles(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>> ViewModelTitles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideos20(com.lorririx.app.bean.DetailBean ViewModelVideos20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartoons31(com.lorririx.app.bean.DetailBean ViewModelCartoons31, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideos2(com.lorririx.app.bean.DetailBean ViewModelVideos2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartoons1(com.lorririx.app.bean.DetailBean ViewModelCartoons1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartoons22(com.lorririx.app.bean.DetailBean ViewModelCartoons22, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideos3(com.lorririx.app.bean.DetailBean ViewModelVideos3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartoons30(com.lorririx.app.bean.DetailBean ViewModelCartoons30, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideos23(com.lorririx.app.bean.DetailBean ViewModelVideos23, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered as id 18 for the cartoons2 field, this handler sets bit 18 (0x40000). That bit
     * sends the list to the slot 10 RecyclerView and re-reads cartoonLayoutId.
     */
    private boolean onChangeViewModelCartoons21(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelCartoons21, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered as id 19 for the cartoons field. Bit 19 (0x80000) re-reads that list, its three
     * items and cartoonLayoutId, and feeds the slot 6 RecyclerView.
     */
    private boolean onChangeViewModelCartoons(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelCartoons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartoons0(com.lorririx.app.bean.DetailBean ViewModelCartoons0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with titles, MenuBean items are never registered. Only a new value in the menus field,
     * registered as id 21, sets bit 21 and rewrites all five menu includes.
     */
    private boolean onChangeViewModelMenus(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.MenuBean>> ViewModelMenus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartoons211(com.lorririx.app.bean.DetailBean ViewModelCartoons211, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered as id 23 for the videos2 field, this handler sets bit 23 (0x800000). That bit
     * re-reads the list and all four of its items.
     */
    private boolean onChangeViewModelVideos24(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelVideos24, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does one rebind pass: it snapshots and clears the dirty mask, re-reads the view-model
     * properties whose bits are set, re-registers what it read, writes into views and children,
     * and finally runs the children. Locals start at null or 0 and keep that value whenever their
     * read block is skipped. So each write block's mask must lie inside the mask of the block that
     * fills its value; otherwise it would write null or 0 over real data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under one lock. A change that arrives during this pass
        // therefore sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works on one model reference even
        // if setViewModel runs meanwhile.
        com.lorririx.app.model.cartoon.CartoonViewModel viewModel = mViewModel;
        int viewModelBanner = 0;
        int viewModelCartoonLayoutId = 0;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelVideos = null;
        java.util.List<com.lorririx.app.bean.DetailBean> viewModelVideosGet = null;
        com.lorririx.app.bean.DetailBean viewModelVideosGet0 = null;
        com.lorririx.app.bean.DetailBean viewModelVideosGet1 = null;
        com.lorririx.app.bean.DetailBean viewModelVideosGet2 = null;
        com.lorririx.app.bean.DetailBean viewModelVideosGet3 = null;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelVideos2 = null;
        java.util.List<com.lorririx.app.bean.DetailBean> viewModelVideos2Get = null;
        com.lorririx.app.bean.DetailBean viewModelVideos2Get0 = null;
        com.lorririx.app.bean.DetailBean viewModelVideos2Get1 = null;
        com.lorririx.app.bean.DetailBean viewModelVideos2Get2 = null;
        com.lorririx.app.bean.DetailBean viewModelVideos2Get3 = null;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelCartoons = null;
        java.util.List<com.lorririx.app.bean.DetailBean> viewModelCartoonsGet = null;
        com.lorririx.app.bean.DetailBean viewModelCartoonsGet0 = null;
        com.lorririx.app.bean.DetailBean viewModelCartoonsGet1 = null;
        com.lorririx.app.bean.DetailBean viewModelCartoonsGet2 = null;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelCartoons2 = null;
        java.util.List<com.lorririx.app.bean.DetailBean> viewModelCartoons2Get = null;
        com.lorririx.app.bean.DetailBean viewModelCartoons2Get0 = null;
        com.lorririx.app.bean.DetailBean viewModelCartoons2Get1 = null;
        com.lorririx.app.bean.DetailBean viewModelCartoons2Get2 = null;
        androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelCartoons3 = null;
        java.util.List<com.lorririx.app.bean.DetailBean> viewModelCartoons3Get = null;
        com.lorririx.app.bean.DetailBean viewModelCartoons3Get0 = null;
        com.lorririx.app.bean.DetailBean viewModelCartoons3Get1 = null;
        com.lorririx.app.bean.DetailBean viewModelCartoons3Get2 = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>> viewModelTitles = null;
        java.util.List<com.lorririx.app.bean.TitleBean> viewModelTitlesGet = null;
        com.lorririx.app.bean.TitleBean viewModelTitlesGet0 = null;
        com.lorririx.app.bean.TitleBean viewModelTitlesGet1 = null;
        com.lorririx.app.bean.TitleBean viewModelTitlesGet2 = null;
        com.lorririx.app.bean.TitleBean viewModelTitlesGet3 = null;
        com.lorririx.app.bean.TitleBean viewModelTitlesGet4 = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.MenuBean>> viewModelMenus = null;
        java.util.List<com.lorririx.app.bean.MenuBean> viewModelMenusGet = null;
        com.lorririx.app.bean.MenuBean viewModelMenusGet0 = null;
        com.lorririx.app.bean.MenuBean viewModelMenusGet1 = null;
        com.lorririx.app.bean.MenuBean viewModelMenusGet2 = null;
        com.lorririx.app.bean.MenuBean viewModelMenusGet3 = null;
        com.lorririx.app.bean.MenuBean viewModelMenusGet4 = null;

        // 0x3ffffff covers bits 0 to 25, so the read blocks are skipped only when no bit at all is
        // set, as when a pass runs just to reach the children.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // 0x3009045 holds bits 0, 2, 6, 12 and 15 plus 24 and 25: the videos field, any of its
            // four items, a new model or invalidateAll. For example, a change to item 1 sets only
            // 0x40. This block then re-reads the list, only the 0x3000044 block fetches item 1
            // again, and only mboundView72 receives new data.
            if ((dirtyFlags & 0x3009045L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.videos
                        viewModelVideos = viewModel.getVideos();
                    }
                    // updateRegistration moves the watch for id 2 onto the field just read. With a
                    // null viewModel the local stays null, which removes the watch from the old
                    // field.
                    updateRegistration(2, viewModelVideos);


                    if (viewModelVideos != null) {
                        // read viewModel.videos.get()
                        viewModelVideosGet = viewModelVideos.get();
                    }
                // 0x3000005 is bit 0 (this item), bit 2 (the list field) and bits 24 and 25. A
                // change to item 2 or item 3 leaves item 0 and its card untouched.
                if ((dirtyFlags & 0x3000005L) != 0) {

                        // getFromList returns null for an index past the end of the list. A list
                        // with fewer than four videos therefore leaves the later cards bound to
                        // null instead of throwing.
                        if (viewModelVideosGet != null) {
                            // read viewModel.videos.get().get(0)
                            viewModelVideosGet0 = getFromList(viewModelVideosGet, 0);
                        }
                    // Each item is a DetailBean registered under its own id, 0 here, so a change
                    // inside it marks only its bit. Registering null when the item is gone removes
                    // the watch on the item it replaced.
                    updateRegistration(0, viewModelVideosGet0);
                }
                if ((dirtyFlags & 0x3000044L) != 0) {

                        if (viewModelVideosGet != null) {
                            // read viewModel.videos.get().get(1)
                            viewModelVideosGet1 = getFromList(viewModelVideosGet, 1);
                        }
                    updateRegistration(6, viewModelVideosGet1);
                }
                if ((dirtyFlags & 0x3001004L) != 0) {

                        if (viewModelVideosGet != null) {
                            // read viewModel.videos.get().get(2)
                            viewModelVideosGet2 = getFromList(viewModelVideosGet, 2);
                        }
                    updateRegistration(12, viewModelVideosGet2);
                }
                if ((dirtyFlags & 0x3008004L) != 0) {

                        if (viewModelVideosGet != null) {
                            // read viewModel.videos.get().get(3)
                            viewModelVideosGet3 = getFromList(viewModelVideosGet, 3);
                        }
                    updateRegistration(15, viewModelVideosGet3);
                }
            }
            // banner comes from a plain int getter and is never registered, so only bits 24 and 25
            // cause it to be read again. With a null model it stays 0.
            if ((dirtyFlags & 0x3000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banner
                        viewModelBanner = viewModel.getBanner();
                    }
            }
            // 0x30108a0 holds bits 5, 7, 11 and 16 plus 24 and 25: the cartoons3 field (id 7) and
            // its items 2, 1 and 0 (ids 5, 11 and 16).
            if ((dirtyFlags & 0x30108a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartoons3
                        viewModelCartoons3 = viewModel.getCartoons3();
                    }
                    updateRegistration(7, viewModelCartoons3);


                    if (viewModelCartoons3 != null) {
                        // read viewModel.cartoons3.get()
                        viewModelCartoons3Get = viewModelCartoons3.get();
                    }
                if ((dirtyFlags & 0x30000a0L) != 0) {

                        if (viewModelCartoons3Get != null) {
                            // read viewModel.cartoons3.get().get(2)
                            viewModelCartoons3Get2 = getFromList(viewModelCartoons3Get, 2);
                        }
                    updateRegistration(5, viewModelCartoons3Get2);
                }
                if ((dirtyFlags & 0x3000880L) != 0) {

                        if (viewModelCartoons3Get != null) {
                            // read viewModel.cartoons3.get().get(1)
                            viewModelCartoons3Get1 = getFromList(viewModelCartoons3Get, 1);
                        }
                    updateRegistration(11, viewModelCartoons3Get1);
                }
                if ((dirtyFlags & 0x3010080L) != 0) {

                        if (viewModelCartoons3Get != null) {
                            // read viewModel.cartoons3.get().get(0)
                            viewModelCartoons3Get0 = getFromList(viewModelCartoons3Get, 0);
                        }
                    updateRegistration(16, viewModelCartoons3Get0);
                }
            }
            // Titles are read only on bit 9 or bits 24 and 25. All five items are fetched together
            // and are not registered, so the titles rebind as a group whenever the titles field
            // gets a new value.
            if ((dirtyFlags & 0x3000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titles
                        viewModelTitles = viewModel.getTitles();
                    }
                    updateRegistration(9, viewModelTitles);


                    if (viewModelTitles != null) {
                        // read viewModel.titles.get()
                        viewModelTitlesGet = viewModelTitles.get();
                    }


                    if (viewModelTitlesGet != null) {
                        // read viewModel.titles.get().get(3)
                        viewModelTitlesGet3 = getFromList(viewModelTitlesGet, 3);
                        // read viewModel.titles.get().get(4)
                        viewModelTitlesGet4 = getFromList(viewModelTitlesGet, 4);
                        // read viewModel.titles.get().get(0)
                        viewModelTitlesGet0 = getFromList(viewModelTitlesGet, 0);
                        // read viewModel.titles.get().get(1)
                        viewModelTitlesGet1 = getFromList(viewModelTitlesGet, 1);
                        // read viewModel.titles.get().get(2)
                        viewModelTitlesGet2 = getFromList(viewModelTitlesGet, 2);
                    }
            }
            // 0x3444008 holds bits 3, 14, 18 and 22: the cartoons2 field (id 18) and its items 0,
            // 2 and 1 (ids 3, 14 and 22).
            if ((dirtyFlags & 0x3444008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartoons2
                        viewModelCartoons2 = viewModel.getCartoons2();
                    }
                    updateRegistration(18, viewModelCartoons2);


                    if (viewModelCartoons2 != null) {
                        // read viewModel.cartoons2.get()
                        viewModelCartoons2Get = viewModelCartoons2.get();
                    }
                if ((dirtyFlags & 0x3040008L) != 0) {

                        if (viewModelCartoons2Get != null) {
                            // read viewModel.cartoons2.get().get(0)
                            viewModelCartoons2Get0 = getFromList(viewModelCartoons2Get, 0);
                        }
                    updateRegistration(3, viewModelCartoons2Get0);
                }
                if ((dirtyFlags & 0x3044000L) != 0) {

                        if (viewModelCartoons2Get != null) {
                            // read viewModel.cartoons2.get().get(2)
                            viewModelCartoons2Get2 = getFromList(viewModelCartoons2Get, 2);
                        }
                    updateRegistration(14, viewModelCartoons2Get2);
                }
                if ((dirtyFlags & 0x3440000L) != 0) {

                        if (viewModelCartoons2Get != null) {
                            // read viewModel.cartoons2.get().get(1)
                            viewModelCartoons2Get1 = getFromList(viewModelCartoons2Get, 1);
                        }
                    updateRegistration(22, viewModelCartoons2Get1);
                }
            }
            // 0x3182100 holds bits 8, 13, 19 and 20: the cartoons field (id 19) and its items 2, 1
            // and 0 (ids 8, 13 and 20).
            if ((dirtyFlags & 0x3182100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartoons
                        viewModelCartoons = viewModel.getCartoons();
                    }
                    updateRegistration(19, viewModelCartoons);


                    if (viewModelCartoons != null) {
                        // read viewModel.cartoons.get()
                        viewModelCartoonsGet = viewModelCartoons.get();
                    }
                if ((dirtyFlags & 0x3080100L) != 0) {

                        if (viewModelCartoonsGet != null) {
                            // read viewModel.cartoons.get().get(2)
                            viewModelCartoonsGet2 = getFromList(viewModelCartoonsGet, 2);
                        }
                    updateRegistration(8, viewModelCartoonsGet2);
                }
                if ((dirtyFlags & 0x3082000L) != 0) {

                        if (viewModelCartoonsGet != null) {
                            // read viewModel.cartoons.get().get(1)
                            viewModelCartoonsGet1 = getFromList(viewModelCartoonsGet, 1);
                        }
                    updateRegistration(13, viewModelCartoonsGet1);
                }
                if ((dirtyFlags & 0x3180000L) != 0) {

                        if (viewModelCartoonsGet != null) {
                            // read viewModel.cartoons.get().get(0)
                            viewModelCartoonsGet0 = getFromList(viewModelCartoonsGet, 0);
                        }
                    updateRegistration(20, viewModelCartoonsGet0);
                }
            }
            // 0x30c0080 holds bits 7, 18 and 19, the three cartoon list fields. The masks of the
            // three setReAdapters calls below, 0x3000080, 0x3040000 and 0x3080000, each lie inside
            // it, so the layout id is always read fresh before it is used.
            if ((dirtyFlags & 0x30c0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartoonLayoutId
                        viewModelCartoonLayoutId = viewModel.getCartoonLayoutId();
                    }
            }
            // Menus follow the titles pattern. They are read on bit 21 or bits 24 and 25, and the
            // five items are fetched at once and left unregistered.
            if ((dirtyFlags & 0x3200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menus
                        viewModelMenus = viewModel.getMenus();
                    }
                    updateRegistration(21, viewModelMenus);


                    if (viewModelMenus != null) {
                        // read viewModel.menus.get()
                        viewModelMenusGet = viewModelMenus.get();
                    }


                    if (viewModelMenusGet != null) {
                        // read viewModel.menus.get().get(1)
                        viewModelMenusGet1 = getFromList(viewModelMenusGet, 1);
                        // read viewModel.menus.get().get(4)
                        viewModelMenusGet4 = getFromList(viewModelMenusGet, 4);
                        // read viewModel.menus.get().get(0)
                        viewModelMenusGet0 = getFromList(viewModelMenusGet, 0);
                        // read viewModel.menus.get().get(3)
                        viewModelMenusGet3 = getFromList(viewModelMenusGet, 3);
                        // read viewModel.menus.get().get(2)
                        viewModelMenusGet2 = getFromList(viewModelMenusGet, 2);
                    }
            }
            // 0x3820412 holds bits 1, 4, 10, 17 and 23: the videos2 field (id 23) and its items 2,
            // 1, 0 and 3 (ids 1, 4, 10 and 17).
            if ((dirtyFlags & 0x3820412L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videos2
                        viewModelVideos2 = viewModel.getVideos2();
                    }
                    updateRegistration(23, viewModelVideos2);


                    if (viewModelVideos2 != null) {
                        // read viewModel.videos2.get()
                        viewModelVideos2Get = viewModelVideos2.get();
                    }
                if ((dirtyFlags & 0x3800002L) != 0) {

                        if (viewModelVideos2Get != null) {
                            // read viewModel.videos2.get().get(2)
                            viewModelVideos2Get2 = getFromList(viewModelVideos2Get, 2);
                        }
                    updateRegistration(1, viewModelVideos2Get2);
                }
                if ((dirtyFlags & 0x3800010L) != 0) {

                        if (viewModelVideos2Get != null) {
                            // read viewModel.videos2.get().get(1)
                            viewModelVideos2Get1 = getFromList(viewModelVideos2Get, 1);
                        }
                    updateRegistration(4, viewModelVideos2Get1);
                }
                if ((dirtyFlags & 0x3800400L) != 0) {

                        if (viewModelVideos2Get != null) {
                            // read viewModel.videos2.get().get(0)
                            viewModelVideos2Get0 = getFromList(viewModelVideos2Get, 0);
                        }
                    updateRegistration(10, viewModelVideos2Get0);
                }
                if ((dirtyFlags & 0x3820000L) != 0) {

                        if (viewModelVideos2Get != null) {
                            // read viewModel.videos2.get().get(3)
                            viewModelVideos2Get3 = getFromList(viewModelVideos2Get, 3);
                        }
                    updateRegistration(17, viewModelVideos2Get3);
                }
            }
        }
        // The slot 10 RecyclerView gets the cartoons2 list again only when the list field itself
        // changes (bit 18) or on bits 24 and 25. A change inside one item does not reach this
        // call.
        if ((dirtyFlags & 0x3040000L) != 0) {

                ViewAdapter.setReAdapters(this.mboundView10, viewModelCartoons2Get, viewModelCartoonLayoutId, 0);
        }
        // All five titles are rewritten together because they share bit 9. Any index missing from
        // the list sets that title to null.
        if ((dirtyFlags & 0x3000200L) != 0) {

            this.mboundView11.setTitle(viewModelTitlesGet0);
            this.mboundView12.setTitle(viewModelTitlesGet1);
            this.mboundView13.setTitle(viewModelTitlesGet2);
            this.mboundView14.setTitle(viewModelTitlesGet3);
            this.mboundView15.setTitle(viewModelTitlesGet4);
        }
        // Each cartoon card has its own mask: its item bit, the list bit, and bits 24 and 25. For
        // example, a change to cartoons3 item 1 (0x800) reaches only mboundView113.
        if ((dirtyFlags & 0x3010080L) != 0) {

            this.mboundView112.setViewModel(viewModelCartoons3Get0);
        }
        if ((dirtyFlags & 0x3000880L) != 0) {

            this.mboundView113.setViewModel(viewModelCartoons3Get1);
        }
        if ((dirtyFlags & 0x30000a0L) != 0) {

            this.mboundView114.setViewModel(viewModelCartoons3Get2);
        }
        // The slot 12 RecyclerView receives the whole cartoons3 list on bit 7 or bits 24 and 25,
        // together with the layout id read just above.
        if ((dirtyFlags & 0x3000080L) != 0) {

            ViewAdapter.setReAdapters(this.mboundView121, viewModelCartoons3Get, viewModelCartoonLayoutId, 0);
        }
        // Each videos2 card follows the same per-item rule as the cartoon cards, with item bits
        // 10, 4, 1 and 17 paired with the list bit 23.
        if ((dirtyFlags & 0x3800400L) != 0) {

            this.mboundView132.setDetail(viewModelVideos2Get0);
        }
        if ((dirtyFlags & 0x3800010L) != 0) {

            this.mboundView133.setDetail(viewModelVideos2Get1);
        }
        if ((dirtyFlags & 0x3800002L) != 0) {

            this.mboundView142.setDetail(viewModelVideos2Get2);
        }
        if ((dirtyFlags & 0x3820000L) != 0) {

            this.mboundView143.setDetail(viewModelVideos2Get3);
        }
        // setRes receives 0 when no view model is set, because viewModelBanner starts at 0 and is
        // only overwritten by a non-null model.
        if ((dirtyFlags & 0x3000000L) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView2, viewModelBanner);
        }
        // This mask is bit 25 alone. The listener is attached by the constructor's invalidateAll
        // and by any later invalidateAll, but not by setViewModel. That is enough, because the
        // callback looks up mViewModel itself.
        if ((dirtyFlags & 0x2000000L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
        }
        // All five menus are written together on bit 21 or bits 24 and 25. Any index past the end
        // of the list gives its include a null menu.
        if ((dirtyFlags & 0x3200000L) != 0) {

            this.mboundView41.setMenu(viewModelMenusGet0);
            this.mboundView42.setMenu(viewModelMenusGet1);
            this.mboundView43.setMenu(viewModelMenusGet2);
            this.mboundView44.setMenu(viewModelMenusGet3);
            this.mboundView45.setMenu(viewModelMenusGet4);
        }
        if ((dirtyFlags & 0x3180000L) != 0) {

            this.mboundView51.setViewModel(viewModelCartoonsGet0);
        }
        if ((dirtyFlags & 0x3082000L) != 0) {

            this.mboundView52.setViewModel(viewModelCartoonsGet1);
        }
        if ((dirtyFlags & 0x3080100L) != 0) {

            this.mboundView53.setViewModel(viewModelCartoonsGet2);
        }
        // The slot 6 RecyclerView gets the cartoons list only on bit 19 or bits 24 and 25,
        // matching the read mask of cartoonLayoutId.
        if ((dirtyFlags & 0x3080000L) != 0) {

            ViewAdapter.setReAdapters(this.mboundView6, viewModelCartoonsGet, viewModelCartoonLayoutId, 0);
        }
        if ((dirtyFlags & 0x3000005L) != 0) {

            this.mboundView71.setDetail(viewModelVideosGet0);
        }
        if ((dirtyFlags & 0x3000044L) != 0) {

            this.mboundView72.setDetail(viewModelVideosGet1);
        }
        // mboundView81 takes item 3 and mboundView82 takes item 2, matching slots 28 and 27 as
        // assigned in the constructor.
        if ((dirtyFlags & 0x3008004L) != 0) {

            this.mboundView81.setDetail(viewModelVideosGet3);
        }
        if ((dirtyFlags & 0x3001004L) != 0) {

            this.mboundView82.setDetail(viewModelVideosGet2);
        }
        if ((dirtyFlags & 0x3040008L) != 0) {

            this.mboundView91.setViewModel(viewModelCartoons2Get0);
        }
        if ((dirtyFlags & 0x3440000L) != 0) {

            this.mboundView92.setViewModel(viewModelCartoons2Get1);
        }
        if ((dirtyFlags & 0x3044000L) != 0) {

            this.mboundView93.setViewModel(viewModelCartoons2Get2);
        }
        // Once this level has pushed its values, each child runs its own pending bindings right
        // away. Values handed over through setTitle, setMenu, setViewModel and setDetail therefore
        // reach the child views in this same pass, and children are run even when this level had
        // no bits set.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView82);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView92);
        executeBindingsOn(mboundView93);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
        executeBindingsOn(mboundView114);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView132);
        executeBindingsOn(mboundView133);
        executeBindingsOn(mboundView142);
        executeBindingsOn(mboundView143);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorririx.app.model.cartoon.CartoonViewModel viewModel = mViewModel;



        // Clicks on mboundView3 arrive through mCallback2 with sourceId 1; with a single callback
        // the id is not checked. mViewModel is copied into a local when the click happens, so the
        // newest model is used, and a click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videos.get().get(0)
        flag 1 (0x2L): viewModel.videos2.get().get(2)
        flag 2 (0x4L): viewModel.videos
        flag 3 (0x8L): viewModel.cartoons2.get().get(0)
        flag 4 (0x10L): viewModel.videos2.get().get(1)
        flag 5 (0x20L): viewModel.cartoons3.get().get(2)
        flag 6 (0x40L): viewModel.videos.get().get(1)
        flag 7 (0x80L): viewModel.cartoons3
        flag 8 (0x100L): viewModel.cartoons.get().get(2)
        flag 9 (0x200L): viewModel.titles
        flag 10 (0x400L): viewModel.videos2.get().get(0)
        flag 11 (0x800L): viewModel.cartoons3.get().get(1)
        flag 12 (0x1000L): viewModel.videos.get().get(2)
        flag 13 (0x2000L): viewModel.cartoons.get().get(1)
        flag 14 (0x4000L): viewModel.cartoons2.get().get(2)
        flag 15 (0x8000L): viewModel.videos.get().get(3)
        flag 16 (0x10000L): viewModel.cartoons3.get().get(0)
        flag 17 (0x20000L): viewModel.videos2.get().get(3)
        flag 18 (0x40000L): viewModel.cartoons2
        flag 19 (0x80000L): viewModel.cartoons
        flag 20 (0x100000L): viewModel.cartoons.get().get(0)
        flag 21 (0x200000L): viewModel.menus
        flag 22 (0x400000L): viewModel.cartoons2.get().get(1)
        flag 23 (0x800000L): viewModel.videos2
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): invalidateAll
    flag mapping end*/
}
