/*
 * Binds the sign screen layout to a SignViewModel: the constructor maps the inflated views into
 * fields, each change is recorded as a bit in mDirtyFlags, and executeBindings applies it later.
 * Bits 0 to 6 belong to the observable slots registered with updateRegistration (user contents,
 * user field, locks, count, showPoint, fullVisible, overImg), bit 0x80 to the view model itself
 * and bit 0x100 to a full refresh. executeBindings reads only the values whose bits are set,
 * pushes them into the views and the seven included lock cells, then runs those cells' own
 * bindings. A click on lock cell n arrives in _internalCallbackOnClick and becomes
 * viewModel.sign(n).
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lorririx.app.BR;
import com.lorririx.app.R;
import com.lorririx.app.bean.LockBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.model.sign.SignViewModel;
import com.lorririx.module_base.command.BindingCommand;

import java.util.ArrayList;

/**
 * Implements the click Listener so the seven lock-cell listeners built in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class SignActivityBindingImpl extends SignActivityBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 17 binding slots; the view in slot 1 holds seven includes of
        // cover_view_lock, which take slots 9 to 15 in order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"cover_view_lock", "cover_view_lock", "cover_view_lock", "cover_view_lock", "cover_view_lock", "cover_view_lock", "cover_view_lock"},
            new int[] {9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.cover_view_lock, R.layout.cover_view_lock, R.layout.cover_view_lock,
                R.layout.cover_view_lock, R.layout.cover_view_lock, R.layout.cover_view_lock,
                R.layout.cover_view_lock});
        // The title layout has an id but no expressions, so it is found by id, placed in slot 16
        // and handed to the base class as layTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_title, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 through mboundView17 hold the included lock bindings from slots 9 to 15;
     * mboundView11 is the first cell and receives locks[0] and sign(0).
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewLockBinding mboundView11;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewLockBinding mboundView12;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewLockBinding mboundView13;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewLockBinding mboundView14;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewLockBinding mboundView15;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewLockBinding mboundView16;
    @NonNull
    private final com.lorririx.app.databinding.CoverViewLockBinding mboundView17;
    /**
     * Finish button: its clicks run the view model's finishClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the count text built in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the member's integral as text, or 0 when the user or member is absent.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Review button: its clicks run reviewClick.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows showPoint.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Its visibility follows fullVisible and its clicks run disClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Receives the overImg value through setGif.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback49;
    /**
     * mCallback43 carries source id 1 for the first lock cell, up to mCallback49 with id 7 for the
     * seventh; the ids are set in the constructor and the cells are wired in executeBindings.
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback44;

    /**
     * mapBindings walks the inflated tree once and fills a 17-entry array indexed by slot, using
     * sIncludes for the lock cells and sViewsWithIds for the title.
     */
    public SignActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the base class is the number of observable slots, matching registration ids
     * 0 to 6 used in executeBindings and onFieldChange.
     */
    private SignActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was only needed by mapBindings to find the view; clearing it leaves the tag free
        // for other code, and every bound plain view gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorririx.app.databinding.CoverViewLockBinding) bindings[9];
        // Each included binding is registered as contained by this one; hasPendingBindings and
        // executeBindings also cover its pending changes.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.lorririx.app.databinding.CoverViewLockBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.lorririx.app.databinding.CoverViewLockBinding) bindings[11];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.lorririx.app.databinding.CoverViewLockBinding) bindings[12];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.lorririx.app.databinding.CoverViewLockBinding) bindings[13];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.lorririx.app.databinding.CoverViewLockBinding) bindings[14];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.lorririx.app.databinding.CoverViewLockBinding) bindings[15];
        setContainedBinding(this.mboundView17);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.lorririx.app.generated.callback.OnClickListener(this, 7);
        mCallback47 = new com.lorririx.app.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.lorririx.app.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.lorririx.app.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.lorririx.app.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.lorririx.app.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.lorririx.app.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Requests a complete refresh of this binding and of all seven lock cells.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the field's all-ones starting value; bit
                // 0x100 alone is enough because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports work if this binding has any dirty bit or any lock cell still has pending bindings;
     * the first positive check returns at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 12, the id setViewModel also announces, is accepted; any other id returns
     * false so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.sign.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every value mask in executeBindings, so replacing the view model
     * re-reads all its fields, re-registers slots 0 to 6 and rebinds the three click commands.
     */
    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.sign.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that property 12 changed before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to the seven lock cells so their observation follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration; returning true marks the change
     * as relevant, so the base class requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserGet((com.lorririx.app.bean.UserInfo) object, fieldId);
            case 1 :
                return onChangeModelUser((androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo>) object, fieldId);
            case 2 :
                return onChangeModelLocks((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.LockBean>>) object, fieldId);
            case 3 :
                return onChangeModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelShowPoint((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelFullVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelOverImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the UserInfo object itself; only a change reported as BR._all sets bit 0x1 and
     * reruns the user read and integral text, while a change reported for one property returns
     * false and is ignored.
     */
    private boolean onChangeModelUserGet(com.lorririx.app.bean.UserInfo ModelUserGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the field holding the user; a new user sets bit 0x2, which re-reads it,
     * re-registers it in slot 0 and updates the integral text.
     */
    private boolean onChangeModelUser(androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo> ModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the lock list; setting a different list sets bit 0x4 and refreshes all seven
     * cells, while changing the ArrayList in place sends no notification.
     */
    private boolean onChangeModelLocks(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.LockBean>> ModelLocks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, count, sets bit 0x8 and rebuilds the count text.
     */
    private boolean onChangeModelCount(androidx.databinding.ObservableInt ModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, showPoint, sets bit 0x10 for mboundView6's visibility.
     */
    private boolean onChangeModelShowPoint(androidx.databinding.ObservableInt ModelShowPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, fullVisible, sets bit 0x20 for mboundView7's visibility.
     */
    private boolean onChangeModelFullVisible(androidx.databinding.ObservableInt ModelFullVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, overImg, sets bit 0x40 for the image in mboundView8.
     */
    private boolean onChangeModelOverImg(androidx.databinding.ObservableInt ModelOverImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs only when its mask overlaps the copied flags; every mask joins the block's
     * own slot bit with 0x80 (new view model) and 0x100 (full refresh). Values are first read into
     * locals, then written to views, and finally the lock cells run their own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one view model even if setViewModel runs
        // meanwhile.
        SignViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelReviewClick = null;
        BindingCommand<Void> viewModelDisClick = null;
        BindingCommand<Void> viewModelFinishClick = null;
        ObservableField<UserInfo> modelUser = null;
        UserInfo modelUserGet = null;
        UserInfo.MemberBean modelUserMember = null;
        java.lang.String modelUserMemberIntegral = null;
        ObservableField<ArrayList<LockBean>> modelLocks = null;
        ArrayList<LockBean> modelLocksGet = null;
        LockBean modelLocks0 = null;
        LockBean modelLocks1 = null;
        LockBean modelLocks2 = null;
        LockBean modelLocks3 = null;
        LockBean modelLocks4 = null;
        LockBean modelLocks5 = null;
        LockBean modelLocks6 = null;
        ObservableInt modelCount = null;
        java.lang.String modelCountText = null;
        ObservableInt modelShowPoint = null;
        int viewModelShowPointValue = 0;
        ObservableInt modelFullVisible = null;
        int viewModelFullVisible = 0;
        ObservableInt modelOverImg = null;
        int viewModelOverImg = 0;

        // 0x1ff covers all nine bits, so when no bit is set every read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The commands are read only for a new view model or a full refresh; they are not
            // observable, so no slot tracks them.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    viewModelReviewClick = viewModel.getReviewClick();
                    viewModelDisClick = viewModel.getDisClick();
                    viewModelFinishClick = viewModel.getFinishClick();
                }
            }
            // 0x183 = 0x100 | 0x80 | 0x2 | 0x1: a full refresh, a new view model, a new user in
            // the field or a change inside the user each rerun this block.
            if ((dirtyFlags & 0x183L) != 0) {
                // read (ViewModel != null) ? ViewModel.getUser() : null
                modelUser = ((viewModel != null) ? (viewModel.getUser()) : (null));
                // Moves the slot-1 listener to the current field; a null field only drops the old
                // registration.
                updateRegistration(1, modelUser);
                modelUserGet = ((modelUser != null) ? (modelUser.get()) : (null));
                // Also observes the user object itself in slot 0, so a change on the same instance
                // is caught without a new set on the field.
                updateRegistration(0, modelUserGet);
                modelUserMember = ((modelUserGet != null) ? (modelUserGet.getMember()) : (null));
                // integral of the member, 0 when there is none
                modelUserMemberIntegral = "" + ((modelUserMember != null) ? (modelUserMember.getIntegral()) : (0));
            }
            // 0x184 covers a full refresh, a new view model or a new list.
            if ((dirtyFlags & 0x184L) != 0) {
                // read (ViewModel != null) ? ViewModel.getLocks() : null
                modelLocks = ((viewModel != null) ? (viewModel.getLocks()) : (null));
                updateRegistration(2, modelLocks);
                modelLocksGet = ((modelLocks != null) ? (modelLocks.get()) : (null));
                // With no view model or no list all seven locals stay null; getFromList also
                // returns null past the end, so a list of 3 locks fills cells 0 to 2 and hands
                // null to cells 3 to 6.
                if (modelLocksGet != null) {
                    modelLocks6 = getFromList(modelLocksGet, 6);
                    modelLocks4 = getFromList(modelLocksGet, 4);
                    modelLocks2 = getFromList(modelLocksGet, 2);
                    modelLocks0 = getFromList(modelLocksGet, 0);
                    modelLocks5 = getFromList(modelLocksGet, 5);
                    modelLocks1 = getFromList(modelLocksGet, 1);
                    modelLocks3 = getFromList(modelLocksGet, 3);
                }
            }
            // 0x188: the count text is rebuilt on a full refresh, a new view model or a count
            // change.
            if ((dirtyFlags & 0x188L) != 0) {
                // read (ViewModel != null) ? ViewModel.getCount() : null
                modelCount = ((viewModel != null) ? (viewModel.getCount()) : (null));
                updateRegistration(3, modelCount);
                // read ("21天打卡计划\n第" + count) + "/21天"
                modelCountText = ("21天打卡计划\n第" + ((modelCount != null) ? (modelCount.get()) : (0))) + "/21天";
            }
            // The value stays 0, which equals View.VISIBLE, when the view model or field is
            // missing; fullVisible and overImg below use the same default.
            if ((dirtyFlags & 0x190L) != 0) {
                // read (ViewModel != null) ? ViewModel.getShowPoint() : null
                modelShowPoint = ((viewModel != null) ? (viewModel.getShowPoint()) : (null));
                updateRegistration(4, modelShowPoint);
                if (modelShowPoint != null) {
                    viewModelShowPointValue = modelShowPoint.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read (ViewModel != null) ? ViewModel.getFullVisible() : null
                modelFullVisible = ((viewModel != null) ? (viewModel.getFullVisible()) : (null));
                updateRegistration(5, modelFullVisible);
                if (modelFullVisible != null) {
                    viewModelFullVisible = modelFullVisible.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read (ViewModel != null) ? ViewModel.getOverImg() : null
                modelOverImg = ((viewModel != null) ? (viewModel.getOverImg()) : (null));
                updateRegistration(6, modelOverImg);
                if (modelOverImg != null) {
                    viewModelOverImg = modelOverImg.get();
                }
            }
        }
        // Only a full refresh attaches the lock-cell listeners; they never change, so a new view
        // model does not reattach them, and each click reads mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView11.getRoot().setOnClickListener(mCallback43);
            this.mboundView12.getRoot().setOnClickListener(mCallback44);
            this.mboundView13.getRoot().setOnClickListener(mCallback45);
            this.mboundView14.getRoot().setOnClickListener(mCallback46);
            this.mboundView15.getRoot().setOnClickListener(mCallback47);
            this.mboundView16.getRoot().setOnClickListener(mCallback48);
            this.mboundView17.getRoot().setOnClickListener(mCallback49);
        }
        // Cell n always gets locks[n], matching the index its click listener passes to sign.
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView11.setLock(modelLocks0);
            this.mboundView12.setLock(modelLocks1);
            this.mboundView13.setLock(modelLocks2);
            this.mboundView14.setLock(modelLocks3);
            this.mboundView15.setLock(modelLocks4);
            this.mboundView16.setLock(modelLocks5);
            this.mboundView17.setLock(modelLocks6);
        }
        // The commands are rebound after each view-model change; with no view model they are null.
        if ((dirtyFlags & 0x180L) != 0) {
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFinishClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelReviewClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelDisClick);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCountText);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUserMemberIntegral);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The int goes straight to setVisibility, so the field must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView6.setVisibility(viewModelShowPointValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView7.setVisibility(viewModelFullVisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // overImg's value, or 0 when absent, goes to the image ViewAdapter's setGif.
            com.lorririx.app.binding.image.ViewAdapter.setGif(this.mboundView8, viewModelOverImg);
        }
        // Runs each lock cell's pending bindings in this same pass so the setLock values above
        // show now instead of on a later frame.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorririx.app.model.sign.SignViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull6 = false;



        // Source ids 1 to 7 map to sign(0) to sign(6), so the lock index is the id minus one: the
        // third cell, id 3, calls sign(2). A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel
                if (viewModelJavaLangObjectNull) {


                    viewModel.sign(0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel
                if (viewModelJavaLangObjectNull1) {


                    viewModel.sign(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel
                if (viewModelJavaLangObjectNull2) {


                    viewModel.sign(2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                // viewModel
                if (viewModelJavaLangObjectNull3) {


                    viewModel.sign(3);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                // viewModel
                if (viewModelJavaLangObjectNull4) {


                    viewModel.sign(4);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                // viewModel
                if (viewModelJavaLangObjectNull5) {


                    viewModel.sign(5);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                // viewModel
                if (viewModelJavaLangObjectNull6) {


                    viewModel.sign(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ModelUserGet
        flag 1 (0x2L): ModelUser
        flag 2 (0x4L): ModelLocks
        flag 3 (0x8L): ModelCount
        flag 4 (0x10L): ModelShowPoint
        flag 5 (0x20L): ModelFullVisible
        flag 6 (0x40L): ModelOverImg
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
