/*
 * Keeps a four-tab bar in step with a MainTabView. The tab whose number equals the view's
 * selectIndex shows its selected icon and the selected label color, and the other tabs show their
 * default icon and color. The root layout's background follows the view's bg value. setView and
 * changes to the two observed ObservableInt values only set bits in mDirtyFlags. executeBindings
 * later copies and clears those bits and redraws only the parts they cover. Each tab container
 * gets a click listener carrying a source id from 1 to 4, and _internalCallbackOnClick maps that
 * id to click(0) through click(3) on whichever view is set when the tap happens.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;

/**
 * Implements the click-callback listener interface so that all four tab listeners route into
 * _internalCallbackOnClick, each with its own source id.
 */
public class MainViewTabBindingImpl extends MainViewTabBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts and no extra id-only views, so mapBindings only fills
        // the 17 tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each mboundViewN holds bindings[N]. Views come in groups of four per tab, in tab order
     * starting at slot 1: container, selected icon, default icon, label. So tab 2 is slots 9 to
     * 12.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Collects the 17 bound views under root, with slot 0 being the root LinearLayout, and hands
     * the array to the private constructor.
     */
    public MainViewTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MainViewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding listens to: slot 0 for selectIndex
        // and slot 1 for bg, matching updateRegistration and onFieldChange. bindings[0] becomes
        // the base class's layout field.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        // mapBindings found each view through its tag, and the tag is cleared once a field holds
        // the view.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.lorririx.app.generated.callback.OnClickListener(this, 4);
        // Source ids 1, 2, 3 and 4 go to mCallback34, 35, 36 and 37, and _internalCallbackOnClick
        // turns id n into click(n - 1).
        mCallback35 = new com.lorririx.app.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.lorririx.app.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.lorririx.app.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-invalidation bit, so the first executeBindings reads both
        // observables, applies every color and visibility and attaches all four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 falls inside every mask
                // executeBindings tests (0xd, 0xe and 0x8), so every view is rebound anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the next
     * executeBindings, which clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11, the id setView announces, belongs to this layout. Any other id
        // returns false and leaves the binding unchanged, while a value that is not a MainTabView
        // fails the cast.
        if (11 == variableId) {
            setView((com.lorririx.app.view.MainTabView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.lorririx.app.view.MainTabView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view rereads selectIndex and bg. It is not
            // in 0x8, so the click listeners are not reattached; they read mView at click time
            // anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 means selectIndex fired and 1
        // means bg fired. Returning true tells the base class a rebind is needed, and false means
        // the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSelectIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewBg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSelectIndex(androidx.databinding.ObservableInt ViewSelectIndex, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt reports from set; any other
        // property id is not treated as a change. Bit 0x1 reruns only the tab path (mask 0xd).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBg(androidx.databinding.ObservableInt ViewBg, int fieldId) {
        // Same rule as for selectIndex, but it marks bit 0x2, which only the background path (mask
        // 0xe) reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock. A change that arrives while views are
        // being updated sets its bit again and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both branches below use this one local copy of mView, so they see the same view even if
        // setView runs meanwhile.
        com.lorririx.app.view.MainTabView View = mView;
        androidx.databinding.ObservableInt ViewSelectIndex = null;
        androidx.databinding.ObservableInt ViewBg = null;
        // These zero defaults stay in use when the view or an observable is null.
        int viewSelectIndexGet = 0;
        int viewBgGet = 0;
        boolean tab0Selected = false;
        boolean tab1Selected = false;
        boolean tab2Selected = false;
        boolean tab3Selected = false;
        // each tab shows its selected icon only when selected and its default icon otherwise
        int tab0SelectedVisibility = 0;
        int tab0DefaultVisibility = 0;
        int tab0TextColor = 0;
        int tab1SelectedVisibility = 0;
        int tab1DefaultVisibility = 0;
        int tab1TextColor = 0;
        int tab2SelectedVisibility = 0;
        int tab2DefaultVisibility = 0;
        int tab2TextColor = 0;
        int tab3SelectedVisibility = 0;
        int tab3DefaultVisibility = 0;
        int tab3TextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means selectIndex, view or full invalidation. A bg change alone skips this
            // block, so tab state is not recomputed for a background change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (View != null) {
                        // read View.selectIndex
                        ViewSelectIndex = View.selectIndex;
                    }
                    // Moves slot 0's listener onto the ObservableInt the current view holds.
                    // Passing null when there is no view drops the listener on the old one.
                    updateRegistration(0, ViewSelectIndex);

                    if (ViewSelectIndex != null) {
                        // read View.selectIndex.get()
                        viewSelectIndexGet = ViewSelectIndex.get();
                    }

                    // Example: selectIndex 2 makes only tab2Selected true. A null view leaves the
                    // index at 0, so tab 0 looks selected. An index outside 0 to 3 leaves every
                    // tab in its default look.
                    tab1Selected = viewSelectIndexGet == 1;
                    tab3Selected = viewSelectIndexGet == 3;
                    tab0Selected = viewSelectIndexGet == 0;
                    tab2Selected = viewSelectIndexGet == 2;

                    if (tab1Selected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    if (tab3Selected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    if (tab0Selected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    if (tab2Selected) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }

                    // read View.selectIndex.get() == 1 ? txtSelect : txtDefult
                    if (tab1Selected) {
                            // The label view supplies the context used to resolve the color
                            // resource.
                            tab1TextColor = getColorFromResource(mboundView8, R.color.txtSelect);
                            tab1DefaultVisibility = android.view.View.GONE;
                            tab1SelectedVisibility = android.view.View.VISIBLE;
                    }
                    else {
                            tab1TextColor = getColorFromResource(mboundView8, R.color.txtDefult);
                            tab1DefaultVisibility = android.view.View.VISIBLE;
                            tab1SelectedVisibility = android.view.View.GONE;
                    }

                    // read View.selectIndex.get() == 3 ? txtSelect : txtDefult
                    if (tab3Selected) {
                            tab3TextColor = getColorFromResource(mboundView16, R.color.txtSelect);
                            tab3DefaultVisibility = android.view.View.GONE;
                            tab3SelectedVisibility = android.view.View.VISIBLE;
                    }
                    else {
                            tab3TextColor = getColorFromResource(mboundView16, R.color.txtDefult);
                            tab3DefaultVisibility = android.view.View.VISIBLE;
                            tab3SelectedVisibility = android.view.View.GONE;
                    }

                    // read View.selectIndex.get() == 0 ? txtSelect : txtDefult
                    if (tab0Selected) {
                            tab0SelectedVisibility = android.view.View.VISIBLE;
                            tab0TextColor = getColorFromResource(mboundView4, R.color.txtSelect);
                            tab0DefaultVisibility = android.view.View.GONE;
                    }
                    else {
                            tab0SelectedVisibility = android.view.View.GONE;
                            tab0TextColor = getColorFromResource(mboundView4, R.color.txtDefult);
                            tab0DefaultVisibility = android.view.View.VISIBLE;
                    }

                    // read View.selectIndex.get() == 2 ? txtSelect : txtDefult
                    if (tab2Selected) {
                            tab2SelectedVisibility = android.view.View.VISIBLE;
                            tab2TextColor = getColorFromResource(mboundView12, R.color.txtSelect);
                            tab2DefaultVisibility = android.view.View.GONE;
                    }
                    else {
                            tab2SelectedVisibility = android.view.View.GONE;
                            tab2TextColor = getColorFromResource(mboundView12, R.color.txtDefult);
                            tab2DefaultVisibility = android.view.View.VISIBLE;
                    }
            }
            // Mask 0xe means bg, view or full invalidation, so a selectIndex change alone does not
            // touch the background.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (View != null) {
                            // read View.bg
                            ViewBg = View.bg;
                        }
                        // Slot 1 follows the current view's bg the same way slot 0 follows
                        // selectIndex.
                        updateRegistration(1, ViewBg);

                        if (ViewBg != null) {
                            // read View.bg.get()
                            viewBgGet = ViewBg.get();
                        }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // viewBgGet is passed unchanged to the shared ViewAdapter.setBackground; with no view
            // or no bg value it is 0.
            com.lorririx.module_base.binding.view.ViewAdapter.setBackground(this.layout, viewBgGet);
        }
        // Only a full invalidation attaches listeners. The four listener objects are final, so
        // rebinding them for other changes would change nothing.
        if ((dirtyFlags & 0x8L) != 0) {

            // Container 1 gets source id 1 (tab 0), 13 gets id 4 (tab 3), 5 gets id 2 (tab 1) and
            // 9 gets id 3 (tab 2).
            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView13.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback35);
            this.mboundView9.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For selectIndex 2 this shows mboundView10, hides mboundView11 and gives mboundView12
            // the txtSelect color. The other three tabs show their default icons and txtDefult
            // labels.
            this.mboundView10.setVisibility(tab2SelectedVisibility);
            this.mboundView11.setVisibility(tab2DefaultVisibility);
            this.mboundView12.setTextColor(tab2TextColor);
            this.mboundView14.setVisibility(tab3SelectedVisibility);
            this.mboundView15.setVisibility(tab3DefaultVisibility);
            this.mboundView16.setTextColor(tab3TextColor);
            this.mboundView2.setVisibility(tab0SelectedVisibility);
            this.mboundView3.setVisibility(tab0DefaultVisibility);
            this.mboundView4.setTextColor(tab0TextColor);
            this.mboundView6.setVisibility(tab1SelectedVisibility);
            this.mboundView7.setVisibility(tab1DefaultVisibility);
            this.mboundView8.setTextColor(tab1TextColor);
        }
    }
    /**
     * Runs when a tab container is tapped, with sourceId being the id its listener was built with.
     * Because the view is read at tap time, a tap with no view set does nothing, and a tap after
     * setView reaches the new view without reattaching listeners.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View != null
        boolean javaLangObjectNull = false;
        // View
        com.lorririx.app.view.MainTabView View = mView;



        // Each case calls click with sourceId minus one: 1 becomes 0, 2 becomes 1, 3 becomes 2 and
        // 4 becomes 3. Unknown ids fall through and do nothing.
        switch(sourceId) {
            case 4: {
                // View != null
                javaLangObjectNull = (View) != (null);
                if (javaLangObjectNull) {


                    View.click(3);
                }
                break;
            }
            case 2: {
                // View != null
                javaLangObjectNull = (View) != (null);
                if (javaLangObjectNull) {


                    View.click(1);
                }
                break;
            }
            case 3: {
                // View != null
                javaLangObjectNull = (View) != (null);
                if (javaLangObjectNull) {


                    View.click(2);
                }
                break;
            }
            case 1: {
                // View != null
                javaLangObjectNull = (View) != (null);
                if (javaLangObjectNull) {


                    View.click(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View.selectIndex
        flag 1 (0x2L): View.bg
        flag 2 (0x4L): View
        flag 3 (0x8L): null
    flag mapping end*/
}
