/*
 * Fills one cover_view_cartoon card from a single DetailBean. The root view takes the item's
 * visibility and click command, mboundView1 the cover image, mboundView2 the name, and mboundView3
 * and 4 the names of the first two tags. setViewModel and the observer callbacks record changes as
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits and writes
 * just the views whose bits are set. A null item makes the whole card invisible, and a missing or
 * empty tag name hides that tag's text.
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

import com.lorririx.app.bean.DetailBean;
import com.lorririx.module_base.command.BindingCommand;

public class CoverViewCartoonBindingImpl extends CoverViewCartoonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id; mapBindings finds all five through their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Bits: 0x1 first tag, 0x2 viewModel, 0x4 second tag, 0x8 rebind everything. Starting at -1
     * keeps every bit set until invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CoverViewCartoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout at 0, and the image and three texts at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CoverViewCartoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 first tag, 1 viewModel, 2 second tag.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside each mask executeBindings tests (0xa, 0xb, 0xe, 0xf), so every view
            // group is recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 12, viewModel, is known; any other id returns false, and a value that is not a
        // DetailBean fails the cast.
        boolean variableSet = true;
        // variable id 12 = viewModel
        if (12 == variableId) {
            setViewModel((DetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailBean ViewModel) {
        // Slot 1 moves the listener from the old bean to the new one, so later whole-object
        // changes return through onChangeViewModel and set the same bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTagsVOList0((DetailBean.TagsVOListBean) object, fieldId);
            case 1:
                return onChangeViewModel((DetailBean) object, fieldId);
            case 2:
                return onChangeViewModelTagsVOList1((DetailBean.TagsVOListBean) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole object changed
    private boolean onChangeViewModelTagsVOList0(DetailBean.TagsVOListBean ViewModelTagsVOList0, int fieldId) {
        // Only a whole-object notice (id 0) marks the first tag dirty; notices for single
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DetailBean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTagsVOList1(DetailBean.TagsVOListBean ViewModelTagsVOList1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands while views are being written
        // leaves a new bit and gets a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailBean viewModel = mViewModel;
        String viewModelTagsVOList0Name = null;
        int viewModelVisibility = 0;
        java.util.List<com.lorririx.app.bean.DetailBean.TagsVOListBean> viewModelTagsVOList = null;
        String viewModelName = null;
        BindingCommand<Void> viewModelClick = null;
        com.lorririx.app.bean.DetailBean.TagsVOListBean viewModelTagsVOList0 = null;
        String viewModelCover = null;
        String viewModelTagsVOList1Name = null;
        int viewModelTagsVOList0EmptyVisible = 0;
        com.lorririx.app.bean.DetailBean.TagsVOListBean viewModelTagsVOList1 = null;
        int viewModelTagsVOList1EmptyVisible = 0;
        boolean viewModelTagsVOList1NameIsEmpty = false;
        boolean viewModelTagsVOList0NameIsEmpty = false;

        // 0xf covers every bit, so any change enters here. Visibility is 4, View.INVISIBLE, for a
        // null item and 0, View.VISIBLE, otherwise.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel == null ? 4 : 0
            viewModelVisibility = ((viewModel) == (null)) ? (4) : (0);


            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cover
                    viewModelCover = viewModel.getCover();
                    // read viewModel.click
                    viewModelClick = viewModel.getClick();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                if (viewModel == null) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }


            // The tag list is read outside the 0xa test because both tag groups need it, including
            // on a pass where only a tag changed.
            if (viewModel != null) {
                // read viewModel.tagsVOList
                viewModelTagsVOList = viewModel.getTagsVOList();
            }

            // First tag group: runs for 0x1, 0x2 or 0x8. Example: a change on only the second tag
            // gives 0x4 & 0xb = 0, so this block and the write to mboundView3 are skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModelTagsVOList != null) {
                    // read viewModel.tagsVOList[0]
                    viewModelTagsVOList0 = getFromList(viewModelTagsVOList, 0);
                }
                // Re-registering on each pass keeps slot 0 on whatever object is first in the
                // current list; a null first tag leaves the slot with nothing to observe.
                updateRegistration(0, viewModelTagsVOList0);


                if (viewModelTagsVOList0 != null) {
                    // read viewModel.tagsVOList[0].name
                    viewModelTagsVOList0Name = viewModelTagsVOList0.getName();
                }


                // read TextUtils.isEmpty(viewModel.tagsVOList[0].name)
                viewModelTagsVOList0NameIsEmpty = android.text.TextUtils.isEmpty(viewModelTagsVOList0Name);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelTagsVOList0NameIsEmpty) {
                        dirtyFlags |= 0x80;
                    } else {
                        dirtyFlags |= 0x40;
                    }
                }


                // read TextUtils.isEmpty(viewModel.tagsVOList[0].name) ? 4 : 0
                viewModelTagsVOList0EmptyVisible = (viewModelTagsVOList0NameIsEmpty) ? (4) : (0);
            }
            // Second tag group: runs for 0x2, 0x4 or 0x8. Example: with a one-entry tag list,
            // getFromList(list, 1) returns null, the name stays null, TextUtils.isEmpty is true
            // and mboundView4 gets 4, INVISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelTagsVOList != null) {
                    // read viewModel.tagsVOList[1]
                    viewModelTagsVOList1 = getFromList(viewModelTagsVOList, 1);
                }
                updateRegistration(2, viewModelTagsVOList1);


                if (viewModelTagsVOList1 != null) {
                    // read viewModel.tagsVOList[1].name
                    viewModelTagsVOList1Name = viewModelTagsVOList1.getName();
                }


                // read TextUtils.isEmpty(viewModel.tagsVOList[1].name)
                viewModelTagsVOList1NameIsEmpty = android.text.TextUtils.isEmpty(viewModelTagsVOList1Name);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelTagsVOList1NameIsEmpty) {
                        dirtyFlags |= 0x20;
                    } else {
                        dirtyFlags |= 0x10;
                    }
                }


                // read TextUtils.isEmpty(viewModel.tagsVOList[1].name) ? 4 : 0
                viewModelTagsVOList1EmptyVisible = (viewModelTagsVOList1NameIsEmpty) ? (4) : (0);
            }
        }
        // Visibility and click go on the root, so a null viewModel hides the whole card, tags
        // included, whatever their own visibility.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVisibility(viewModelVisibility);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView3.setVisibility(viewModelTagsVOList0EmptyVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTagsVOList0Name);
        }
        // Written only under 0xe, the same test that computed viewModelTagsVOList1Name, so a pass
        // for the first tag alone never blanks this text with the null default.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTagsVOList1Name);
            this.mboundView4.setVisibility(viewModelTagsVOList1EmptyVisible);
        }
    }
}
