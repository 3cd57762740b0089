/*
 * Implements the cover_view_books2 binding, where each DetailBean slot sets the visibility, click
 * command and image of one ImageView: detail1 the first, detail2 the second and detail3 the third.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and updates just the views whose bits
 * are set. Each bean is registered as an observed local field (0 for detail3, 1 for detail1, 2 for
 * detail2), so a whole-object change from it re-marks its slot. Bit 0x8 stands for every slot, and
 * invalidateAll uses it.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoverViewBooks2BindingImpl extends CoverViewBooks2Binding {

    /**
     * With no included layouts and no views needed by id, mapBindings finds the four views only
     * through the tags set in the layout.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public CoverViewBooks2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into the array that the private constructor unpacks: index
        // 0 is the root RelativeLayout and 1 to 3 are the ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoverViewBooks2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each observed DetailBean, matching the ids passed to
        // updateRegistration.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate each view, so the views keep no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then marks every slot so
        // the first pass fills all three ImageViews, even while every bean is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any earlier bits, including the all-ones start value; it is enough
                // because every update test in executeBindings includes 0x8 (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a set or change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 5, 3 and 4 map to detail3, detail1 and detail2; any other id returns false,
        // and a value that is not a DetailBean throws ClassCastException.
        if (5 == variableId) {
            setDetail3((com.lorririx.app.bean.DetailBean) variable);
        }
        else if (3 == variableId) {
            setDetail1((com.lorririx.app.bean.DetailBean) variable);
        }
        else if (4 == variableId) {
            setDetail2((com.lorririx.app.bean.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail3(@Nullable com.lorririx.app.bean.DetailBean Detail3) {
        // Moves observation on local field 0 to the new bean, so its whole-object changes mark bit
        // 0x1; a null bean leaves the slot unobserved.
        updateRegistration(0, Detail3);
        this.mDetail3 = Detail3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 5 (detail3) changed; requestRebind then
        // schedules executeBindings rather than updating the views at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDetail1(@Nullable com.lorririx.app.bean.DetailBean Detail1) {
        // Same steps as setDetail3, with local field 1, bit 0x2 and variable id 3.
        updateRegistration(1, Detail1);
        this.mDetail1 = Detail1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDetail2(@Nullable com.lorririx.app.bean.DetailBean Detail2) {
        // Same steps, with local field 2, bit 0x4 and variable id 4.
        updateRegistration(2, Detail2);
        this.mDetail2 = Detail2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail3((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 1 :
                return onChangeDetail1((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 2 :
                return onChangeDetail2((com.lorririx.app.bean.DetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail3(com.lorririx.app.bean.DetailBean Detail3, int fieldId) {
        // Only fieldId 0, which data binding uses for a change to the whole object, marks the slot
        // dirty; a change to a single property returns false and refreshes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail1(com.lorririx.app.bean.DetailBean Detail1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail2(com.lorririx.app.bean.DetailBean Detail2, int fieldId) {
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
        // Snapshots the bits and clears them under the lock, so a set or change that arrives
        // during this pass marks fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.bean.DetailBean Detail3 = mDetail3;
        com.lorririx.app.bean.DetailBean Detail1 = mDetail1;
        com.lorririx.app.bean.DetailBean Detail2 = mDetail2;
        // These defaults stand for a null bean: no cover, image 0, no click command and, below,
        // View.INVISIBLE, which hides the ImageView but keeps its space in the layout.
        java.lang.String CoverDetail3 = null;
        int ImageDetail3 = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> DetailClick3 = null;
        int VisibilityDetail3 = 0;
        java.lang.String CoverDetail1 = null;
        int ImageDetail1 = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> DetailClick1 = null;
        int VisibilityDetail1 = 0;
        java.lang.String CoverDetail2 = null;
        int ImageDetail2 = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> DetailClick2 = null;
        int VisibilityDetail2 = 0;

        // 0x9 is detail3's bit plus the all bit. For example, after only setDetail1 the flags are
        // 0x2, so 0x2 & 0x9 is 0 and both this block and the mboundView3 update are skipped.
        if ((dirtyFlags & 0x9L) != 0) {


                if (Detail3 != null) {
                    // read Detail3.cover
                    CoverDetail3 = Detail3.getCover();
                    // read Detail3.image
                    ImageDetail3 = Detail3.getImage();
                    // read Detail3.click
                    DetailClick3 = Detail3.getClick();
                }


                // read Detail3 == null
                boolean Detail3Null = (Detail3) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(Detail3Null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read Detail3 == null ? View.INVISIBLE : View.VISIBLE
                VisibilityDetail3 = ((Detail3Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {


                if (Detail1 != null) {
                    // read Detail1.click
                    DetailClick1 = Detail1.getClick();
                    // read Detail1.cover
                    CoverDetail1 = Detail1.getCover();
                    // read Detail1.image
                    ImageDetail1 = Detail1.getImage();
                }


                // read Detail1 == null
                boolean Detail1Null = (Detail1) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(Detail1Null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read Detail1 == null ? View.INVISIBLE : View.VISIBLE
                VisibilityDetail1 = ((Detail1Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }


        if ((dirtyFlags & 0xcL) != 0) {


                // read Detail2 == null
                boolean Detail2Null = (Detail2) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(Detail2Null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (Detail2 != null) {
                    // read Detail2.image
                    ImageDetail2 = Detail2.getImage();
                    // read Detail2.click
                    DetailClick2 = Detail2.getClick();
                    // read Detail2.cover
                    CoverDetail2 = Detail2.getCover();
                }


                // read Detail2 == null ? View.INVISIBLE : View.VISIBLE
                VisibilityDetail2 = ((Detail2Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Views are touched only after every value is computed. Each ImageView gets its
        // visibility, then its click command through the module_base ViewAdapter, then its image
        // from cover and image through the app ViewAdapter.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(VisibilityDetail1);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, DetailClick1);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, CoverDetail1, ImageDetail1);
        }
        // detail2 feeds mboundView2 when 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(VisibilityDetail2);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, DetailClick2);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView2, CoverDetail2, ImageDetail2);
        }
        // detail3 feeds the last ImageView, mboundView3, when 0x1 or 0x8 is set.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setVisibility(VisibilityDetail3);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, DetailClick3);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView3, CoverDetail3, ImageDetail3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail3
        flag 1 (0x2L): detail1
        flag 2 (0x4L): detail2
        flag 3 (0x8L): null
        flag 4 (0x10L): detail1 == null ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): detail1 == null ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): detail2 == null ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): detail2 == null ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): detail3 == null ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): detail3 == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
