/*
 * Pushes a DetailBean into five views of the cover_view_suggest layout: a click command on the
 * LinearLayout, the cover on an ImageView, the trimmed name on one text, and the names of tags 0
 * and 1 on two more texts. A tag text is made INVISIBLE when its name is empty. setDetail and the
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and rewrites only the views whose sources changed. Observers sit on three
 * objects at once, each with its own local field id and dirty bit: the detail and the tag elements
 * at index 0 and 1.
 */
package com.lorririx.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.BR;
import com.lorririx.module_base.binding.view.ViewAdapter;

public class CoverViewSuggestBindingImpl extends CoverViewSuggestBinding {

    /**
     * Both stay null because the layout has no included layouts and no views found only by id, so
     * mapBindings finds all five views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public CoverViewSuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills, which the private constructor then
        // reads at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoverViewSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 for tag element 1, 1 for tag element 0 and 2
        // for the detail, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The tags are cleared before invalidateAll schedules the first pass. Without a detail,
        // that pass still runs: it sets the name to null and makes both tag texts INVISIBLE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // Only variable id 2 is accepted, the same id that setDetail passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setDetail((com.lorririx.app.bean.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.lorririx.app.bean.DetailBean Detail) {
        // updateRegistration runs first, so the listener moves from the previous DetailBean to
        // this one, or is removed for null, before the field changes. Bit 0x4 makes the next pass
        // re-read everything taken from the detail, and requestRebind schedules that pass instead
        // of running it here.
        updateRegistration(2, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. A true return tells the
        // base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailTagsVOList1((com.lorririx.app.bean.DetailBean.TagsVOListBean) object, fieldId);
            case 1 :
                return onChangeDetailTagsVOList0((com.lorririx.app.bean.DetailBean.TagsVOListBean) object, fieldId);
            case 2 :
                return onChangeDetail((com.lorririx.app.bean.DetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers reacts only to the catch-all id BR._all. A notice for any single
     * property returns false and leaves the views as they are.
     */
    private boolean onChangeDetailTagsVOList1(com.lorririx.app.bean.DetailBean.TagsVOListBean DetailTagsVOList1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTagsVOList0(com.lorririx.app.bean.DetailBean.TagsVOListBean DetailTagsVOList0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x4, the same bit setDetail sets, so a whole-object notice from the current detail
     * re-reads click, cover, name and both tags.
     */
    private boolean onChangeDetail(com.lorririx.app.bean.DetailBean Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailTagsVOList1Name = null;
        java.lang.String detailTagsVOList0Name = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> detailClickKtxOnClickVoidT = null;
        java.lang.String detailCover = null;
        java.util.List<com.lorririx.app.bean.DetailBean.TagsVOListBean> detailTagsVOList = null;
        int detailTagsVOList1NameVisibility = 0;
        // Reads mDetail once into a local, so the whole pass works on one object even if setDetail
        // runs meanwhile.
        com.lorririx.app.bean.DetailBean detail = mDetail;
        java.lang.String detailName = null;
        java.lang.String detailNameTrim = null;
        com.lorririx.app.bean.DetailBean.TagsVOListBean detailTagsVOList1 = null;
        int detailTagsVOList0NameVisibility = 0;
        boolean detailTagsVOList1NameEmpty = false;
        com.lorririx.app.bean.DetailBean.TagsVOListBean detailTagsVOList0 = null;
        boolean detailTagsVOList0NameEmpty = false;

        // 0xf is any of the four source bits: tag 1, tag 0, detail or full refresh. The tag list
        // is re-read on every pass that enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the detail bit or the full-refresh bit, so a notice from a tag element alone
            // skips re-reading click, cover and name.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With no detail, click, cover and name stay null and the trim is skipped, so
                    // the three views are given null.
                    if (detail != null) {
                        // read detail.click
                        detailClickKtxOnClickVoidT = detail.getClick();
                        // read detail.cover
                        detailCover = detail.getCover();
                        // read detail.name
                        detailName = detail.getName();
                    }


                    // read detail.name.trim()
                    detailNameTrim = (detailName) != null ? detailName.trim() : null;
            }
                // read detail.tagsVOList
                detailTagsVOList = detail != null ? detail.getTagsVOList() : null;


            // 0xd is tag 1's bit 0x1 plus 0x4 and 0x8. Example: if only element 1 sends BR._all,
            // dirtyFlags is 0x1, and 0x1&0xd is nonzero while 0x1&0xc and 0x1&0xe are zero. So
            // only this block and the last view update run.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read detail.tagsVOList[1]
                    detailTagsVOList1 = detailTagsVOList != null ? getFromList(detailTagsVOList, 1) : null;
                    // Registering again on each pass moves the listener to whatever object now
                    // sits at index 1. If the list has one element or fewer, getFromList yields
                    // null and no tag element is observed in that slot.
                    updateRegistration(0, detailTagsVOList1);


                    // read detail.tagsVOList[1].name
                    detailTagsVOList1Name = detailTagsVOList1 != null ? detailTagsVOList1.getName() : null;
                    // A missing list, element or name all give a null name, which isEmpty treats
                    // like "". The view then becomes INVISIBLE and still keeps its space in the
                    // row.
                    detailTagsVOList1NameEmpty = TextUtils.isEmpty(detailTagsVOList1Name);
                if((dirtyFlags & 0xdL) != 0) {
                    if(detailTagsVOList1NameEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    detailTagsVOList1NameVisibility = detailTagsVOList1NameEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // Mirrors the block above for index 0, using mask 0xe (tag 0's bit 0x2 plus 0x4 and
            // 0x8) and local field slot 1.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read detail.tagsVOList[0]
                    detailTagsVOList0 = detailTagsVOList != null ? getFromList(detailTagsVOList, 0) : null;
                    updateRegistration(1, detailTagsVOList0);


                    // read detail.tagsVOList[0].name
                    detailTagsVOList0Name = detailTagsVOList0 != null ? detailTagsVOList0.getName() : null;
                    detailTagsVOList0NameEmpty = TextUtils.isEmpty(detailTagsVOList0Name);
                if((dirtyFlags & 0xeL) != 0) {
                    if(detailTagsVOList0NameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    detailTagsVOList0NameVisibility = detailTagsVOList0NameEmpty ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // Each group of views is written under the same mask that computed its values. So no view
        // is ever set from a local left at its default by a skipped block.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, detailClickKtxOnClickVoidT);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, detailCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailNameTrim);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailTagsVOList0Name);
            // Text and visibility come from the same name, so an empty first tag shows a blank,
            // invisible text.
            this.mboundView3.setVisibility(detailTagsVOList0NameVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailTagsVOList1Name);
            // Same pairing for tag 1. Example: with a two-element list whose second name is "",
            // this view gets "" and INVISIBLE.
            this.mboundView4.setVisibility(detailTagsVOList1NameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail.tagsVOList[1]
        flag 1 (0x2L): detail.tagsVOList[0]
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
        flag 4 (0x10L): detail.tagsVOList[0].name empty ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): detail.tagsVOList[0].name empty ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): detail.tagsVOList[1].name empty ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): detail.tagsVOList[1].name empty ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
