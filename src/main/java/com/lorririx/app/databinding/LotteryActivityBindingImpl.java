/*
 * Keeps the lottery screen's views in step with a LotteryViewModel. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Five observables of the view
 * model are watched under local ids 0 to 4, bit 0x20 marks a new view model and bit 0x40 marks a
 * full refresh. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.lorririx.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorririx.app.R;
import com.lorririx.app.bean.ActivitDetail;
import com.lorririx.app.bean.AdBean;
import com.lorririx.app.binding.banner.ViewAdapter;
import com.lorririx.app.model.lottery.LotteryItem2ViewModel;
import com.lorririx.app.model.lottery.LotteryItemViewModel;
import com.lorririx.app.model.lottery.LotteryViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.module_base.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class LotteryActivityBindingImpl extends LotteryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 8 matches the 8 slots that mapBindings fills. Slot 0 (the root) includes
        // layout_toolbar, and its binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // No view is looked up by id alone; every bound view is found through its slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;
    /**
     * Shown only when mDatas4 holds at least one item; it lists mDatas4 using the view model's
     * layoutId3.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    /**
     * Shows the image named by the current detail's getBannerImgs().
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Acts as the join button: its text, background, enabled state and click command are all bound
     * here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shares mboundView6's visibility, so it hides whenever mDatas4 is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public LotteryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 8 views or bindings by slot index, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LotteryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching cases 0 to 4 in onFieldChange and
        // the ids passed to updateRegistration. Slots 1, 0 and 4 are handed to the base class as
        // banner, lay and recycler.
        super(bindingComponent, root, 5
            , (com.to.aboomy.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view.
        this.banner.setTag(null);
        this.lay.setTag(null);
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[7];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits rather than adding to them. Every mask tested in
                // executeBindings (0x7f, 0x61, 0x60, 0x62, 0x64, 0x68, 0x78, 0x70) contains 0x40,
                // so every block runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has dirty bits or the included toolbar binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and sent to setViewModel. Any other id returns false so
        // the caller knows it was not applied.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.lottery.LotteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.lottery.LotteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings also contains 0x20. A new view model therefore
            // refreshes every view and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar binding can observe lifecycle-aware data
        // too.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Each case sets its own bit: 0x1 for
        // mDatas4, 0x2 for mDatas3, 0x4 for mAdBeans, 0x8 for detail and 0x10 for isOver. A true
        // result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas4((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.lottery.LotteryItem2ViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas3((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.lottery.LotteryItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelMAdBeans((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>>) object, fieldId);
            case 3 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<com.lorririx.app.bean.ActivitDetail>) object, fieldId);
            case 4 :
                return onChangeViewModelIsOver((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas4(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.lottery.LotteryItem2ViewModel>> MDatas4, int fieldId) {
        // Only a field id of 0, the whole-value change, marks the list dirty; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas3(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.lottery.LotteryItemViewModel>> MDatas3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAdBeans(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.AdBean>> MAdBeans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<com.lorririx.app.bean.ActivitDetail> Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOver(androidx.databinding.ObservableBoolean IsOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<LotteryItem2ViewModel> mDatas4 = null;
        int viewModelLayoutId3 = 0;
        int viewModelVisibility0 = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> joinClick = null;
        ArrayList<LotteryItemViewModel> mDatas3 = null;
        int viewModelLayoutId2 = 0;
        List<AdBean> mAdBeans = null;
        String detailBannerImgs = null;
        boolean detailIsJoin = false;
        boolean isOverGet = false;
        boolean notIsOverGet = false;
        LotteryViewModel viewModel = mViewModel;

        // 0x7f covers input bits 0 to 6. If none is set, no value is read, but the view-update
        // blocks below still test their own bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means mDatas4 changed, the view model was replaced, or a full refresh was asked
            // for.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<ArrayList<LotteryItem2ViewModel>> viewModelMDatas4 = null;
                boolean mDatas4Empty = false;

                if (viewModel != null) {
                    // read viewModel.mDatas4
                    viewModelMDatas4 = viewModel.getMDatas4();
                    // read viewModel.layoutId3
                    viewModelLayoutId3 = viewModel.getLayoutId3();
                }
                // Points local field 0 at the current observable (or at nothing when it is null),
                // so later changes to that list reach onFieldChange.
                updateRegistration(0, viewModelMDatas4);

                if (viewModelMDatas4 != null) {
                    // read viewModel.mDatas4.get()
                    mDatas4 = viewModelMDatas4.get();
                }

                // read viewModel.mDatas4.get().size() == 0
                mDatas4Empty = (mDatas4 != null ? mDatas4.size() : 0) == 0;
                if((dirtyFlags & 0x61L) != 0) {
                    if(mDatas4Empty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.mDatas4.get().size() == 0 ? View.GONE : View.VISIBLE
                viewModelVisibility0 = ((mDatas4Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // joinClick and toolbarViewModel are plain reads, not observables, so they are
            // refreshed only on bits 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.joinClick
                    joinClick = viewModel.getJoinClick();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<ArrayList<LotteryItemViewModel>> viewModelMDatas3 = null;

                if (viewModel != null) {
                    // read viewModel.mDatas3
                    viewModelMDatas3 = viewModel.getMDatas3();
                    // read viewModel.layoutId2
                    viewModelLayoutId2 = viewModel.getLayoutId2();
                }
                updateRegistration(1, viewModelMDatas3);

                if (viewModelMDatas3 != null) {
                    // read viewModel.mDatas3.get()
                    mDatas3 = viewModelMDatas3.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<List<AdBean>> viewModelMAdBeans = null;

                if (viewModel != null) {
                    // read viewModel.mAdBeans
                    viewModelMAdBeans = viewModel.getMAdBeans();
                }
                updateRegistration(2, viewModelMAdBeans);

                if (viewModelMAdBeans != null) {
                    // read viewModel.mAdBeans.get()
                    mAdBeans = viewModelMAdBeans.get();
                }
            }
            // detail and isOver are read together because the join button's text and background
            // depend on both.
            if ((dirtyFlags & 0x78L) != 0) {
                ObservableField<ActivitDetail> viewModelDetail = null;
                ObservableBoolean viewModelIsOver = null;
                ActivitDetail viewModelDetailGet = null;

                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                    // read viewModel.isOver
                    viewModelIsOver = viewModel.isOver();
                }
                updateRegistration(3, viewModelDetail);
                updateRegistration(4, viewModelIsOver);

                if (viewModelDetail != null) {
                    // read viewModel.detail.get()
                    viewModelDetailGet = viewModelDetail.get();
                }
                if (viewModelIsOver != null) {
                    // read viewModel.isOver.get()
                    isOverGet = viewModelIsOver.get();
                }
                if((dirtyFlags & 0x78L) != 0) {
                    // Bit 0x100 is set when the activity is over and bit 0x80 when it is not. Bit
                    // 0x80 gates the background choice below.
                    if(isOverGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(isOverGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelDetailGet != null) {
                        // read viewModel.detail.get().getBannerImgs()
                        detailBannerImgs = viewModelDetailGet.getBannerImgs();
                    }
                }
                if (viewModelDetailGet != null) {
                    // read viewModel.detail.get().isJoin()
                    detailIsJoin = viewModelDetailGet.isJoin();
                }
                if((dirtyFlags & 0x78L) != 0) {
                    // Bit 0x400 is set when detail reports joined and bit 0x200 when it does not.
                    // Bit 0x200 gates the text choice below. A null detail counts as not joined.
                    if(detailIsJoin) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(detailIsJoin) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    // read !viewModel.isOver.get()
                    notIsOverGet = !isOverGet;
                }
            }
        }
        Drawable mboundView3Background = null;
        String mboundView3Text = null;

        // Runs only when the activity is not over: not joined gives shape_lottery_btn, joined
        // gives shape_lottery_btn2.
        if ((dirtyFlags & 0x80L) != 0) {
            // read viewModel.detail.get().isJoin() ? @drawable/shape_lottery_btn2 : @drawable/shape_lottery_btn
            mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), !detailIsJoin ? R.drawable.shape_lottery_btn : R.drawable.shape_lottery_btn2);
        }
        // Runs only when not joined: it picks one of two fixed strings according to isOver.
        if ((dirtyFlags & 0x200L) != 0) {
            mboundView3Text = isOverGet ? "\u6d3b\u52a8\u5df2\u7ed3\u675f" : "\u7acb\u5373\u53c2\u4e0e";
        }
        // These overrides win over the choices above. Traced: over and not joined gives
        // shape_lottery_btn2 with the over-branch string; not over and joined gives
        // shape_lottery_btn2 with the third fixed string; over and joined gives shape_lottery_btn2
        // with the third string.
        if ((dirtyFlags & 0x78L) != 0) {
            if (isOverGet) {
                mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_lottery_btn2);
            }
            if (detailIsJoin) {
                mboundView3Text = "\u5df2\u53c2\u52a0";
            }
        }
        else {
            mboundView3Text = null;
            mboundView3Background = null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // Feeds the current ad list to the banner; this runs on mAdBeans, view-model or
                // full-refresh changes.
                ViewAdapter.setRes(this.banner, mAdBeans);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
                // The click command is bound only when the view model changes, because joinClick
                // is not observable.
                com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, joinClick);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // Passes 0 as the third argument together with the detail's banner image string,
                // which is null when there is no detail.
                com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView2, detailBannerImgs, 0);
        }
        if ((dirtyFlags & 0x78L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
                TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // The button is disabled while isOver is true; with no view model, isOver stays
                // false and the button stays enabled.
                this.mboundView3.setEnabled(notIsOverGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // One computed visibility drives both the label and the list, so they always hide
                // and show together.
                this.mboundView5.setVisibility(viewModelVisibility0);
                this.mboundView6.setVisibility(viewModelVisibility0);
                com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView6, mDatas4, viewModelLayoutId3, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // The main list uses mDatas3 with layoutId2; a null view model passes a null list
                // and layout id 0.
                com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.recycler, mDatas3, viewModelLayoutId2, 0);
        }
        // Runs the toolbar's own pending bindings in the same pass, so the toolbar is updated
        // together with this screen.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas4
        flag 1 (0x2L): viewModel.mDatas3
        flag 2 (0x4L): viewModel.mAdBeans
        flag 3 (0x8L): viewModel.detail
        flag 4 (0x10L): viewModel.isOver
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isOver.get() false
        flag 8 (0x100L): viewModel.isOver.get() true
        flag 9 (0x200L): viewModel.detail.get().isJoin() false
        flag 10 (0x400L): viewModel.detail.get().isJoin() true
        flag 11 (0x800L): viewModel.detail.get().isJoin() false, with flag 7
        flag 12 (0x1000L): viewModel.detail.get().isJoin() true, with flag 7
        flag 13 (0x2000L): viewModel.isOver.get() false, with flag 9
        flag 14 (0x4000L): viewModel.isOver.get() true, with flag 9
        flag 15 (0x8000L): viewModel.mDatas4.get().size() == 0 false
        flag 16 (0x10000L): viewModel.mDatas4.get().size() == 0 true
    */
}
