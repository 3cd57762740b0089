/*
 * Binds up to three DetailBean items to one layout. Each item gets a cover image with a click
 * command, a name text and a text showing the name of its first tag: detail1 fills mboundView1, 4
 * and 7, detail2 fills mboundView2, 5 and 8, and detail3 fills mboundView3, 6 and 9. The setters
 * and the observer callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and rewrites just the groups whose bits are
 * set. A null item hides its image and name, and a missing or empty first tag name hides the tag
 * text.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.bean.DetailBean;

public class CoverViewBooksBindingImpl extends CoverViewBooksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_desk is the one view located by its id rather than by a binding tag. mapBindings puts
        // it in slot 10, and it is handed to the superclass instead of being written by
        // executeBindings.
        sViewsWithIds.put(R.id.iv_desk, 10);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * Bit layout: 0x1 detail3, 0x2 detail1, 0x4 detail3's first tag, 0x8 detail2, 0x10 detail1's
     * first tag, 0x20 detail2's first tag, 0x40 rebind everything. Starting at -1 sets every bit;
     * the constructor then replaces this with 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CoverViewBooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array: slots 0 to 9 are the tagged
        // views held in the fields below, and slot 10 is iv_desk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CoverViewBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 6
                , (ImageView) bindings[10]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once it has been looked up, and the binding reaches the view
        // through its field from then on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no item is ever set;
        // with all items null, every image, name and tag text is set invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is contained in every mask that executeBindings tests (0x41, 0x42, 0x48, 0x45,
            // 0x52, 0x68), so this single bit forces all three groups to be recomputed.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller knows this layout has no such variable; a
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // variable ids: 5 = detail3, 3 = detail1, 4 = detail2
        if (5 == variableId) {
            setDetail3((DetailBean) variable);
        } else if (3 == variableId) {
            setDetail1((DetailBean) variable);
        } else if (4 == variableId) {
            setDetail2((DetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail3(@Nullable DetailBean Detail3) {
        // Observable slot 0 follows detail3: updateRegistration drops the listener on the previous
        // bean and listens to the new one. Later changes of that bean come back through
        // onFieldChange case 0 and set the same bit 0x1 as this setter.
        updateRegistration(0, Detail3);
        this.mDetail3 = Detail3;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding with id 5, the same id setVariable maps to detail3.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDetail1(@Nullable DetailBean Detail1) {
        updateRegistration(1, Detail1);
        this.mDetail1 = Detail1;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setDetail2(@Nullable DetailBean Detail2) {
        // detail2 uses slot 3 and bit 0x8 because slot 2 and bit 0x4 already belong to detail3's
        // first tag; the slot id and the bit must stay paired with onFieldChange.
        updateRegistration(3, Detail2);
        this.mDetail2 = Detail2;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observable slot to the handler that owns it: slots 0, 1 and 3
        // are the three items, and 2, 4 and 5 are their first tags. An unknown slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeDetail3((DetailBean) object, fieldId);
            case 1:
                return onChangeDetail1((DetailBean) object, fieldId);
            case 2:
                return onChangeDetail3TagsVOList0((DetailBean.TagsVOListBean) object, fieldId);
            case 3:
                return onChangeDetail2((DetailBean) object, fieldId);
            case 4:
                return onChangeDetail1TagsVOList0((DetailBean.TagsVOListBean) object, fieldId);
            case 5:
                return onChangeDetail2TagsVOList0((DetailBean.TagsVOListBean) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole object changed
    private boolean onChangeDetail3(DetailBean Detail3, int fieldId) {
        // Only a whole-object notice marks detail3 dirty. A notice for one named property returns
        // false and triggers no rebind, so views refresh only when the bean reports itself changed
        // as a whole.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail1(DetailBean Detail1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail3TagsVOList0(DetailBean.TagsVOListBean TagsVOList0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail2(DetailBean Detail2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail1TagsVOList0(DetailBean.TagsVOListBean TagsVOList0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail2TagsVOList0(DetailBean.TagsVOListBean TagsVOList0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written sets a fresh bit and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailBean detail3 = mDetail3;
        DetailBean detail1 = mDetail1;
        DetailBean detail2 = mDetail2;

        String detail3Cover = null;
        int detail1Visibility = 0;
        int detail2Visibility = 0;
        java.lang.String detail3TagsVOList0Name = null;
        java.lang.String detail2Name = null;
        java.lang.String detail3Name = null;
        java.util.List<com.lorririx.app.bean.DetailBean.TagsVOListBean> detail2TagsVOList = null;
        java.lang.String detail1Cover = null;
        int detail3Visibility = 0;
        java.lang.String detail2TagsVOList0Name = null;
        java.lang.String detail2Cover = null;
        java.lang.String detail1TagsVOList0Name = null;
        java.lang.String detail1Name = null;
        java.util.List<com.lorririx.app.bean.DetailBean.TagsVOListBean> detail1TagsVOList = null;
        com.lorririx.app.bean.DetailBean.TagsVOListBean detail1TagsVOList0 = null;
        java.util.List<com.lorririx.app.bean.DetailBean.TagsVOListBean> detail3TagsVOList = null;
        int detail2TagsVOList0NameIsEmpty = 0;
        com.lorririx.app.bean.DetailBean.TagsVOListBean detail2TagsVOList0 = null;
        com.lorririx.module_base.command.BindingCommand<Void> detail2Click = null;
        com.lorririx.app.bean.DetailBean.TagsVOListBean detail3TagsVOList0 = null;
        int detail1TagsVOList0NameIsEmpty = 0;
        int detail3TagsVOList0NameIsEmpty = 0;
        com.lorririx.module_base.command.BindingCommand<Void> detail1Click = null;
        com.lorririx.module_base.command.BindingCommand<Void> detail3Click = null;

        // The detail3 group runs when detail3 itself (0x1), its first tag (0x4) or everything
        // (0x40) is dirty. For example, a change on only detail1 gives 0x2 & 0x45 = 0 and skips
        // this block.
        if ((dirtyFlags & 0x45l) != 0) {
            // read detail3 == null ? 4 : 0
            detail3Visibility = ((detail3) == (null)) ? (4) : (0);


            // Name, cover and click are read only when detail3 itself or everything changed. A
            // tag-only change (0x4) leaves them null here, but the views that use them are written
            // only under the same 0x41 test. In the visibility value above, 4 and 0 are
            // View.INVISIBLE and View.VISIBLE, so a null item keeps its space in the layout.
            if ((dirtyFlags & 0x41l) != 0) {
                if (detail3 != null) {
                    // read detail3.click
                    detail3Click = detail3.getClick();
                    // read detail3.name
                    detail3Name = detail3.getName();
                    // read detail3.cover
                    detail3Cover = detail3.getCover();
                }
                if (detail3 == null) {
                    dirtyFlags |= 0x40000l;
                } else {
                    dirtyFlags |= 0x20000l;
                }
            }


            if (detail3 != null) {
                // read detail3.tagsVOList
                detail3TagsVOList = detail3.getTagsVOList();
            }

            // For an empty tag list getFromList returns null rather than throwing, so
            // detail3TagsVOList0 stays null and the tag text is hidden below.
            if (detail3TagsVOList != null) {
                // read detail3.tagsVOList[0]
                detail3TagsVOList0 = getFromList(detail3TagsVOList, 0);
            }
            // Re-registered on every pass of this group so observable slot 2 always tracks the
            // current first tag. When another object becomes the first tag, the old one is no
            // longer observed, and a null tag leaves the slot empty.
            updateRegistration(2, detail3TagsVOList0);


            // TextUtils.isEmpty treats the null name from a missing tag the same as an empty
            // string, so either way the tag text gets 4, INVISIBLE.
            if (detail3TagsVOList0 != null) {
                // read detail3.tagsVOList[0].name
                detail3TagsVOList0Name = detail3TagsVOList0.getName();
            }


            // read TextUtils.isEmpty(detail3.tagsVOList[0].name)
            boolean detail3TagsVOList0NameEmpty = android.text.TextUtils.isEmpty(detail3TagsVOList0Name);
            if ((dirtyFlags & 0x45l) != 0) {
                if (detail3TagsVOList0NameEmpty) {
                    dirtyFlags |= 0x400l;
                } else {
                    dirtyFlags |= 0x200l;
                }
            }


            // read TextUtils.isEmpty(detail3.tagsVOList[0].name) ? 4 : 0
            detail3TagsVOList0NameIsEmpty = (detail3TagsVOList0NameEmpty) ? (4) : (0);
        }

        // Same steps as the detail3 group, for detail1 (0x2), its first tag (0x10) and everything
        // (0x40); the name, cover and click are read under 0x42.
        if ((dirtyFlags & 0x52l) != 0) {
            // read detail1 == null ? 4 : 0
            detail1Visibility = ((detail1) == (null)) ? (4) : (0);


            if ((dirtyFlags & 0x42l) != 0) {
                if (detail1 != null) {
                    // read detail1.name
                    detail1Name = detail1.getName();
                    // read detail1.click
                    detail1Click = detail1.getClick();
                    // read detail1.cover
                    detail1Cover = detail1.getCover();
                }
                if (detail1 == null) {
                    dirtyFlags |= 0x100l;
                } else {
                    dirtyFlags |= 0x80l;
                }
            }


            if (detail1 != null) {
                // read detail1.tagsVOList
                detail1TagsVOList = detail1.getTagsVOList();
            }

            if (detail1TagsVOList != null) {
                // read detail1.tagsVOList[0]
                detail1TagsVOList0 = getFromList(detail1TagsVOList, 0);
            }
            updateRegistration(4, detail1TagsVOList0);


            if (detail1TagsVOList0 != null) {
                // read detail1.tagsVOList[0].name
                detail1TagsVOList0Name = detail1TagsVOList0.getName();
            }


            // read TextUtils.isEmpty(detail1.tagsVOList[0].name)
            boolean detail1TagsVOList0NameEmpty = android.text.TextUtils.isEmpty(detail1TagsVOList0Name);
            if ((dirtyFlags & 0x52l) != 0) {
                if (detail1TagsVOList0NameEmpty) {
                    dirtyFlags |= 0x1000l;
                } else {
                    dirtyFlags |= 0x800l;
                }
            }


            // read TextUtils.isEmpty(detail1.tagsVOList[0].name) ? 4 : 0
            detail1TagsVOList0NameIsEmpty = (detail1TagsVOList0NameEmpty) ? (4) : (0);
        }

        // Same steps for detail2 (0x8), its first tag (0x20) and everything (0x40); its reads sit
        // under 0x48.
        if ((dirtyFlags & 0x68l) != 0) {
            // read detail2 == null ? 4 : 0
            detail2Visibility = ((detail2) == (null)) ? (4) : (0);


            if ((dirtyFlags & 0x48l) != 0) {
                if (detail2 != null) {
                    // read detail2.click
                    detail2Click = detail2.getClick();
                    // read detail2.name
                    detail2Name = detail2.getName();
                    // read detail2.cover
                    detail2Cover = detail2.getCover();
                }
                if (detail2 == null) {
                    dirtyFlags |= 0x10000l;
                } else {
                    dirtyFlags |= 0x8000l;
                }
            }


            if (detail2 != null) {
                // read detail2.tagsVOList
                detail2TagsVOList = detail2.getTagsVOList();
            }

            if (detail2TagsVOList != null) {
                // read detail2.tagsVOList[0]
                detail2TagsVOList0 = getFromList(detail2TagsVOList, 0);
            }
            updateRegistration(5, detail2TagsVOList0);


            if (detail2TagsVOList0 != null) {
                // read detail2.tagsVOList[0].name
                detail2TagsVOList0Name = detail2TagsVOList0.getName();
            }


            // read TextUtils.isEmpty(detail2.tagsVOList[0].name)
            boolean detail2TagsVOList0NameEmpty = android.text.TextUtils.isEmpty(detail2TagsVOList0Name);
            if ((dirtyFlags & 0x68l) != 0) {
                if (detail2TagsVOList0NameEmpty) {
                    dirtyFlags |= 0x4000l;
                } else {
                    dirtyFlags |= 0x2000l;
                }
            }


            // read TextUtils.isEmpty(detail2.tagsVOList[0].name) ? 4 : 0
            detail2TagsVOList0NameIsEmpty = (detail2TagsVOList0NameEmpty) ? (4) : (0);
        }
        // Writes detail1's image and name when detail1 or everything is dirty. Example: setDetail1
        // with a non-null bean sets 0x2, so this block and the 0x52 block run while the detail2
        // and detail3 blocks are skipped; the image and name both become visible (0).
        if ((dirtyFlags & 0x42l) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, detail1Click);
            this.mboundView1.setVisibility(detail1Visibility);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, detail1Cover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detail1Name);
            this.mboundView4.setVisibility(detail1Visibility);
        }
        if ((dirtyFlags & 0x48l) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, detail2Click);
            this.mboundView2.setVisibility(detail2Visibility);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView2, detail2Cover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detail2Name);
            this.mboundView5.setVisibility(detail2Visibility);
        }
        if ((dirtyFlags & 0x41l) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, detail3Click);
            this.mboundView3.setVisibility(detail3Visibility);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView3, detail3Cover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detail3Name);
            this.mboundView6.setVisibility(detail3Visibility);
        }
        // The tag text has its own test, so a change on only detail1's first tag (0x10) rewrites
        // mboundView7 and leaves the image and name untouched.
        if ((dirtyFlags & 0x52l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detail1TagsVOList0Name);
            this.mboundView7.setVisibility(detail1TagsVOList0NameIsEmpty);
        }
        if ((dirtyFlags & 0x68l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detail2TagsVOList0Name);
            this.mboundView8.setVisibility(detail2TagsVOList0NameIsEmpty);
        }
        // Each write test matches the bits its values were computed under; if the two drifted
        // apart, a view would receive the local's null or 0 default.
        if ((dirtyFlags & 0x45l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detail3TagsVOList0Name);
            this.mboundView9.setVisibility(detail3TagsVOList0NameIsEmpty);
        }
    }
}
