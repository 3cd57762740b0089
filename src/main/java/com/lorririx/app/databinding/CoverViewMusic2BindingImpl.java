/*
 * Binds one DetailBean to a five-view row: a clickable LinearLayout, a cover image, a name label,
 * and two tag labels filled from list indexes 0 and 1 of the bean's tag list. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the view groups they touch. Bit 0x1 marks the index-1 tag as
 * changed, 0x2 the index-0 tag, 0x4 the detail, and 0x8 a full invalidation. The detail and the
 * two tag beans are observed under local field ids 2, 1 and 0, and each tag listener is re-pointed
 * on every pass that rebinds that tag.
 */
package com.lorririx.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CoverViewMusic2BindingImpl extends CoverViewMusic2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The views are held in binding-tag order: 0 is the clickable root, 1 the cover, 2 the name, 3
     * the tag at list index 0, and 4 the tag at list index 1.
     */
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

    /**
     * mapBindings walks the inflated tree and returns a five-slot array indexed by each view's
     * binding tag. No included layouts or extra id lookups are needed, so both static tables are
     * null.
     */
    public CoverViewMusic2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoverViewMusic2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding observes three local fields: 0 is the tag bean at list index 1, 1 the tag
        // bean at index 0, and 2 the detail itself. onFieldChange and executeBindings rely on
        // these ids.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared as soon as it has been mapped into the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it instead of
        // mapping again.
        setRootTag(root);
        // Schedules the first full pass. With no detail yet, the name and both tag texts come out
        // null and both tag labels become INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x8 alone is enough because every group
                // mask (0xc, 0xd and 0xe) contains it, so every view group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the full-invalidation bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the detail, is accepted; any other id returns false to report that
        // nothing was set. Passing an object that is not a DetailBean under id 2 fails the cast.
        if (2 == variableId) {
            setDetail((com.lorririx.app.bean.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.lorririx.app.bean.DetailBean Detail) {
        // Moves the change listener to the new bean before storing it, so the old bean no longer
        // marks this binding dirty. Bit 0x4 then rebinds the click, cover, name and both tags.
        updateRegistration(2, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its detail property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed bean by its local field id; any unknown id reports no
        // change.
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
    private boolean onChangeDetailTagsVOList1(com.lorririx.app.bean.DetailBean.TagsVOListBean DetailTagsVOList1, int fieldId) {
        // Only field id 0, the id for a whole-object change, marks the index-1 tag dirty. A change
        // to one named property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTagsVOList0(com.lorririx.app.bean.DetailBean.TagsVOListBean DetailTagsVOList0, int fieldId) {
        // Same rule as above, but it sets bit 0x2 for the tag at index 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(com.lorririx.app.bean.DetailBean Detail, int fieldId) {
        // A whole-object change on the detail sets 0x4, which is the same bit setDetail uses, so
        // everything is reread.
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
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The detail is read once, so every group in this pass sees the same bean even if
        // setDetail runs meanwhile.
        com.lorririx.app.bean.DetailBean detail = mDetail;
        java.lang.String detailCover = null;
        java.lang.String detailTagsVOList1Name = null;
        com.lorririx.app.bean.DetailBean.TagsVOListBean detailTagsVOList1 = null;
        int detailTagsVOList1NameVisibility = 0;
        java.util.List<com.lorririx.app.bean.DetailBean.TagsVOListBean> detailTagsVOList = null;
        com.lorririx.app.bean.DetailBean.TagsVOListBean detailTagsVOList0 = null;
        boolean detailTagsVOList1NameEmpty = false;
        java.lang.String detailName = null;
        int detailTagsVOList0NameVisibility = 0;
        java.lang.String detailTagsVOList0Name = null;
        boolean detailTagsVOList0NameEmpty = false;
        com.lorririx.module_base.command.BindingCommand<Void> detailClick = null;

        // Worked example: if only the index-0 tag changed, dirtyFlags is 0x2. 0x2 & 0xc is 0, so
        // click, cover and name are skipped. 0x2 & 0xd is 0, so the index-1 tag is skipped. 0x2 &
        // 0xe is 2, so only the index-0 tag is reread.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (detail != null) {
                    // read detail.click, detail.cover, detail.name
                    detailClick = detail.getClick();
                    detailCover = detail.getCover();
                    detailName = detail.getName();
                }
            }

            // The tag list is read whenever anything is dirty, because both tag groups below index
            // into it.
            if (detail != null) {
                // read detail.tagsVOList
                detailTagsVOList = detail.getTagsVOList();
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (detailTagsVOList != null) {
                    // read detail.tagsVOList[1]
                    detailTagsVOList1 = getFromList(detailTagsVOList, 1);
                }
                // Re-points listener slot 0 at the current index-1 bean, or drops it when there is
                // none. A bean that has left that slot then no longer marks this binding dirty.
                updateRegistration(0, detailTagsVOList1);

                if (detailTagsVOList1 != null) {
                    // read detail.tagsVOList[1].name
                    detailTagsVOList1Name = detailTagsVOList1.getName();
                }

                // TextUtils.isEmpty is true for both null and zero-length text. A missing tag and
                // a blank name therefore hide the label alike; for example, a one-tag list makes
                // this label INVISIBLE.
                detailTagsVOList1NameEmpty = TextUtils.isEmpty(detailTagsVOList1Name);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (detailTagsVOList1NameEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // an empty tag name keeps its space but is not shown
                detailTagsVOList1NameVisibility = ((detailTagsVOList1NameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (detailTagsVOList != null) {
                    // read detail.tagsVOList[0]
                    detailTagsVOList0 = getFromList(detailTagsVOList, 0);
                }
                // Listener slot 1 follows whichever bean now sits at index 0, in the same way as
                // slot 0 above.
                updateRegistration(1, detailTagsVOList0);

                if (detailTagsVOList0 != null) {
                    // read detail.tagsVOList[0].name
                    detailTagsVOList0Name = detailTagsVOList0.getName();
                }

                detailTagsVOList0NameEmpty = TextUtils.isEmpty(detailTagsVOList0Name);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (detailTagsVOList0NameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                detailTagsVOList0NameVisibility = ((detailTagsVOList0NameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written only after all reads, and each group uses the same mask that guarded
        // its reads. A local that was never computed is therefore never written to a view.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null detail, the click command, cover and name are all passed on as null.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, detailClick);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, detailCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailTagsVOList0Name);
            // For each tag label, text and visibility are always set together from the same name.
            this.mboundView3.setVisibility(detailTagsVOList0NameVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailTagsVOList1Name);
            this.mboundView4.setVisibility(detailTagsVOList1NameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
