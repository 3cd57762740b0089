/*
 * Binds the subject cover layout to a DetailBean held as viewModel. The root layout gets the
 * bean's click command, the image its cover string, and two TextViews its name and description.
 * Two more TextViews get the names of the first two tag-list entries, each made INVISIBLE when
 * empty. Three observed slots cover the bean and those two entries, and each change ORs its bit
 * into mDirtyFlags and requests a rebind. executeBindings snapshots the flags and uses masks so
 * that a change to one tag entry rewrites only its own view, while a new bean or a full refresh
 * rewrites all six.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoverViewSubjectBindingImpl extends CoverViewSubjectBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView5;

    public CoverViewSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views, indices 0 to 5, are collected from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CoverViewSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three slots, ordered differently from the picture layout: slot 0 is tag entry 0, slot 1
        // is the bean, and slot 2 is tag entry 1.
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Everything starts pending, so the first pass writes all six views, and with no bean set
        // they receive null values and invisible tag views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in 0xa, 0xb and 0xe, so this bit alone forces every view to be rewritten.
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
        // 12 is the viewModel variable's id, also used in setViewModel's notification; any other
        // id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.bean.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.bean.DetailBean ViewModel) {
        // Slot 1 now observes the new bean; tag slots 0 and 2 are re-pointed when the next pass
        // reads the bean's list.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in all three output masks, so a new bean refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagsVOList0((com.lorririx.app.bean.DetailBean.TagsVOListBean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 2 :
                return onChangeViewModelTagsVOList1((com.lorririx.app.bean.DetailBean.TagsVOListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTagsVOList0(com.lorririx.app.bean.DetailBean.TagsVOListBean ViewModelTagsVOList0, int fieldId) {
        // Only whole-object changes (fieldId 0) count; bit 0x1 reaches only the first tag view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorririx.app.bean.DetailBean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagsVOList1(com.lorririx.app.bean.DetailBean.TagsVOListBean ViewModelTagsVOList1, int fieldId) {
        // Bit 0x4 reaches only the second tag view.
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
        java.lang.String viewModelTagsVOList1Name = null;
        java.lang.String viewModelTagsVOList0Name = null;
        com.lorririx.module_base.command.BindingCommand<Void> viewModelClick = null;
        java.lang.String viewModelCover = null;
        java.util.List<com.lorririx.app.bean.DetailBean.TagsVOListBean> viewModelTagsVOList = null;
        com.lorririx.app.bean.DetailBean.TagsVOListBean viewModelTagsVOList0 = null;
        com.lorririx.app.bean.DetailBean.TagsVOListBean viewModelTagsVOList1 = null;
        com.lorririx.app.bean.DetailBean viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelTagsVOList1NameEmpty = false;
        boolean viewModelTagsVOList0NameEmpty = false;
        int viewModelTagsVOList0NameVisibility = 0;
        int viewModelTagsVOList1NameVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is 0x2 | 0x8, so the cover, description, click command and name are read only
            // when the bean changed or on a full refresh.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cover
                    viewModelCover = viewModel.getCover();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.click
                    viewModelClick = viewModel.getClick();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }

            // The tag list is read on every pass that reaches this point, because both tag
            // branches need it; a null bean leaves it null.
            if (viewModel != null) {
                // read viewModel.tagsVOList
                viewModelTagsVOList = viewModel.getTagsVOList();
            }

            // 0xb is 0x1 | 0x2 | 0x8. For example, if only tag entry 1 notifies, the flags are
            // 0x4; 0x4 & 0xa = 0 and 0x4 & 0xb = 0, so only the 0xe branch and the sixth view run.
            if ((dirtyFlags & 0xbL) != 0) {
                // getFromList yields null for a null list or an out-of-range index, so an empty
                // tag list hides both tag views instead of throwing.
                if (viewModelTagsVOList != null) {
                    // read getFromList(viewModel.tagsVOList, 0)
                    viewModelTagsVOList0 = getFromList(viewModelTagsVOList, 0);
                }
                // Called even when the entry is null, so the slot drops whatever entry it observed
                // before.
                updateRegistration(0, viewModelTagsVOList0);

                if (viewModelTagsVOList0 != null) {
                    viewModelTagsVOList0Name = viewModelTagsVOList0.getName();
                }

                // read TextUtils.isEmpty(getFromList(viewModel.tagsVOList, 0).getName())
                viewModelTagsVOList0NameEmpty = android.text.TextUtils.isEmpty(viewModelTagsVOList0Name);
                // Bits 0x80 (empty) and 0x40 (not empty) are set on the local copy only. Null and
                // empty names both count as empty and give INVISIBLE, which keeps the view's
                // space.
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelTagsVOList0NameEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read TextUtils.isEmpty(getFromList(viewModel.tagsVOList, 0).getName()) ? View.INVISIBLE : View.VISIBLE
                viewModelTagsVOList0NameVisibility = ((viewModelTagsVOList0NameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // 0xe is 0x2 | 0x4 | 0x8; these are the same steps for index 1, with slot 2.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelTagsVOList != null) {
                    // read getFromList(viewModel.tagsVOList, 1)
                    viewModelTagsVOList1 = getFromList(viewModelTagsVOList, 1);
                }
                updateRegistration(2, viewModelTagsVOList1);

                if (viewModelTagsVOList1 != null) {
                    viewModelTagsVOList1Name = viewModelTagsVOList1.getName();
                }

                // read TextUtils.isEmpty(getFromList(viewModel.tagsVOList, 1).getName())
                viewModelTagsVOList1NameEmpty = android.text.TextUtils.isEmpty(viewModelTagsVOList1Name);
                // 0x20 marks an empty second name and 0x10 a present one.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelTagsVOList1NameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read TextUtils.isEmpty(getFromList(viewModel.tagsVOList, 1).getName()) ? View.INVISIBLE : View.VISIBLE
                viewModelTagsVOList1NameVisibility = ((viewModelTagsVOList1NameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // With a null bean, the command, the image and both texts all receive null.
        if ((dirtyFlags & 0xaL) != 0) {

            // Hands the bean's click command to the module_base adapter for the root layout.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
        }
        // Text and visibility change together, so an emptied first tag name both clears and hides
        // its view.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTagsVOList0Name);
            this.mboundView4.setVisibility(viewModelTagsVOList0NameVisibility);
        }
        // Second tag view; it gets null text and INVISIBLE when the list has fewer than two
        // entries.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTagsVOList1Name);
            this.mboundView5.setVisibility(viewModelTagsVOList1NameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagsVOList[0]
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.tagsVOList[1]
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.tagsVOList[1].name is not empty
        flag 5 (0x20L): viewModel.tagsVOList[1].name is empty
        flag 6 (0x40L): viewModel.tagsVOList[0].name is not empty
        flag 7 (0x80L): viewModel.tagsVOList[0].name is empty
    flag mapping end*/
}
