/*
 * Binds a view model to one screen: a RecyclerView list, an included toolbar, a text showing
 * info's integral value, and two clickable layouts whose background and text colour follow the
 * view model's select index. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the lock, reads only
 * the view-model values whose bits are set, and pushes them to the views. Clicks on the two
 * layouts go through numbered callbacks into _internalCallbackOnClick, which calls selectIndex.
 * The resulting select change sets bit 0x2 and recolours both layouts on the next pass.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;
import com.lorririx.module_base.binding.recycler.ViewAdapter;

public class GoldDetailActivityBindingImpl extends GoldDetailActivityBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: root slot 0 holds layout_toolbar, and its binding is
     * stored at slot 7 of the 8-slot bindings array that the constructor reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;
    /**
     * Root layout from slot 0; the name mboundView0 already belongs to the included toolbar
     * binding from slot 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Callback id 1 is attached to mboundView2 and id 2 (mCallback33) to mboundView4;
     * _internalCallbackOnClick turns those ids into selectIndex(0) and selectIndex(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    /**
     * mapBindings walks the root view and fills 8 slots, inflating the toolbar into slot 7 as
     * sIncludes describes.
     */
    public GoldDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoldDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable listener slots 0 to 2, matching the updateRegistration calls
        // for mDatas, select and info; slot 6 is the RecyclerView exposed as list.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each bound view's binding tag is cleared once the view has been captured into a field.
        this.list.setTag(null);
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[7];
        // Links the toolbar binding to this one so rebind requests from it are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback33 = new com.lorririx.app.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.lorririx.app.generated.callback.OnClickListener(this, 1);
        // Starts from the full-invalidate bit so the first pass binds every view, including the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so it forces every update.
                // Assigning instead of OR-ing is enough because 0x10 already covers the individual
                // bits.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated as well; its own pass runs from executeBindingsOn at
        // the end of executeBindings.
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
        // Bindings are still pending if the included toolbar has dirty bits, even when this
        // binding has none.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled; any other id returns false to tell the caller it was not
        // applied here.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.gold_detail.GoldDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.gold_detail.GoldDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every view-model mask (0x19, 0x18, 0x1c, 0x1a), because a new view model
            // can change all of its fields at once.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's id-12 property are told that the view model was replaced.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is mDatas, 1
        // is select, 2 is info. Returning true makes the caller request a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.gold_detail.GoldDetailItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo.MemberBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.gold_detail.GoldDetailItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only fieldId 0 marks mDatas dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableInt ViewModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo.MemberBean> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared while holding the lock. A change that arrives during
        // this pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoIntegralJavaLangString = null;
        android.graphics.drawable.Drawable viewModelSelect0MboundView2AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeLoginBgMboundView2AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeActBtnColorFromResourceMboundView3ComStormAppR3Color01ColorColorFromResourceMboundView3ComStormAppR3Color01Color02String11Color04 = null;
        com.lorririx.app.bean.UserInfo.MemberBean viewModelInfoGetValue = null;
        int viewModelSelect0 = 0;
        com.lorririx.app.model.gold_detail.GoldDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.gold_detail.GoldDetailItemViewModel>> viewModelMDatas = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo.MemberBean> viewModelInfo = null;
        androidx.databinding.ObservableInt viewModelSelect = null;
        int viewModelSelect0Int1 = 0;
        int colorFromResourceMboundView3ComStormAppR3Color01 = 0;
        java.util.ArrayList viewModelMDatasGetValue = null;
        android.graphics.drawable.Drawable viewModelSelect0MboundView4AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeLoginBgMboundView4AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeActBtn = null;
        int colorFromResourceMboundView5ComStormAppR3Color01 = 0;
        int viewModelLayoutId = 0;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelSelect0Int0 = 0;

        // 0x1f covers bits 0 to 4; if none is set, only the included toolbar's pending work runs
        // below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means mDatas, the view model, or a full invalidate. The layout id is read here
            // because only the list uses it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                    // Moves listener slot 0 onto the current mDatas field so a field swapped in by
                    // a new view model is watched; with a null view model, null is passed.
                    updateRegistration(0, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGetValue = viewModelMDatas.get();
                    }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }

            // 0x1c means info, the view model, or a full invalidate. When info or its value is
            // null the text is "0"; otherwise it is the integral value, so 150 becomes "150".
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }
                    updateRegistration(2, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGetValue = viewModelInfo.get();
                    }


                    // read "" + ((viewModel.info.get() != null) ? (viewModel.info.get().integral) : (0))
                    viewModelInfoIntegralJavaLangString = "" + ((viewModelInfoGetValue != null) ? viewModelInfoGetValue.getIntegral() : 0);
            }

            // 0x1a means select, the view model, or a full invalidate. With select 0, mboundView2
            // gets shape_act_btn and mboundView3 gets white text, while mboundView4 and
            // mboundView5 get shape_login_bg and textHint2. With 1 the two pairs swap. A null view
            // model or select leaves the value at 0, so the first pair is highlighted; a value
            // such as 2 leaves both plain.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select
                        viewModelSelect = viewModel.getSelect();
                    }
                    updateRegistration(1, viewModelSelect);


                    if (viewModelSelect != null) {
                        // read viewModel.select.get()
                        viewModelSelect0 = viewModelSelect.get();
                    }


                    // read viewModel.select.get() == 0
                    viewModelSelect0Int0 = (((viewModelSelect0) == (0))) ? (1) : (0);
                    // read viewModel.select.get() == 1
                    viewModelSelect0Int1 = (((viewModelSelect0) == (1))) ? (1) : (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSelect0Int0 != 0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSelect0Int1 != 0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read (viewModel.select.get() == 0) ? @drawable/shape_act_btn : @drawable/shape_login_bg
                    viewModelSelect0MboundView2AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeLoginBgMboundView2AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeActBtnColorFromResourceMboundView3ComStormAppR3Color01ColorColorFromResourceMboundView3ComStormAppR3Color01Color02String11Color04 = ((viewModelSelect0) == (0)) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_act_btn) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_login_bg);
                    // read (viewModel.select.get() == 0) ? @color/white : @color/textHint2
                    colorFromResourceMboundView3ComStormAppR3Color01 = ((viewModelSelect0) == (0)) ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.textHint2);
                    // read (viewModel.select.get() == 1) ? @drawable/shape_act_btn : @drawable/shape_login_bg
                    viewModelSelect0MboundView4AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeLoginBgMboundView4AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeActBtn = ((viewModelSelect0) == (1)) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_act_btn) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_login_bg);
                    // read (viewModel.select.get() == 1) ? @color/white : @color/textHint2
                    colorFromResourceMboundView5ComStormAppR3Color01 = ((viewModelSelect0) == (1)) ? getColorFromResource(mboundView5, R.color.white) : getColorFromResource(mboundView5, R.color.textHint2);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the current list (null if mDatas or its value is null), the item layout id
            // and a fixed 0 to the list adapter helper.
            ViewAdapter.setReAdapters(this.list, viewModelMDatasGetValue, viewModelLayoutId, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Hands the view model's toolbar view model to the included binding; it is applied
            // when executeBindingsOn runs below.
            this.mboundView0.setToolbarViewModel((com.lorririx.app.view.ToolbarViewModel) viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInfoIntegralJavaLangString);
        }
        // Listeners are attached only on a full invalidate because they hold no view-model state;
        // the view model is read when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback32);
            this.mboundView4.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Background and text colour are set together, so each layout's highlight always
            // matches the colour of its text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelSelect0MboundView2AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeLoginBgMboundView2AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeActBtnColorFromResourceMboundView3ComStormAppR3Color01ColorColorFromResourceMboundView3ComStormAppR3Color01Color02String11Color04);
            this.mboundView3.setTextColor(colorFromResourceMboundView3ComStormAppR3Color01);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelSelect0MboundView4AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeLoginBgMboundView4AndroidGraphicsDrawableDrawableViewModelSelectInt0Com3899612RDrawableShapeActBtn);
            this.mboundView5.setTextColor(colorFromResourceMboundView5ComStormAppR3Color01);
        }
        // Runs the included toolbar's pending bindings after this binding's, so the toolbar view
        // model set above is applied in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorririx.app.model.gold_detail.GoldDetailViewModel viewModel = mViewModel;

        // sourceId 1 (mboundView2) selects index 0 and sourceId 2 (mboundView4) selects index 1; a
        // click made with no view model set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectIndex(1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectIndex(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.select
        flag 2 (0x4L): viewModel.info
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (viewModel.select.get() == 1) false
        flag 6 (0x40L): (viewModel.select.get() == 1) true
        flag 7 (0x80L): (viewModel.select.get() == 0) false
        flag 8 (0x100L): (viewModel.select.get() == 0) true
        flag 9 (0x200L): (viewModel.select.get() == 0) false
        flag 10 (0x400L): (viewModel.select.get() == 0) true
        flag 11 (0x800L): (viewModel.select.get() == 1) false
        flag 12 (0x1000L): (viewModel.select.get() == 1) true
    flag mapping end*/
}
