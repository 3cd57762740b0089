/*
 * Connects a VoiceDetailViewModel to the views of the voice detail screen using androidx data
 * binding. The constructor maps the inflated layout into view fields. setViewModel and the
 * observable callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later
 * reads the model and pushes text, images, visibility, click commands and the recycler adapter
 * into the views. Each observable the model exposes is registered under a local slot 0–7, and a
 * change in slot n sets bit 1<<n; 0x100 marks a new view model and 0x200 a full refresh. A model
 * change only reaches the views on the next executeBindings pass, which consumes the bits.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.bean.AudioListBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.model.voice_detail.VoiceDetailItemViewModel;
import com.lorririx.app.model.voice_detail.VoiceDetailViewModel;
import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class VoiceDetailActivityBindingImpl extends VoiceDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions; 17–19 are their indices in the array
        // mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_hint, 17);
        sViewsWithIds.put(R.id.lay_title, 18);
        sViewsWithIds.put(R.id.lay_flat, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Bits 0x1–0x80 match the observable slots 0–7, 0x100 is the view model variable and 0x200 is
     * a full refresh. The all-ones start is replaced by invalidateAll at the end of the
     * constructor, and every read or write is done under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VoiceDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 20 views, indexed by the numbers tagged in
        // the layout plus those in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VoiceDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching cases 0–7 in onFieldChange and the
        // slots passed to updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (RecyclerView) bindings[15]
            );
        // Clears the marker tags that mapBindings used to find each bound view, so they do not
        // stay on the views.
        this.ivFlat.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        // Links this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Done last so the first binding pass runs with every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask executeBindings tests, so
                // this bit alone makes every section run and any other pending bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x100 after setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled; any other id returns false so the caller learns this
        // layout has no such variable.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.voice_detail.VoiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.voice_detail.VoiceDetailViewModel ViewModel) {
        // The model is stored before 0x100 is set so the next pass reads it; listeners on the old
        // model's observables are moved when executeBindings calls updateRegistration with the new
        // model's fields, or with null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that variable 12 changed, the same id setVariable routes
        // here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and object is
        // the observable that fired. Slots 0 and 4 both hold viewModel.getMDatas(), so one change
        // to that list arrives twice and sets both 0x1 (count text) and 0x10 (recycler adapter).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.voice_detail.VoiceDetailItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelCollectStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAudiosTagsVOList0((com.lorririx.app.bean.DetailBean.TagsVOListBean) object, fieldId);
            case 3 :
                return onChangeViewModelPlayIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMDatas1((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.voice_detail.VoiceDetailItemViewModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelAudiosTagsVOList1((com.lorririx.app.bean.DetailBean.TagsVOListBean) object, fieldId);
            case 6 :
                return onChangeViewModelAudios((androidx.databinding.ObservableField<com.lorririx.app.bean.AudioListBean>) object, fieldId);
            case 7 :
                return onChangeViewModelAudiosTagsVOList2((com.lorririx.app.bean.DetailBean.TagsVOListBean) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.voice_detail.VoiceDetailItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only field id 0 is treated as a change; returning true lets the base class request a
        // rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectStatu(androidx.databinding.ObservableInt ViewModelCollectStatu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The tag bean at tagsVOList index 0 is observed itself, so a change on it sets 0x4 and reruns
     * the 0x344 section even though the audios field did not change.
     */
    private boolean onChangeViewModelAudiosTagsVOList0(com.lorririx.app.bean.DetailBean.TagsVOListBean ViewModelAudiosTagsVOList0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayIcon(androidx.databinding.ObservableInt ViewModelPlayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas1(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.voice_detail.VoiceDetailItemViewModel>> ViewModelMDatas1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudiosTagsVOList1(com.lorririx.app.bean.DetailBean.TagsVOListBean ViewModelAudiosTagsVOList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 reruns everything that reads audios: name, description, cover, collect count, all three
     * tag names and tag visibility.
     */
    private boolean onChangeViewModelAudios(androidx.databinding.ObservableField<com.lorririx.app.bean.AudioListBean> ViewModelAudios, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudiosTagsVOList2(com.lorririx.app.bean.DetailBean.TagsVOListBean ViewModelAudiosTagsVOList2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. Changes that arrive while this pass runs set
        // fresh bits and request another pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel may be null; then every local keeps its null or 0 default, which clears the
        // texts, click commands, icons and adapter list.
        VoiceDetailViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelShareClick = null;
        BindingCommand<Void> viewModelDetailClick = null;
        BindingCommand<Void> viewModelFinishClick = null;
        BindingCommand<Void> viewModelCollectClick = null;
        BindingCommand<Void> viewModelPlayClick = null;
        String audioCountText = null;
        int viewModelCollectStatuGet = 0;
        int viewModelLayoutId = 0;
        ArrayList<VoiceDetailItemViewModel> viewModelMDatas1Get = null;
        int viewModelPlayIconGet = 0;
        String viewModelAudiosValueName = null;
        String viewModelAudiosValueDescription = null;
        String viewModelAudiosValueCoverCate = null;
        int viewModelAudiosValueCollectNum = 0;
        String collectNumText = null;
        String viewModelAudiosTagsVOList0Name = null;
        String viewModelAudiosTagsVOList1Name = null;
        String viewModelAudiosTagsVOList2Name = null;
        int tag0Visibility = 0;
        int tag1Visibility = 0;
        int tag2Visibility = 0;

        // 0x3ff covers every slot, variable and refresh bit; if none is set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Commands come from plain getters, not observables, so they are re-read only when the
            // model is replaced or all bindings are refreshed.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModel != null) {
                        viewModelShareClick = viewModel.getShareClick();
                        viewModelDetailClick = viewModel.getDetailClick();
                        viewModelFinishClick = viewModel.getFinishClick();
                        viewModelCollectClick = viewModel.getCollectClick();
                        viewModelPlayClick = viewModel.getPlayClick();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<ArrayList<VoiceDetailItemViewModel>> viewModelMDatas = null;
                    ArrayList<VoiceDetailItemViewModel> viewModelMDatasGet = null;

                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                    }
                    // Moves the slot-0 listener to the current list field and drops the previous
                    // one; with null it only unregisters.
                    updateRegistration(0, viewModelMDatas);

                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }

                    // A list of 3 items puts 3 into the fixed text; a null field or a null list
                    // puts 0.
                    audioCountText = "共 " + (viewModelMDatasGet != null ? viewModelMDatasGet.size() : 0) + " 条音频";
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableInt viewModelCollectStatu = null;

                    if (viewModel != null) {
                        // read viewModel.collectStatu
                        viewModelCollectStatu = viewModel.getCollectStatu();
                    }
                    updateRegistration(1, viewModelCollectStatu);

                    if (viewModelCollectStatu != null) {
                        // read viewModel.collectStatu.get()
                        viewModelCollectStatuGet = viewModelCollectStatu.get();
                    }
            }
            // The same field is registered again in slot 4, so the adapter refresh (0x10) runs
            // apart from the count text (0x1); layoutId is read here because setReAdapters needs
            // it.
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<ArrayList<VoiceDetailItemViewModel>> viewModelMDatas1 = null;

                    if (viewModel != null) {
                        // read viewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                        // read viewModel.mDatas
                        viewModelMDatas1 = viewModel.getMDatas();
                    }
                    updateRegistration(4, viewModelMDatas1);

                    if (viewModelMDatas1 != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatas1Get = viewModelMDatas1.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableInt viewModelPlayIcon = null;

                    if (viewModel != null) {
                        // read viewModel.playIcon
                        viewModelPlayIcon = viewModel.getPlayIcon();
                    }
                    updateRegistration(3, viewModelPlayIcon);

                    if (viewModelPlayIcon != null) {
                        // read viewModel.playIcon.get()
                        viewModelPlayIconGet = viewModelPlayIcon.get();
                    }
            }
            // 0x3e4 joins the audios bit with the three tag bits, because the tag beans can only
            // be reached through audios.get().
            if ((dirtyFlags & 0x3e4L) != 0) {
                    ObservableField<AudioListBean> viewModelAudios = null;
                    AudioListBean viewModelAudiosGet = null;
                    List<DetailBean.TagsVOListBean> viewModelAudiosTagsVOList = null;

                    if (viewModel != null) {
                        // read viewModel.audios
                        viewModelAudios = viewModel.getAudios();
                    }
                    updateRegistration(6, viewModelAudios);

                    if (viewModelAudios != null) {
                        // read viewModel.audios.get()
                        viewModelAudiosGet = viewModelAudios.get();
                    }

                    // Runs only for audios, model or full-refresh bits, not when just a single tag
                    // bean changed.
                    if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModelAudiosGet != null) {
                            // read viewModel.audios.get().name
                            viewModelAudiosValueName = viewModelAudiosGet.getName();
                            // read viewModel.audios.get().description
                            viewModelAudiosValueDescription = viewModelAudiosGet.getDescription();
                            // read viewModel.audios.get().coverCate
                            viewModelAudiosValueCoverCate = viewModelAudiosGet.getCoverCate();
                            // read viewModel.audios.get().collectNum
                            viewModelAudiosValueCollectNum = viewModelAudiosGet.getCollectNum();
                        }
                        // With no AudioListBean the count stays 0, so the label still shows a
                        // number; a collectNum of 12 puts 12 inside the parentheses.
                        collectNumText = "收藏(" + viewModelAudiosValueCollectNum + ")";
                    }

                    if (viewModelAudiosGet != null) {
                        // read viewModel.audios.get().tagsVOList
                        viewModelAudiosTagsVOList = viewModelAudiosGet.getTagsVOList();
                    }

                    if ((dirtyFlags & 0x344L) != 0) {
                        DetailBean.TagsVOListBean viewModelAudiosTagsVOList0 = null;
                        // getFromList returns null for an index past the end of the list, so an
                        // audio with no tags leaves this name null and clears the text view.
                        if (viewModelAudiosTagsVOList != null) {
                            // read viewModel.audios.get().tagsVOList.get(0)
                            viewModelAudiosTagsVOList0 = getFromList(viewModelAudiosTagsVOList, 0);
                        }
                        // Registering a null bean drops the listener on the previous first tag.
                        updateRegistration(2, viewModelAudiosTagsVOList0);
                        if (viewModelAudiosTagsVOList0 != null) {
                            viewModelAudiosTagsVOList0Name = viewModelAudiosTagsVOList0.getName();
                        }
                    }
                    if ((dirtyFlags & 0x360L) != 0) {
                        DetailBean.TagsVOListBean viewModelAudiosTagsVOList1 = null;
                        if (viewModelAudiosTagsVOList != null) {
                            // read viewModel.audios.get().tagsVOList.get(1)
                            viewModelAudiosTagsVOList1 = getFromList(viewModelAudiosTagsVOList, 1);
                        }
                        updateRegistration(5, viewModelAudiosTagsVOList1);
                        if (viewModelAudiosTagsVOList1 != null) {
                            viewModelAudiosTagsVOList1Name = viewModelAudiosTagsVOList1.getName();
                        }
                    }

                // Visibility is recomputed only when audios or the model changes. With 2 tags,
                // tagsSize is 2: the first two tag views are VISIBLE and the third is INVISIBLE,
                // which keeps its layout space.
                if ((dirtyFlags & 0x340L) != 0) {
                    // read (viewModel.audios.get().tagsVOList != null) ? (viewModel.audios.get().tagsVOList.size()) : (0)
                    int tagsSize = viewModelAudiosTagsVOList != null ? viewModelAudiosTagsVOList.size() : 0;
                    boolean hasThirdTag = tagsSize > 2;
                    boolean hasFirstTag = tagsSize > 0;
                    boolean hasSecondTag = tagsSize > 1;

                    if((dirtyFlags & 0x340L) != 0) {
                        if(hasThirdTag) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(hasFirstTag) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(hasSecondTag) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    tag2Visibility = hasThirdTag ? View.VISIBLE : View.INVISIBLE;
                    tag0Visibility = hasFirstTag ? View.VISIBLE : View.INVISIBLE;
                    tag1Visibility = hasSecondTag ? View.VISIBLE : View.INVISIBLE;
                }

                    // 0x3c0 is the third-tag bit 0x80 plus the audios, model and refresh bits.
                    if ((dirtyFlags & 0x3c0L) != 0) {
                        DetailBean.TagsVOListBean viewModelAudiosTagsVOList2 = null;
                        if (viewModelAudiosTagsVOList != null) {
                            // read viewModel.audios.get().tagsVOList.get(2)
                            viewModelAudiosTagsVOList2 = getFromList(viewModelAudiosTagsVOList, 2);
                        }
                        updateRegistration(7, viewModelAudiosTagsVOList2);
                        if (viewModelAudiosTagsVOList2 != null) {
                            viewModelAudiosTagsVOList2Name = viewModelAudiosTagsVOList2.getName();
                        }
                    }
            }
        }

        // The play command goes to both mboundView12 and mboundView13, so tapping either one
        // triggers it; passing a null command happens when there is no model.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewAdapter.onClickCommand(this.ivFlat, viewModelDetailClick);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishClick);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelPlayClick);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelPlayClick);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelShareClick);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelCollectClick);
        }

        if ((dirtyFlags & 0x340L) != 0) {
            // The same cover string feeds two images: ivFlat gets the circular form and ivIcon the
            // plain one.
            com.lorririx.app.binding.image.ViewAdapter.setCircle(this.ivFlat, viewModelAudiosValueCoverCate, 0);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.ivIcon, viewModelAudiosValueCoverCate, 0);
            TextViewBindingAdapter.setText(this.mboundView11, collectNumText);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAudiosValueName);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAudiosValueDescription);
            // Visibility is set here, but tag texts are set in later blocks; a change to only one
            // tag bean updates its text and leaves visibility as it was.
            this.mboundView6.setVisibility(tag0Visibility);
            this.mboundView7.setVisibility(tag1Visibility);
            this.mboundView8.setVisibility(tag2Visibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The int held by collectStatu goes to the image adapter's setRes for mboundView10; it
            // is 0 when there is no model or observable.
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView10, viewModelCollectStatuGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Same as above for the play button, using the int held by playIcon.
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView12, viewModelPlayIconGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Updated on 0x1, so a replaced list changes the count even when the adapter block
            // below does not run.
            TextViewBindingAdapter.setText(this.mboundView14, audioCountText);
        }
        if ((dirtyFlags & 0x344L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAudiosTagsVOList0Name);
        }
        if ((dirtyFlags & 0x360L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelAudiosTagsVOList1Name);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelAudiosTagsVOList2Name);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Gives the recycler the current item list and the layout id from the model; both are
            // null or 0 when there is no model.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.recycler, viewModelMDatas1Get, viewModelLayoutId, 0);
        }
    }
}
