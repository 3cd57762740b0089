/*
 * Shows one photo slot in the feedback form using three ImageViews driven by
 * FeedbackItemViewModel. When the view model has a file, the first image shows it, loaded by its
 * fkey with an error image, and the third image is shown with the delete command. When there is no
 * file, only the second image shows, with the add command. No observable fields are registered, so
 * only setViewModel or invalidateAll cause a refresh; later changes inside the view model are not
 * picked up until one of these is called.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackItemPhotoBindingImpl extends FeedbackItemPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor extra view ids are needed; all four views are found by their
        // binding slots alone.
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

    // flags: 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public FeedbackItemPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; mask 0x3 in executeBindings covers both it and the
                // view-model bit.
                mDirtyFlags = 0x2L;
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
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.feedback.FeedbackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.feedback.FeedbackItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 records that the view model was replaced; the next pass reloads every value from
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.lorririx.app.bean.FileBean viewModelFile = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelDeleteClick = null;
        int viewModelErrorImg = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelAddClick = null;
        int viewModelFileExistViewVISIBLEViewGONE = 0;
        int viewModelFileExistViewGONEViewVISIBLE = 0;
        java.lang.String viewModelFileFkey = null;
        com.lorririx.app.model.feedback.FeedbackItemViewModel viewModel = mViewModel;

        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With a null view model every local keeps its default. For example, viewModelFile stays
        // null, so the next block makes the add image VISIBLE and the other two GONE.
        if (((dirtyFlags & 0x3) != 0) && (viewModel != null)) {
                // read viewModel.file
                viewModelFile = viewModel.getFile();
                // read viewModel.deleteClick
                viewModelDeleteClick = viewModel.getDeleteClick();
                // read viewModel.errorImg
                viewModelErrorImg = viewModel.getErrorImg();
                // read viewModel.addClick
                viewModelAddClick = viewModel.getAddClick();
                // fkey is read only when a file exists; otherwise setImg receives null.
                if (viewModelFile != null) {
                    // read viewModel.file.fkey
                    viewModelFileFkey = viewModelFile.getFkey();
                }
        }

        // The two visibilities are always opposite: file present gives VISIBLE/GONE, file absent
        // gives GONE/VISIBLE.
        if ((dirtyFlags & 0x3) != 0) {

                // read viewModel.file != null ? View.VISIBLE : View.GONE
                viewModelFileExistViewVISIBLEViewGONE = (((viewModelFile) != (null))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.file != null ? View.GONE : View.VISIBLE
                viewModelFileExistViewGONEViewVISIBLE = (((viewModelFile) != (null))) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3) != 0) {

            this.mboundView1.setVisibility(viewModelFileExistViewVISIBLEViewGONE);
            // setImg gets the file key and the error image resource together.
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelFileFkey, viewModelErrorImg);
            this.mboundView2.setVisibility(viewModelFileExistViewGONEViewVISIBLE);
            // The add command sits on the image shown only when there is no file; the delete
            // command sits on one shown only when there is a file.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAddClick);
            this.mboundView3.setVisibility(viewModelFileExistViewVISIBLEViewGONE);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDeleteClick);
        }
    }
}
