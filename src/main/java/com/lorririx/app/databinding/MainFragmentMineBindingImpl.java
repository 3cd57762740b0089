/*
 * Binds a MineViewModel to a layout that has an avatar image, three click targets and a message
 * count whose visibility comes from the model. It also fills member name, grade, integral and age
 * texts, and two grids of included cover_view_mine tiles fed from the first four menuAct items and
 * the first six menuTool items. Each observable the model exposes is registered in a numbered
 * slot, and when one fires, onFieldChange sets that slot's bit in mDirtyFlags; setViewModel and
 * invalidateAll set bits of their own. A requested rebind later runs executeBindings, which takes
 * and clears the bits, re-reads only the model paths whose masks match, pushes the results into
 * views and tiles, then flushes each tile's own bindings. Reads and writes of the flag word happen
 * under the instance lock.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.BR;

/**
 * Maps twenty-two binding entries: indices 0 to 11 are plain views held in the fields below, and
 * 12 to 21 are included tile bindings. The flag word keeps one bit per observable slot, 0x1
 * through 0x10000 for slots 0 to 16, then 0x20000 for a new view model and 0x40000 for a full
 * invalidate. Every mask over those nineteen low bits in executeBindings contains both of the last
 * two bits, so either one forces that part to be recomputed.
 */
public class MainFragmentMineBindingImpl extends MainFragmentMineBinding {

    /**
     * Says which binding indices are filled from included layouts rather than plain views; the
     * public constructor passes it to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings maps no extra views by id beyond the tagged and included ones.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Holds include entries for up to 22 binding indices, the same count the public
        // constructor hands to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Entry 10, the first grid, includes cover_view_mine four times into binding indices 12 to
        // 15, which the constructor reads as mboundView101 to mboundView104.
        sIncludes.setIncludes(10, new String[]{"cover_view_mine", "cover_view_mine", "cover_view_mine", "cover_view_mine"}, new int[]{12, 13, 14, 15}, new int[]{com.lorririx.app.R.layout.cover_view_mine, com.lorririx.app.R.layout.cover_view_mine, com.lorririx.app.R.layout.cover_view_mine, com.lorririx.app.R.layout.cover_view_mine});
        // Entry 11, the second grid, includes six more tiles into indices 16 to 21, read as
        // mboundView111 to mboundView116.
        sIncludes.setIncludes(11, new String[]{"cover_view_mine", "cover_view_mine", "cover_view_mine", "cover_view_mine", "cover_view_mine", "cover_view_mine"}, new int[]{16, 17, 18, 19, 20, 21}, new int[]{com.lorririx.app.R.layout.cover_view_mine, com.lorririx.app.R.layout.cover_view_mine, com.lorririx.app.R.layout.cover_view_mine, com.lorririx.app.R.layout.cover_view_mine, com.lorririx.app.R.layout.cover_view_mine, com.lorririx.app.R.layout.cover_view_mine});
        sViewsWithIds = null;
    }

    /**
     * Root of the layout at binding index 0; the private constructor passes the same root to
     * setRootTag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Avatar image; executeBindings hands it the avatar string and the error value together.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives the settingClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Receives the messageClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Message count text; both its text (from msgCount) and its visibility (from pointVisit) are
     * bound.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Member name text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Member grade text, written with a leading space.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Container that receives the goldClick command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Member integral text, written with a leading space.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Age text, which falls back to "0".
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Grid that hosts the four tiles fed from menuAct items 0 to 3.
     */
    @NonNull
    private final android.widget.GridLayout mboundView10;
    /**
     * Tile for menuAct item 0 at binding index 12; as a contained binding it also gets lifecycle,
     * invalidation and pending checks forwarded from this class.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMineBinding mboundView101;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMineBinding mboundView102;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMineBinding mboundView103;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMineBinding mboundView104;
    /**
     * Grid that hosts the six tiles fed from menuTool items 0 to 5.
     */
    @NonNull
    private final android.widget.GridLayout mboundView11;
    /**
     * Tile for menuTool item 0 at binding index 16; mboundView112 to mboundView116 follow for
     * items 1 to 5 at indices 17 to 21.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMineBinding mboundView111;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMineBinding mboundView112;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMineBinding mboundView113;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMineBinding mboundView114;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMineBinding mboundView115;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewMineBinding mboundView116;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 22-slot array of views and included
     * bindings laid out by sIncludes, which the private constructor then unpacks by index.
     */
    public MainFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MainFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots, 0 to 16, shared by updateRegistration and
        // onFieldChange; adding a slot needs this count and the switch in onFieldChange to grow
        // together.
        super(bindingComponent, root, 17);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.GridLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.lorririx.app.databinding.CoverViewMineBinding) bindings[12];
        // Registers the included tile as contained in this binding so it is handled as part of
        // this parent binding.
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (com.lorririx.app.databinding.CoverViewMineBinding) bindings[13];
        setContainedBinding(this.mboundView102);
        this.mboundView103 = (com.lorririx.app.databinding.CoverViewMineBinding) bindings[14];
        setContainedBinding(this.mboundView103);
        this.mboundView104 = (com.lorririx.app.databinding.CoverViewMineBinding) bindings[15];
        setContainedBinding(this.mboundView104);
        this.mboundView11 = (android.widget.GridLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (com.lorririx.app.databinding.CoverViewMineBinding) bindings[16];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (com.lorririx.app.databinding.CoverViewMineBinding) bindings[17];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (com.lorririx.app.databinding.CoverViewMineBinding) bindings[18];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (com.lorririx.app.databinding.CoverViewMineBinding) bindings[19];
        setContainedBinding(this.mboundView114);
        this.mboundView115 = (com.lorririx.app.databinding.CoverViewMineBinding) bindings[20];
        setContainedBinding(this.mboundView115);
        this.mboundView116 = (com.lorririx.app.databinding.CoverViewMineBinding) bindings[21];
        setContainedBinding(this.mboundView116);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view as belonging to this binding so the binding can be found from the
        // view later.
        setRootTag(root);
        // Must stay last: it schedules the first full bind, which reads every field assigned
        // above.
        invalidateAll();
    }

    /**
     * Replaces the flags with only the full-invalidate bit rather than OR-ing it in; since that
     * bit is in every low-bit mask, the next pass recomputes everything anyway. The ten tiles are
     * invalidated separately because their flags live in their own bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        mboundView103.invalidateAll();
        mboundView104.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        mboundView114.invalidateAll();
        mboundView115.invalidateAll();
        mboundView116.invalidateAll();
        // Only schedules executeBindings; views change on that later pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or if any tile still has
     * unapplied changes, checking the tiles in order and stopping at the first one that does; the
     * lock covers only the read of the shared word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        if (mboundView103.hasPendingBindings()) {
            return true;
        }
        if (mboundView104.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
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
        if (mboundView115.hasPendingBindings()) {
            return true;
        }
        if (mboundView116.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets callers that hold only a variable id set the model; any id other than the view model's
     * returns false, so the caller can tell the variable was not taken here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the viewModel variable
        if (12 == variableId) {
            // A value of another type throws ClassCastException at this cast, while null is
            // accepted and clears the model.
            setViewModel((com.lorririx.app.model.main.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 0x20000, which every low-bit mask includes, so the next
     * pass re-reads all model paths and re-registers each slot against the new model's objects.
     */
    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.main.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that the viewModel property changed, using id 12 as
        // setVariable does.
        notifyPropertyChanged(12);
        // Only schedules the rebind; views stay unchanged until executeBindings runs.
        super.requestRebind();
    }

    /**
     * super keeps the owner for this binding, and each of the ten tiles gets the same owner so the
     * nested bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView101.setLifecycleOwner(lifecycleOwner);
        this.mboundView102.setLifecycleOwner(lifecycleOwner);
        this.mboundView103.setLifecycleOwner(lifecycleOwner);
        this.mboundView104.setLifecycleOwner(lifecycleOwner);
        this.mboundView111.setLifecycleOwner(lifecycleOwner);
        this.mboundView112.setLifecycleOwner(lifecycleOwner);
        this.mboundView113.setLifecycleOwner(lifecycleOwner);
        this.mboundView114.setLifecycleOwner(lifecycleOwner);
        this.mboundView115.setLifecycleOwner(lifecycleOwner);
        this.mboundView116.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable slot localFieldId to the handler that sets that slot's flag
     * bit. Slot numbers are the first argument of the matching updateRegistration calls in
     * executeBindings; for example, slot 5 is msgCount and sets 0x20. An unknown slot returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuTool3((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 1 :
                return onChangeViewModelMenuAct((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelMenuAct3((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 3 :
                return onChangeViewModelInfoGet((com.lorririx.app.bean.UserInfo) object, fieldId);
            case 4 :
                return onChangeViewModelMenuAct0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 5 :
                return onChangeViewModelMsgCount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelMenuTool4((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 7 :
                return onChangeViewModelMenuTool0((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 8 :
                return onChangeViewModelPointVisit((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelMenuAct1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 10 :
                return onChangeViewModelMenuTool5((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 11 :
                return onChangeViewModelMenuTool1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 12 :
                return onChangeViewModelMenuTool((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 13 :
                return onChangeViewModelMenuTool2((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 14 :
                return onChangeViewModelMenuAct2((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 15 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo>) object, fieldId);
            case 16 :
                return onChangeViewModelAvater((com.lorririx.module_base.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, menuTool item 3. Only a whole-object change (BR._all) sets bit 0x1; a notification
     * for one property id returns false, so no rebind follows from it. Every handler below follows
     * the same rule.
     */
    private boolean onChangeViewModelMenuTool3(com.lorririx.app.bean.DetailBean ViewModelMenuTool3, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, the menuAct holder; bit 0x2 sits in all four act-item masks, so a new list refreshes
     * all four act tiles.
     */
    private boolean onChangeViewModelMenuAct(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.DetailBean>> ViewModelMenuAct, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, menuAct item 3; bit 0x4 reaches only mask 0x60006 and tile mboundView104.
     */
    private boolean onChangeViewModelMenuAct3(com.lorririx.app.bean.DetailBean ViewModelMenuAct3, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, the UserInfo inside info; bit 0x8 is in mask 0x68008, so name, grade, integral and
     * age are refreshed together.
     */
    private boolean onChangeViewModelInfoGet(com.lorririx.app.bean.UserInfo ViewModelInfoGet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuAct0(com.lorririx.app.bean.DetailBean ViewModelMenuAct0, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, msgCount; bit 0x20 drives only the count text.
     */
    private boolean onChangeViewModelMsgCount(androidx.databinding.ObservableInt ViewModelMsgCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuTool4(com.lorririx.app.bean.DetailBean ViewModelMenuTool4, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuTool0(com.lorririx.app.bean.DetailBean ViewModelMenuTool0, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, pointVisit; bit 0x100 drives only the count text's visibility.
     */
    private boolean onChangeViewModelPointVisit(androidx.databinding.ObservableInt ViewModelPointVisit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuAct1(com.lorririx.app.bean.DetailBean ViewModelMenuAct1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuTool5(com.lorririx.app.bean.DetailBean ViewModelMenuTool5, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuTool1(com.lorririx.app.bean.DetailBean ViewModelMenuTool1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, the menuTool holder; bit 0x1000 sits in all six tool-item masks.
     */
    private boolean onChangeViewModelMenuTool(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.DetailBean>> ViewModelMenuTool, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuTool2(com.lorririx.app.bean.DetailBean ViewModelMenuTool2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuAct2(com.lorririx.app.bean.DetailBean ViewModelMenuAct2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15, the info holder itself; bit 0x8000 shares mask 0x68008 with slot 3.
     */
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo> ViewModelInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16, the avatar string; bit 0x10000 is in mask 0x70000, which also picks up avaterError.
     */
    private boolean onChangeViewModelAvater(com.lorririx.module_base.bean.ObservableString ViewModelAvater, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in three phases: read model values for every mask that matches, apply them to views and
     * tiles, then flush each tile's own bindings. For example, replacing the list in menuAct sets
     * 0x2 through slot 1; the outer test 0x64216 and all four item tests match because each
     * contains 0x2. The four act tiles get setBean, while the menuTool, info and avatar code is
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit that the next pass handles instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvaterGet = null;
        // Read once into a local so the whole pass works from a single model reference.
        com.lorririx.app.model.main.mine.MineViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.DetailBean>> viewModelMenuAct = null;
        java.util.ArrayList<com.lorririx.app.bean.DetailBean> viewModelMenuActGet = null;
        androidx.databinding.ObservableInt viewModelMsgCount = null;
        androidx.databinding.ObservableInt viewModelPointVisit = null;
        java.lang.String viewModelMsgCountGetInt = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.DetailBean>> viewModelMenuTool = null;
        java.util.ArrayList<com.lorririx.app.bean.DetailBean> viewModelMenuToolGet = null;
        java.lang.String viewModelInfoGetMemberGetName = null;
        com.lorririx.app.bean.DetailBean viewModelMenuAct3 = null;
        java.lang.String viewModelInfoGetMemberGetGrade = null;
        java.lang.String viewModelInfoGetMemberGetIntegral = null;
        com.lorririx.app.bean.DetailBean viewModelMenuAct0 = null;
        com.lorririx.app.bean.UserInfo viewModelInfoGet = null;
        com.lorririx.app.bean.DetailBean viewModelMenuTool3 = null;
        // These defaults, 0, false and null, remain whenever the model or any link in a chain is
        // null, and those defaults are what the views receive.
        int viewModelPointVisitGet = 0;
        com.lorririx.app.bean.DetailBean viewModelMenuTool0 = null;
        com.lorririx.app.bean.DetailBean viewModelMenuAct2 = null;
        com.lorririx.app.bean.DetailBean viewModelMenuTool1 = null;
        com.lorririx.app.bean.DetailBean viewModelMenuTool5 = null;
        com.lorririx.app.bean.DetailBean viewModelMenuTool2 = null;
        com.lorririx.app.bean.UserInfo.MemberBean viewModelInfoGetMember = null;
        com.lorririx.app.bean.DetailBean viewModelMenuTool4 = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo> viewModelInfo = null;
        com.lorririx.app.bean.DetailBean viewModelMenuAct1 = null;
        int viewModelAvaterError = 0;
        boolean viewModelInfoGetIsNull = false;
        java.lang.String viewModelInfoGetMemberGetAge = null;
        boolean viewModelInfoGetMemberGetAgeIsEmpty = false;
        java.lang.String viewModelInfoGetNullAge = null;
        com.lorririx.module_base.bean.ObservableString viewModelAvater = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelGoldClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelMessageClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelSettingClick = null;

        // 0x7ffff covers all nineteen low bits; the higher bits 0x80000 to 0x400000 exist only in
        // this local copy and are set further down.
        if ((dirtyFlags & 0x7ffffL) != 0) {


                // Mask 0x64216 is the menuAct holder slot, the four act-item slots, and the model
                // and invalidate bits; any of them re-fetches the list, because the items are
                // reached through it.
                if ((dirtyFlags & 0x64216L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.menuAct
                            viewModelMenuAct = viewModel.getMenuAct();
                        }
                        // Re-registers slot 1 on whatever holder the model now returns; passing
                        // null when there is no model drops the old listener.
                        updateRegistration(1, viewModelMenuAct);


                        if (viewModelMenuAct != null) {
                            // read viewModel.menuAct.get()
                            viewModelMenuActGet = viewModelMenuAct.get();
                        }
                        // Each item test pairs its own slot bit with the list bit 0x2, so a new
                        // list refreshes every tile and a change to one item refreshes only its
                        // tile.
                        if ((dirtyFlags & 0x60006L) != 0) {
                            if (viewModelMenuActGet != null) {
                                // read viewModel.menuAct.get()[3]
                                viewModelMenuAct3 = getFromList(viewModelMenuActGet, 3);
                            }
                            // Watching the item object itself means calling notifyChange on it
                            // sets bit 0x4 and rebinds tile mboundView104 without touching the
                            // others.
                            updateRegistration(2, viewModelMenuAct3);
                        }
                        if ((dirtyFlags & 0x60012L) != 0) {
                            if (viewModelMenuActGet != null) {
                                // read viewModel.menuAct.get()[0]
                                viewModelMenuAct0 = getFromList(viewModelMenuActGet, 0);
                            }
                            updateRegistration(4, viewModelMenuAct0);
                        }
                        if ((dirtyFlags & 0x60202L) != 0) {
                            if (viewModelMenuActGet != null) {
                                // read viewModel.menuAct.get()[1]
                                viewModelMenuAct1 = getFromList(viewModelMenuActGet, 1);
                            }
                            updateRegistration(9, viewModelMenuAct1);
                        }
                        if ((dirtyFlags & 0x64002L) != 0) {
                            if (viewModelMenuActGet != null) {
                                // read viewModel.menuAct.get()[2]
                                viewModelMenuAct2 = getFromList(viewModelMenuActGet, 2);
                            }
                            updateRegistration(14, viewModelMenuAct2);
                        }
                }
                // The count is turned into text by concatenation: 7 becomes "7", and a missing
                // model or holder leaves the count at 0 and gives "0".
                if ((dirtyFlags & 0x60020L) != 0) {
                        int viewModelMsgCountGet = 0;
                        if (viewModel != null) {
                            // read viewModel.msgCount
                            viewModelMsgCount = viewModel.getMsgCount();
                        }
                        updateRegistration(5, viewModelMsgCount);


                        if (viewModelMsgCount != null) {
                            // read viewModel.msgCount.get()
                            viewModelMsgCountGet = viewModelMsgCount.get();
                        }


                        // read ("" + viewModel.msgCount.get())
                        viewModelMsgCountGetInt = ("" + viewModelMsgCountGet);
                }
                // The three click commands are plain getters with no observable slot, so they are
                // re-read only for a new model or a full invalidate.
                if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                        // read viewModel.goldClick, viewModel.messageClick, viewModel.settingClick
                        viewModelGoldClick = viewModel.getGoldClick();
                        viewModelMessageClick = viewModel.getMessageClick();
                        viewModelSettingClick = viewModel.getSettingClick();
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pointVisit
                            viewModelPointVisit = viewModel.getPointVisit();
                        }
                        // Slot 8 follows the holder, so a set on the ObservableInt sets bit 0x100
                        // and only the visibility call below runs again.
                        updateRegistration(8, viewModelPointVisit);


                        if (viewModelPointVisit != null) {
                            // read viewModel.pointVisit.get()
                            viewModelPointVisitGet = viewModelPointVisit.get();
                        }
                }
                // 0x70000 is the avatar slot plus the model and invalidate bits. avaterError is a
                // plain int with no slot, so a change to it alone shows only once the avatar
                // string or the model changes.
                if ((dirtyFlags & 0x70000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.avaterError
                            viewModelAvaterError = viewModel.getAvaterError();
                            // read viewModel.avater
                            viewModelAvater = viewModel.getAvater();
                        }
                        updateRegistration(16, viewModelAvater);


                        if (viewModelAvater != null) {
                            // read viewModel.avater.get()
                            viewModelAvaterGet = viewModelAvater.get();
                        }
                }
                // Mask 0x63cc1 is the menuTool holder slot plus its six item slots, mirroring the
                // menuAct block above but for indices 0 to 5.
                if ((dirtyFlags & 0x63cc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.menuTool
                            viewModelMenuTool = viewModel.getMenuTool();
                        }
                        updateRegistration(12, viewModelMenuTool);


                        if (viewModelMenuTool != null) {
                            // read viewModel.menuTool.get()
                            viewModelMenuToolGet = viewModelMenuTool.get();
                        }
                        // Item tests pair each slot bit with the list bit 0x1000, for example
                        // 0x61001 for item 3, so a new list refreshes all six tool tiles and an
                        // item change refreshes one.
                        if ((dirtyFlags & 0x61001L) != 0) {
                            if (viewModelMenuToolGet != null) {
                                // read viewModel.menuTool.get()[3]
                                viewModelMenuTool3 = getFromList(viewModelMenuToolGet, 3);
                            }
                            updateRegistration(0, viewModelMenuTool3);
                        }
                        if ((dirtyFlags & 0x61040L) != 0) {
                            if (viewModelMenuToolGet != null) {
                                // read viewModel.menuTool.get()[4]
                                viewModelMenuTool4 = getFromList(viewModelMenuToolGet, 4);
                            }
                            updateRegistration(6, viewModelMenuTool4);
                        }
                        if ((dirtyFlags & 0x61080L) != 0) {
                            if (viewModelMenuToolGet != null) {
                                // read viewModel.menuTool.get()[0]
                                viewModelMenuTool0 = getFromList(viewModelMenuToolGet, 0);
                            }
                            updateRegistration(7, viewModelMenuTool0);
                        }
                        if ((dirtyFlags & 0x61400L) != 0) {
                            if (viewModelMenuToolGet != null) {
                                // read viewModel.menuTool.get()[5]
                                viewModelMenuTool5 = getFromList(viewModelMenuToolGet, 5);
                            }
                            updateRegistration(10, viewModelMenuTool5);
                        }
                        if ((dirtyFlags & 0x61800L) != 0) {
                            if (viewModelMenuToolGet != null) {
                                // read viewModel.menuTool.get()[1]
                                viewModelMenuTool1 = getFromList(viewModelMenuToolGet, 1);
                            }
                            updateRegistration(11, viewModelMenuTool1);
                        }
                        if ((dirtyFlags & 0x63000L) != 0) {
                            if (viewModelMenuToolGet != null) {
                                // read viewModel.menuTool.get()[2]
                                viewModelMenuTool2 = getFromList(viewModelMenuToolGet, 2);
                            }
                            updateRegistration(13, viewModelMenuTool2);
                        }
                }


                // Mask 0x68008 covers the info holder, the UserInfo inside it, and the model and
                // invalidate bits; all four member texts are recomputed together.
                if ((dirtyFlags & 0x68008L) != 0) {
                        // Integral and grade stay 0 when info or its member is null.
                        int viewModelInfoGetMemberIntegral = 0;
                        int viewModelInfoGetMemberGrade = 0;
                        if (viewModel != null) {
                            // read viewModel.info
                            viewModelInfo = viewModel.getInfo();
                        }
                        updateRegistration(15, viewModelInfo);


                        if (viewModelInfo != null) {
                            // read viewModel.info.get()
                            viewModelInfoGet = viewModelInfo.get();
                        }
                        // Slot 3 watches the UserInfo object, so calling notifyChange on it
                        // refreshes these texts without replacing the holder.
                        updateRegistration(3, viewModelInfoGet);


                        if (viewModelInfoGet != null) {
                            // read viewModel.info.get().getMember()
                            viewModelInfoGetMember = viewModelInfoGet.getMember();
                        }


                        // read viewModel.info.get() == null
                        viewModelInfoGetIsNull = viewModelInfoGet == null;
                    // Picks the age path: 0x200000 when info is present sends this pass into the
                    // age lookup below, and 0x400000 marks the null case.
                    if((dirtyFlags & 0x68008L) != 0) {
                        if(viewModelInfoGetIsNull) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                // When member is null, the name stays null and the two numbers stay 0.
                if (viewModelInfoGetMember != null) {
                    // read viewModel.info.get().getMember().getName()
                    viewModelInfoGetMemberGetName = viewModelInfoGetMember.getName();
                    // read viewModel.info.get().getMember().getIntegral()
                    viewModelInfoGetMemberIntegral = viewModelInfoGetMember.getIntegral();
                    // read viewModel.info.get().getMember().getGrade()
                    viewModelInfoGetMemberGrade = viewModelInfoGetMember.getGrade();
                }
                // Both numbers get a leading space: integral 120 becomes " 120", and a missing
                // member gives " 0".
                viewModelInfoGetMemberGetIntegral = " " + viewModelInfoGetMemberIntegral;
                viewModelInfoGetMemberGetGrade = " " + viewModelInfoGetMemberGrade;
            }
        }
        // Entered only when info was non-null above; it re-reads info and member through the
        // model, then fetches the age string.
        if ((dirtyFlags & 0x200000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                updateRegistration(15, viewModelInfo);
                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
                updateRegistration(3, viewModelInfoGet);
                if (viewModelInfoGet != null) {
                    // read viewModel.info.get().getMember()
                    viewModelInfoGetMember = viewModelInfoGet.getMember();
                }
                if (viewModelInfoGetMember != null) {
                    // read viewModel.info.get().getMember().getAge()
                    viewModelInfoGetMemberGetAge = viewModelInfoGetMember.getAge();
                }
                // read TextUtils.isEmpty(viewModel.info.get().getMember().getAge())
                viewModelInfoGetMemberGetAgeIsEmpty = android.text.TextUtils.isEmpty(viewModelInfoGetMemberGetAge);
                // TextUtils.isEmpty is true for both null and "", so a null member, a null age and
                // an empty age all take the empty branch.
                if((dirtyFlags & 0x200000L) != 0) {
                    if(viewModelInfoGetMemberGetAgeIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                // an empty age is shown as "0"
                if (viewModelInfoGetMemberGetAgeIsEmpty) {
                    viewModelInfoGetMemberGetAge = "0";
                }
        }
        // Age trace: info null gives "0"; info with a null member or an empty age gives "0"
        // through the empty check; age "25" gives "25".
        if ((dirtyFlags & 0x68008L) != 0) {
                // read viewModel.info.get() == null ? "0" : age
                viewModelInfoGetNullAge = ((viewModelInfoGetIsNull) ? ("0") : (viewModelInfoGetMemberGetAge));
        }

        // Apply phase: each view is written only when its mask matched, so views whose inputs did
        // not change are left alone.
        if ((dirtyFlags & 0x70000L) != 0) {
            // Receives the avatar string and error value read above, or null and 0 when the model
            // or holder is null.
            com.lorririx.app.binding.image.ViewAdapter.setCircle(this.mboundView1, viewModelAvaterGet, viewModelAvaterError);
        }
        // First-grid tiles take menuAct items in order: mboundView101 gets item 0 through
        // mboundView104 for item 3.
        if ((dirtyFlags & 0x60012L) != 0) {
            this.mboundView101.setBean(viewModelMenuAct0);
        }
        if ((dirtyFlags & 0x60202L) != 0) {
            this.mboundView102.setBean(viewModelMenuAct1);
        }
        if ((dirtyFlags & 0x64002L) != 0) {
            this.mboundView103.setBean(viewModelMenuAct2);
        }
        if ((dirtyFlags & 0x60006L) != 0) {
            this.mboundView104.setBean(viewModelMenuAct3);
        }
        // Second-grid tiles take menuTool items in order: mboundView111 gets item 0 through
        // mboundView116 for item 5.
        if ((dirtyFlags & 0x61080L) != 0) {
            this.mboundView111.setBean(viewModelMenuTool0);
        }
        if ((dirtyFlags & 0x61800L) != 0) {
            this.mboundView112.setBean(viewModelMenuTool1);
        }
        if ((dirtyFlags & 0x63000L) != 0) {
            this.mboundView113.setBean(viewModelMenuTool2);
        }
        if ((dirtyFlags & 0x61001L) != 0) {
            this.mboundView114.setBean(viewModelMenuTool3);
        }
        if ((dirtyFlags & 0x61040L) != 0) {
            this.mboundView115.setBean(viewModelMenuTool4);
        }
        if ((dirtyFlags & 0x61400L) != 0) {
            this.mboundView116.setBean(viewModelMenuTool5);
        }
        // Settings, message and gold targets get their commands together; with no model each
        // receives null.
        if ((dirtyFlags & 0x60000L) != 0) {
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSettingClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelMessageClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelGoldClick);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMsgCountGetInt);
        }
        // pointVisit's int goes straight to setVisibility on the count text, so it must hold
        // View.VISIBLE, View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0x60100L) != 0) {
            this.mboundView4.setVisibility(viewModelPointVisitGet);
        }
        // Name, grade, integral and age are written together under the info mask, using the values
        // or defaults worked out above.
        if ((dirtyFlags & 0x68008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInfoGetMemberGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInfoGetMemberGetGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelInfoGetMemberGetIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelInfoGetNullAge);
        }
        // Flushes each tile after the setBean calls above so their views update in this same pass
        // instead of waiting for their own rebind.
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView102);
        executeBindingsOn(mboundView103);
        executeBindingsOn(mboundView104);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
        executeBindingsOn(mboundView114);
        executeBindingsOn(mboundView115);
        executeBindingsOn(mboundView116);
    }
}
