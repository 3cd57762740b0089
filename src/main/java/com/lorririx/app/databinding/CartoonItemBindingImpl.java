/*
 * Renders one cartoon item: the item's DetailBean supplies a cover image and a name, a click
 * command goes on the whole row, and comparing the play index with this item's own index switches
 * the row between a selected and a normal look. Observable changes and setViewModel only set bits
 * in mDirtyFlags. executeBindings then reads just what those bits need and writes the matching
 * views.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;

public class CartoonItemBindingImpl extends CartoonItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so mapBindings needs only the three
        // tagged views.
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

    public CartoonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartoonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are tracked: local field 0 is the DetailBean and 1 is mPlayIndex.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for a full refresh and is part of every mask in executeBindings; 0x1
                // is the detail, 0x2 the play index and 0x4 the view model.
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
        boolean variableSet = true;
        // 12 is the only variable id accepted here; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.cartoon_play.CartoonPlayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.cartoon_play.CartoonPlayItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads everything from the new model and moves both observable
            // registrations to its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 1 :
                return onChangeViewModelMPlayIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(com.lorririx.app.bean.DetailBean ViewModelDetail, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the detail marks it dirty and returns true so a rebind is
            // scheduled; a change reported for a single property returns false, leaving the cover
            // and name as they were until the next rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMPlayIndex(androidx.databinding.ObservableInt ViewModelMPlayIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        java.lang.String viewModelDetailCoverImg = null;
        int android_graphics_BitmapFactory_decodeResourceDescriptorTxtSele = 0;
        com.lorririx.app.model.cartoon_play.CartoonPlayItemViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelClick = null;
        android.graphics.drawable.Drawable mboundView1Androi = null;
        com.lorririx.app.bean.DetailBean viewModelDetail = null;
        androidx.databinding.ObservableInt viewModelMPlayIndex = null;
        java.lang.String viewModelDetailName = null;
        int viewModelMPlayIndexViewModel = 0;
        int viewModelMPlayIndexGet = 0;
        boolean viewModelMPlayIndexViewModelBoolean0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe means play index, view model or full refresh. With mPlayIndex at 3 and mItem 3
            // the row gets the txtSelect text colour and the shape_img_bg_sel background; with
            // mItem 2 it gets windowBackground and shape_img_bg_nol. With no model both sides are
            // 0, so the row shows as selected.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItem
                        viewModelMPlayIndexViewModel = viewModel.mItem;
                        // read viewModel.mPlayIndex
                        viewModelMPlayIndex = viewModel.mPlayIndex;
                    }
                // Listening on mPlayIndex lets the row restyle whenever the index changes, without
                // a new view model.
                updateRegistration(1, viewModelMPlayIndex);


                if (viewModelMPlayIndex != null) {
                    // read viewModel.mPlayIndex.get()
                    viewModelMPlayIndexGet = viewModelMPlayIndex.get();
                }


                // read viewModel.mPlayIndex.get() == viewModel.mItem
                viewModelMPlayIndexViewModelBoolean0 = (viewModelMPlayIndexGet) == (((viewModelMPlayIndexViewModel)));
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelMPlayIndexViewModelBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelMPlayIndexViewModelBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if (viewModelMPlayIndexViewModelBoolean0) {

                    android_graphics_BitmapFactory_decodeResourceDescriptorTxtSele = getColorFromResource(mboundView2, R.color.txtSelect);
                    mboundView1Androi = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_img_bg_sel);
                } else {

                    android_graphics_BitmapFactory_decodeResourceDescriptorTxtSele = getColorFromResource(mboundView2, R.color.windowBackground);
                    mboundView1Androi = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_img_bg_nol);
                }
            }

                // The click command is a plain field, so it is re-read only when the model is
                // replaced or on a full refresh.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.click
                        viewModelClick = viewModel.click;
                    }
                }
            // 0xd means detail, view model or full refresh; a null detail leaves the cover and
            // name null, and both nulls are still passed to the views.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.detail;
                }
                updateRegistration(0, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.detail.coverImg
                    viewModelDetailCoverImg = viewModelDetail.getCoverImg();
                    // read viewModel.detail.name
                    viewModelDetailName = viewModelDetail.getName();
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Androi);
            this.mboundView2.setTextColor(android_graphics_BitmapFactory_decodeResourceDescriptorTxtSele);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The cover string goes to the app's image adapter together with a fixed third
            // argument of 0.
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelDetailCoverImg, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel.mPlayIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mPlayIndex.get() == viewModel.mItem ? @color/txtSelect : @color/windowBackground
        flag 5 (0x20L): viewModel.mPlayIndex.get() == viewModel.mItem ? @color/txtSelect : @color/windowBackground
        flag 6 (0x40L): viewModel.mPlayIndex.get() == viewModel.mItem ? @drawable/shape_img_bg_sel : @drawable/shape_img_bg_nol
        flag 7 (0x80L): viewModel.mPlayIndex.get() == viewModel.mItem ? @drawable/shape_img_bg_sel : @drawable/shape_img_bg_nol
    flag mapping end*/
}
