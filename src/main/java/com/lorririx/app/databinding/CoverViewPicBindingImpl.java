/*
 * Fills the picture cover layout from a DetailBean. The image gets the cover string, one TextView
 * gets the name, and two more TextViews get the names of the first and second entries of its tag
 * list, each hidden with INVISIBLE when that name is empty. Three observed slots track the detail
 * and the two tag entries, and each change ORs its own bit into mDirtyFlags before a rebind is
 * requested. executeBindings takes the bits and uses masks so that only the views depending on a
 * changed input are written. The two tag slots are re-pointed at the current list entries on every
 * pass that touches them.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoverViewPicBindingImpl extends CoverViewPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CoverViewPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views, indices 0 to 4, are pulled from the inflated tree; there are no
        // included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoverViewPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: slot 0 for tag entry 1, slot 1 for tag entry 0, and slot 2 for
        // the detail itself.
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
        setRootTag(root);
        // Starts with every output pending, so the first pass sets all five views, including both
        // visibilities, even before setDetail is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit and is part of every mask in executeBindings (0xf, 0xd,
                // 0xe, 0xc), so it alone makes every view be rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the detail variable's id, the same one setDetail announces; any other id returns
        // false with no side effects.
        if (2 == variableId) {
            setDetail((com.lorririx.app.bean.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.lorririx.app.bean.DetailBean Detail) {
        // Slot 2 now observes the new detail and drops the old one; the tag slots are re-pointed
        // during the next pass.
        updateRegistration(2, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new detail refreshes the image, the name
            // and both tag views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers cross the list positions: slot 0 is the entry at index 1 and slot 1
                // is the entry at index 0, matching the updateRegistration calls in
                // executeBindings.
                return onChangeDetailTagsVOList1((com.lorririx.app.bean.DetailBean.TagsVOListBean) object, fieldId);
            case 1 :
                return onChangeDetailTagsVOList0((com.lorririx.app.bean.DetailBean.TagsVOListBean) object, fieldId);
            case 2 :
                return onChangeDetail((com.lorririx.app.bean.DetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailTagsVOList1(com.lorririx.app.bean.DetailBean.TagsVOListBean DetailTagsVOList1, int fieldId) {
        // Only a whole-object change (fieldId 0) marks this entry dirty; bit 0x1 reaches only the
        // second tag view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTagsVOList0(com.lorririx.app.bean.DetailBean.TagsVOListBean DetailTagsVOList0, int fieldId) {
        // Bit 0x2 belongs to the entry at index 0 and reaches only the first tag view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(com.lorririx.app.bean.DetailBean Detail, int fieldId) {
        // A whole-object change to the detail marks everything that depends on it; notifications
        // for specific properties are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailTagsVOList1Name = null;
        java.lang.String cover = null;
        boolean detailTagsVOList0NameEmpty = false;
        java.lang.String detailTagsVOList0Name = null;
        boolean detailTagsVOList1NameEmpty = false;
        java.util.List<com.lorririx.app.bean.DetailBean.TagsVOListBean> detailTagsVOList = null;
        com.lorririx.app.bean.DetailBean.TagsVOListBean detailTagsVOList1 = null;
        com.lorririx.app.bean.DetailBean.TagsVOListBean detailTagsVOList0 = null;
        com.lorririx.app.bean.DetailBean Detail = mDetail;
        java.lang.String detailName = null;
        int detailTagsVOList1NameVisibility = 0;
        int detailTagsVOList0NameVisibility = 0;

        // 0xf covers the three input bits and the refresh bit; the tag list is read once here and
        // shared by both tag branches.
        if ((dirtyFlags & 0xfL) != 0) {

            if (Detail != null) {
                // read Detail.tagsVOList
                detailTagsVOList = Detail.getTagsVOList();
            }

            // 0xd is 0x1 | 0x4 | 0x8: the second tag entry, the detail, or a full refresh. For
            // example, if only tag entry 0 notifies, the flags are 0x2, and 0x2 & 0xd = 0, so this
            // branch and the fourth TextView are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (detailTagsVOList != null) {
                    // read getFromList(Detail.tagsVOList, 1)
                    detailTagsVOList1 = getFromList(detailTagsVOList, 1);
                }
                // Re-registers slot 0 on every such pass, so if the list now holds another object
                // at index 1 the old one stops being observed; passing null clears the slot.
                updateRegistration(0, detailTagsVOList1);

                if (detailTagsVOList1 != null) {
                    detailTagsVOList1Name = detailTagsVOList1.getName();
                }

                // read TextUtils.isEmpty(getFromList(Detail.tagsVOList, 1).getName())
                detailTagsVOList1NameEmpty = android.text.TextUtils.isEmpty(detailTagsVOList1Name);
                // Records in the local flags which way the test went, 0x80 for empty and 0x40
                // otherwise. A missing entry leaves the name null, which TextUtils.isEmpty treats
                // as empty, and the INVISIBLE result keeps the view's space so the layout does not
                // shift.
                if((dirtyFlags & 0xdL) != 0) {
                    if(detailTagsVOList1NameEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read TextUtils.isEmpty(getFromList(Detail.tagsVOList, 1).getName()) ? View.INVISIBLE : View.VISIBLE
                detailTagsVOList1NameVisibility = ((detailTagsVOList1NameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // 0xe is 0x2 | 0x4 | 0x8: the first tag entry, the detail, or a full refresh; the
            // steps mirror the branch above, for index 0 and slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (detailTagsVOList != null) {
                    // read getFromList(Detail.tagsVOList, 0)
                    detailTagsVOList0 = getFromList(detailTagsVOList, 0);
                }
                // Slot 1 follows the entry at index 0; an empty or missing list leaves it null and
                // the slot unregistered.
                updateRegistration(1, detailTagsVOList0);

                if (detailTagsVOList0 != null) {
                    detailTagsVOList0Name = detailTagsVOList0.getName();
                }

                // read TextUtils.isEmpty(getFromList(Detail.tagsVOList, 0).getName())
                detailTagsVOList0NameEmpty = android.text.TextUtils.isEmpty(detailTagsVOList0Name);
                // 0x20 marks an empty first name and 0x10 a present one; the visibility below
                // becomes INVISIBLE or VISIBLE to match.
                if((dirtyFlags & 0xeL) != 0) {
                    if(detailTagsVOList0NameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read TextUtils.isEmpty(getFromList(Detail.tagsVOList, 0).getName()) ? View.INVISIBLE : View.VISIBLE
                detailTagsVOList0NameVisibility = ((detailTagsVOList0NameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // 0xc is 0x4 | 0x8, so the cover and name are read only when the detail itself changed
            // or on a full refresh, never for a tag-entry change.
            if ((dirtyFlags & 0xcL) != 0) {
                if (Detail != null) {
                    // read Detail.cover
                    cover = Detail.getCover();
                    // read Detail.name
                    detailName = Detail.getName();
                }
            }
        }
        // Same 0xc gate: a tag-only change leaves the image and name untouched, while a null
        // detail writes null to both.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, cover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailName);
        }
        // Text and visibility are written together, so an emptied first tag name both clears and
        // hides the view.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailTagsVOList0Name);
            this.mboundView3.setVisibility(detailTagsVOList0NameVisibility);
        }
        // Second tag view, gated by 0xd; when the detail is null or has fewer than two tags, it
        // gets null text and is made invisible.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailTagsVOList1Name);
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
        flag 4 (0x10L): detail.tagsVOList[0].name is not empty
        flag 5 (0x20L): detail.tagsVOList[0].name is empty
        flag 6 (0x40L): detail.tagsVOList[1].name is not empty
        flag 7 (0x80L): detail.tagsVOList[1].name is empty
    flag mapping end*/
}
