/*
 * Binds an activity screen's views to an ActViewModel: a banner of ads, three status layouts
 * chosen by a status number, two item lists each paired with a text view that hides when the list
 * is empty, a third list, three images from the detail record, an included toolbar, and two
 * clickable text views whose text follows the ended flag, audit time and join state. Observables
 * read from the model register under local ids 0 to 6, and a change to one sets a single bit in
 * mDirtyFlags. Setting the model sets 0x80 and invalidateAll sets 0x100. executeBindings takes and
 * clears those bits under the lock, recomputes only the values whose masks match, pushes them to
 * the views, and binds the toolbar last.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lorririx.app.R;

/**
 * Every mask tested in executeBindings contains both 0x80 (model replaced) and 0x100
 * (invalidateAll), plus the bit of each observable the value depends on; a new model or a full
 * invalidation therefore refreshes every view.
 */
public class ActActivityBindingImpl extends ActActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 16 matches the count passed to mapBindings; the include entry at root slot 0
        // places the layout_toolbar include in bindings slot 15, so that slot holds a
        // LayoutToolbarBinding and not a plain View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {15},
            new int[] {R.layout.layout_toolbar});
        // This is null, so every view the binding keeps is found through its binding tag and none
        // through its id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 16-slot array, indexed by the layout's
     * binding tags; the private constructor then reads views from that array by index.
     */
    public ActActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, which matches local ids 0 to 6 used by
        // updateRegistration and onFieldChange; slots 1, 0, 3, 5, 8 and 10 become the base class's
        // banner, lay, layStatu1 to 3 and recycler fields.
        super(bindingComponent, root, 7
            , (com.to.aboomy.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // The tags were only needed for mapBindings to locate the views, so they are cleared on
        // every bound view before binding starts.
        this.banner.setTag(null);
        this.lay.setTag(null);
        this.layStatu1.setTag(null);
        this.layStatu2.setTag(null);
        this.layStatu3.setTag(null);
        // Slot 15 holds the toolbar binding created from the include; setContainedBinding links it
        // to this binding as a child.
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[15];
        setContainedBinding(this.mboundView0);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        // invalidateAll comes last, after every field is assigned, because it replaces the
        // all-ones initial flags with 0x100 and requests the first bind, which uses those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is part of every mask in executeBindings, so the next pass recomputes all values;
        // with no model set, the views receive the defaults (null lists, hidden status layouts).
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding has separate flags, so it must be invalidated as well, or it would
        // keep stale values.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller that waits for this
        // binding to settle also waits for the toolbar.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12 is handled; any other id returns false and leaves this binding
        // unchanged.
        boolean variableSet = true;
        // 12 is the id of the "viewModel" variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.act.ActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.act.ActViewModel ViewModel) {
        // The model is assigned before the flag is set, so a pass started by requestRebind always
        // reads the new model. Because bit 0x80 is in every mask, that pass rereads every
        // observable and moves slots 0 to 6 to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding itself are told that variable 12 changed; the rebind is then
        // scheduled and not run inline.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 mDatas3, 1 mAdBeans, 2 Detail, 3
        // isOver, 4 mDatas, 5 mDatas2, 6 status. Returning true asks for a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas3((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act.ActDecItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelMAdBeans((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<com.lorririx.app.bean.ActivitDetail>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOver((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act.ActItemViewModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelMDatas2((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act.ActItemViewModel>>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets one bit, 0x1 for slot 0 doubling up to 0x40 for slot 6, only when
     * fieldId is 0. Other field ids return false and cause no rebind.
     */
    private boolean onChangeViewModelMDatas3(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act.ActDecItemViewModel>> ViewModelMDatas3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAdBeans(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>> ViewModelMAdBeans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<com.lorririx.app.bean.ActivitDetail> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOver(androidx.databinding.ObservableBoolean ViewModelIsOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act.ActItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas2(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act.ActItemViewModel>> ViewModelMDatas2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step; a change that arrives while this
        // pass runs sets a fresh bit and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, and every derived value starts at a default, so a
        // null model yields null lists, hidden layouts and a disabled-free default state.
        com.lorririx.app.model.act.ActViewModel viewModel = mViewModel;
        java.util.ArrayList<com.lorririx.app.model.act.ActDecItemViewModel> viewModelMDatas3GetValue = null;
        int viewModelLayoutId2 = 0;
        int viewModelLayoutId = 0;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelNextClick = null;
        java.util.List<com.lorririx.app.bean.AdBean> viewModelMAdBeansGetValue = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.ActivitDetail> viewModelDetail = null;
        com.lorririx.app.bean.ActivitDetail viewModelDetailGetValue = null;
        java.lang.String viewModelDetailMyWorks = null;
        java.lang.String viewModelDetailBannerImgs = null;
        boolean viewModelIsOverGetValue = false;
        boolean buttonEnabled = false;
        android.graphics.drawable.Drawable btnBgDrawable = null;
        java.util.ArrayList<com.lorririx.app.model.act.ActItemViewModel> viewModelMDatasGetValue = null;
        int mDatasVisibility = 0;
        java.util.ArrayList<com.lorririx.app.model.act.ActItemViewModel> viewModelMDatas2GetValue = null;
        int mDatas2Visibility = 0;
        int layStatu1Visibility = 0;
        int layStatu2Visibility = 0;
        int layStatu3Visibility = 0;
        long viewModelDetailAuditTime = 0;
        boolean auditTimeIsZero = false;
        boolean auditTimeIsSet = false;
        boolean auditFinished = false;
        boolean judging = false;
        java.lang.String auditText = null;
        java.lang.String joinText = null;

        // 0x1ff covers the nine input bits. Bits from 0x200 upward are only ORed into the local
        // copy during this method, to record which side of a condition was taken so that later
        // blocks know what to compute.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is the mDatas3 bit with the model and invalidate bits; layoutId2 is read in
            // the same block because it is used only with mDatas3 at the third list.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act.ActDecItemViewModel>> viewModelMDatas3 = null;
                if (viewModel != null) {
                    // read ViewModel.mDatas3
                    viewModelMDatas3 = viewModel.getMDatas3();
                    // read ViewModel.layoutId2
                    viewModelLayoutId2 = viewModel.getLayoutId2();
                }
                // Slot 0 is re-pointed at the current observable each time, so a replaced or
                // nulled field stops sending changes to this binding.
                updateRegistration(0, viewModelMDatas3);

                if (viewModelMDatas3 != null) {
                    // read ViewModel.mDatas3.get()
                    viewModelMDatas3GetValue = viewModelMDatas3.get();
                }
            }
            // 0x1b0 reads layoutId when either mDatas (0x10) or mDatas2 (0x20) changes, because
            // both lists are bound with it.
            if ((dirtyFlags & 0x1b0L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
            }
            // The toolbar model and the click command are plain reads with no observable slot, so
            // only a new model or invalidateAll refreshes them.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read ViewModel.nextClick
                    viewModelNextClick = viewModel.getNextClick();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>> viewModelMAdBeans = null;
                if (viewModel != null) {
                    // read ViewModel.mAdBeans
                    viewModelMAdBeans = viewModel.getMAdBeans();
                }
                updateRegistration(1, viewModelMAdBeans);

                if (viewModelMAdBeans != null) {
                    // read ViewModel.mAdBeans.get()
                    viewModelMAdBeansGetValue = viewModelMAdBeans.get();
                }
            }
            // 0x184 also serves the three image views; a null detail leaves both image strings
            // null.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.Detail
                    viewModelDetail = viewModel.getDetail();
                }
                updateRegistration(2, viewModelDetail);


                if (viewModelDetail != null) {
                    // read ViewModel.Detail.get()
                    viewModelDetailGetValue = viewModelDetail.get();
                }


                if (viewModelDetailGetValue != null) {
                    // read ViewModel.Detail.get().myWorks
                    viewModelDetailMyWorks = viewModelDetailGetValue.getMyWorks();
                    // read ViewModel.Detail.get().bannerImgs
                    viewModelDetailBannerImgs = viewModelDetailGetValue.getBannerImgs();
                }
            }
            // 0x18c joins isOver (0x8) and Detail (0x4), because the two button texts depend on
            // both the ended flag and the detail's audit time and join state.
            if ((dirtyFlags & 0x18cL) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsOver = null;
                if (viewModel != null) {
                    // read ViewModel.isOver()
                    viewModelIsOver = viewModel.isOver();
                }
                updateRegistration(3, viewModelIsOver);

                if (viewModelIsOver != null) {
                    // read ViewModel.isOver().get()
                    viewModelIsOverGetValue = viewModelIsOver.get();
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelIsOverGetValue) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Example: isOver false sets 0x2000000 and 0x200000000, which enables the
                // audit-time block at 470 and the text choices after it; isOver true sets the
                // other pair, so auditText and joinText end as null and both texts become the
                // ended literal.
                if ((dirtyFlags & 0x18cL) != 0) {
                    // a running activity needs the audit state for the button texts
                    if (viewModelIsOverGetValue) {
                        dirtyFlags |= 0x4000000L | 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L | 0x200000000L;
                    }
                }
                // The button is enabled only while the activity is not over; the background
                // drawable is resolved against mboundView4's own context.
                if ((dirtyFlags & 0x188L) != 0) {
                    buttonEnabled = !viewModelIsOverGetValue;
                    if (viewModelIsOverGetValue) {
                        btnBgDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_lottery_btn2);
                    }
                    else {
                        btnBgDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_act_btn);
                    }
                }
            }
            // 0x190 covers the first list; a null list is treated as size 0.
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act.ActItemViewModel>> viewModelMDatas = null;
                if (viewModel != null) {
                    // read ViewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                }
                updateRegistration(4, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read ViewModel.mDatas.get()
                    viewModelMDatasGetValue = viewModelMDatas.get();
                }


                // read ViewModel.mDatas.get().size() == 0
                boolean viewModelMDatasEmpty = ((viewModelMDatasGetValue != null) ? viewModelMDatasGetValue.size() : 0) == 0;
                // A null or empty first list yields visibility 8, which is View.GONE, for
                // mboundView11; a list with one or more items yields 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelMDatasEmpty) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read ViewModel.mDatas.get().size() == 0 ? 8 : 0
                mDatasVisibility = (viewModelMDatasEmpty) ? (8) : (0);
            }
            // The second list follows the same rule: null or empty hides mboundView13.
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act.ActItemViewModel>> viewModelMDatas2 = null;
                if (viewModel != null) {
                    // read ViewModel.mDatas2
                    viewModelMDatas2 = viewModel.getMDatas2();
                }
                updateRegistration(5, viewModelMDatas2);


                if (viewModelMDatas2 != null) {
                    // read ViewModel.mDatas2.get()
                    viewModelMDatas2GetValue = viewModelMDatas2.get();
                }


                // read ViewModel.mDatas2.get().size() == 0
                boolean viewModelMDatas2Empty = ((viewModelMDatas2GetValue != null) ? viewModelMDatas2GetValue.size() : 0) == 0;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelMDatas2Empty) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read ViewModel.mDatas2.get().size() == 0 ? 8 : 0
                mDatas2Visibility = (viewModelMDatas2Empty) ? (8) : (0);
            }
            // Status values 1, 2 and 3 each show exactly one of layStatu1 to layStatu3. Any other
            // value hides all three, including 0 when the model or the field is null. Example:
            // status 2 leaves only layStatu2 visible.
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableInt viewModelStatus = null;
                int viewModelStatusGetValue = 0;
                if (viewModel != null) {
                    // read ViewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateRegistration(6, viewModelStatus);


                if (viewModelStatus != null) {
                    // read ViewModel.status.get()
                    viewModelStatusGetValue = viewModelStatus.get();
                }


                boolean viewModelStatusIs1 = viewModelStatusGetValue == 1;
                boolean viewModelStatusIs2 = viewModelStatusGetValue == 2;
                boolean viewModelStatusIs3 = viewModelStatusGetValue == 3;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelStatusIs1) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelStatusIs2) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelStatusIs3) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // read ViewModel.status.get() == n ? View.VISIBLE : View.GONE
                layStatu1Visibility = (viewModelStatusIs1) ? (0) : (8);
                layStatu2Visibility = (viewModelStatusIs2) ? (0) : (8);
                layStatu3Visibility = (viewModelStatusIs3) ? (0) : (8);
            }
        }
        if ((dirtyFlags & 0x202000000L) != 0) {
            if (viewModel != null) {
                // read ViewModel.Detail
                viewModelDetail = viewModel.getDetail();
            }
            updateRegistration(2, viewModelDetail);


            if (viewModelDetail != null) {
                // read ViewModel.Detail.get()
                viewModelDetailGetValue = viewModelDetail.get();
            }


            if (viewModelDetailGetValue != null) {
                // read ViewModel.Detail.get().auditTime
                viewModelDetailAuditTime = viewModelDetailGetValue.getAuditTime();
            }
            // Zero audit time sets 0x100000, and that case later takes the first literal at 536. A
            // nonzero time sets 0x80000, which enables the time comparison at 507.
            if ((dirtyFlags & 0x200000000L) != 0) {
                auditTimeIsZero = viewModelDetailAuditTime == 0;
                if (auditTimeIsZero) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // A nonzero audit time sets 0x400, which also enables the comparison at 507 so that
            // auditFinished can be computed.
            if ((dirtyFlags & 0x2000000L) != 0) {
                auditTimeIsSet = viewModelDetailAuditTime != 0;
                if (auditTimeIsSet) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // The audit time is compared with System.currentTimeMillis() at bind time. The result
        // stays as bound until another pass runs, even after the time has passed.
        if ((dirtyFlags & 0x80400L) != 0) {
            // read (ViewModel.Detail.get().auditTime) > (System.currentTimeMillis())
            boolean auditPending = viewModelDetailAuditTime > System.currentTimeMillis();
            if ((dirtyFlags & 0x80000L) != 0) {
                if (auditPending) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                auditFinished = !auditPending;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // Example: an audit time later than now gives the first literal, and a nonzero
                // time already passed gives the second.
                auditText = (auditPending) ? ("重新上传") : ("评选中");
            }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // judging is true only for a nonzero audit time that has already passed. Example:
            // auditTime 1000 with the clock far beyond it gives auditTimeIsSet true, auditPending
            // false, so judging is true and joinText is replaced at 561.
            judging = auditTimeIsSet && auditFinished;
            if (judging) {
                dirtyFlags |= 0x40000000L;
            }
            else {
                dirtyFlags |= 0x20000000L;
            }
        }
        // For a zero audit time this assigns the first literal. When isOver was true the bit is
        // clear, and the else branch clears auditText.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (auditTimeIsZero) {
                auditText = "重新上传";
            }
        }
        else {
            auditText = null;
        }
        // This is the text for mboundView7: the ended literal when isOver is true, otherwise
        // auditText. It is only applied under the same 0x18c mask at 601.
        java.lang.String viewModelIsOverAuditText = ((dirtyFlags & 0x18cL) != 0) ? ((viewModelIsOverGetValue) ? ("活动已结束") : (auditText)) : null;
        // The join state is read only when the activity is running and not judging; a null detail
        // counts as not joined.
        if ((dirtyFlags & 0x20000000L) != 0) {
            boolean viewModelDetailIsJoin = false;
            if (viewModelDetailGetValue != null) {
                // read ViewModel.Detail.get().isJoin()
                viewModelDetailIsJoin = viewModelDetailGetValue.isJoin();
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (viewModelDetailIsJoin) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            joinText = (viewModelDetailIsJoin) ? ("已参加") : ("立即参与");
        }
        // While judging, the join text is overridden with the same literal that a passed audit
        // time gives auditText. When isOver was true, joinText is cleared instead.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (judging) {
                joinText = "评选中";
            }
        }
        else {
            joinText = null;
        }
        // Example for mboundView4: isOver false, auditTime 0, isJoin true gives the isJoin-true
        // literal. The same detail with a passed nonzero audit time gives the judging literal
        // instead.
        java.lang.String buttonText = ((dirtyFlags & 0x18cL) != 0) ? ((viewModelIsOverGetValue) ? ("活动已结束") : (joinText)) : null;

        // batch finished

        if ((dirtyFlags & 0x182L) != 0) {
            // The ad list may be null here when the model or field is null; the banner adapter
            // receives it as is.
            com.lorririx.app.binding.banner.ViewAdapter.setRes(this.banner, viewModelMAdBeansGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // All three visibilities are written together, so a status change always hides the
            // layout that was shown before.
            this.layStatu1.setVisibility(layStatu1Visibility);
            this.layStatu2.setVisibility(layStatu2Visibility);
            this.layStatu3.setVisibility(layStatu3Visibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The toolbar model and one click command are shared by mboundView4 and mboundView7,
            // so both run the same nextClick.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelNextClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelNextClick);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView11.setVisibility(mDatasVisibility);
            // Both item lists are bound with viewModelLayoutId, and each is bound even when its
            // header text is hidden.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView12, viewModelMDatasGetValue, viewModelLayoutId, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView13.setVisibility(mDatas2Visibility);
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView14, viewModelMDatas2GetValue, viewModelLayoutId, 0);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // mboundView6 and mboundView9 show the same myWorks image; mboundView2 uses setImg2
            // with the banner images string.
            com.lorririx.app.binding.image.ViewAdapter.setImg2(this.mboundView2, viewModelDetailBannerImgs, 0);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView6, viewModelDetailMyWorks, 0);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView9, viewModelDetailMyWorks, 0);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Background and enabled state are applied only when isOver or the model changed, not
            // when Detail alone changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, btnBgDrawable);
            this.mboundView4.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            // The texts are written together under the mask that covers both isOver and Detail, so
            // a change to either one refreshes both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelIsOverAuditText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The third list uses layoutId2 rather than layoutId.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.recycler, viewModelMDatas3GetValue, viewModelLayoutId2, 0);
        }
        // The toolbar is bound after its model was set at 580, so it shows the current toolbar
        // model in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
