/*
 * Binds a PhotoViewModel to the camera and photo screen. It keeps a bitmask of what has changed
 * and, on each rebind, reads only the affected properties and pushes them into the views. The
 * ViewDataBinding base calls onFieldChange when a registered observable fires, and that sets one
 * bit. setViewModel and invalidateAll set their own bits and request a rebind. executeBindings
 * then takes and clears the mask under a lock and applies visibility, images, click commands and
 * the RecyclerView adapter. The five registration slots 0 to 4 used in executeBindings must match
 * the cases in onFieldChange. A tap on the back image goes through mCallback30 to
 * _internalCallbackOnClick.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;

public class PhotoActivityBindingImpl extends PhotoActivityBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views without binding expressions sit in bindings slots 10 and 11. The private
        // constructor hands them to the superclass as the camera container and the PreviewView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_camera, 10);
        sViewsWithIds.put(R.id.camera, 11);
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
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public PhotoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: 0 to 9 hold the views that carry expressions, and 10 and 11 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PhotoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable registered in executeBindings (slots 0 to 4).
        super(bindingComponent, root, 5
            , (androidx.camera.view.PreviewView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been mapped into the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.lorririx.app.generated.callback.OnClickListener(this, 1);
        // Schedules a full first pass so every view is bound before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every group mask tested in executeBindings (0x69, 0x62, 0x64,
                // 0x60, 0x70), so one full pass re-reads everything. It is also the only bit that
                // installs the back-button listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable. Any other id returns false, which tells the
        // caller this layout does not declare it.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.photo.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.photo.PhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so swapping the view model re-reads all properties and
            // re-registers all observables. The back listener (0x40 only) is not touched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case sets bit 1 << slot, for
        // example slot 3 (the selected PhotoBean) sets 0x8. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelPhoto((androidx.databinding.ObservableField<com.lorririx.app.bean.PhotoBean>) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.photo.PhotoItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelImg((androidx.databinding.ObservableField<java.io.File>) object, fieldId);
            case 3 :
                return onChangeViewModelSelPhotoGet((com.lorririx.app.bean.PhotoBean) object, fieldId);
            case 4 :
                return onChangeViewModelIsTakePhoto((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelPhoto(androidx.databinding.ObservableField<com.lorririx.app.bean.PhotoBean> ViewModelSelPhoto, int fieldId) {
        // fieldId 0 is the catch-all property id that observable fields send when set. Any other
        // id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.photo.PhotoItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.databinding.ObservableField<java.io.File> ViewModelImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelPhotoGet(com.lorririx.app.bean.PhotoBean ViewModelSelPhotoGet, int fieldId) {
        // The bean is marked dirty only for a whole-object notification. A change reported under a
        // specific property id does not refresh its photo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTakePhoto(androidx.databinding.ObservableBoolean ViewModelIsTakePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed together, so a change that arrives while binding runs
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLayoutId = 0;
        java.util.ArrayList<com.lorririx.app.model.photo.PhotoItemViewModel> viewModelMDatas = null;
        boolean viewModelIsTakePhotoGet = false;
        boolean notViewModelIsTakePhotoGet = false;
        androidx.databinding.ObservableField<java.io.File> viewModelImg = null;
        java.io.File viewModelImgGet = null;
        java.lang.String viewModelSelPhotoGet3Photo = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.PhotoBean> viewModelSelPhoto = null;
        com.lorririx.app.bean.PhotoBean viewModelSelPhotoGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.photo.PhotoItemViewModel>> viewModelMDatas1 = null;
        com.lorririx.module_base.command.BindingCommand recameraClick = null;
        int viewModelIsTakePhotoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsTakePhoto = null;
        int viewModelIsTakePhotoViewGONEViewVISIBLE = 0;
        com.lorririx.module_base.command.BindingCommand saveClick = null;
        com.lorririx.module_base.command.BindingCommand cameraClick = null;
        int notViewModelIsTakePhotoViewVISIBLEViewGONE = 0;
        com.lorririx.app.model.photo.PhotoViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand changeCameraClick = null;



        // 0x7f spans bits 0x1 to 0x40, the bits for which any value has to be read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, setting selPhoto fires slot 0 and sets 0x1. Only 0x69 matches, so only
            // this block runs and only the photo at mboundView1 is redrawn.
            if ((dirtyFlags & 0x69L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selPhoto
                        viewModelSelPhoto = viewModel.getSelPhoto();
                    }
                    // Points slot 0 at the field just read, so its later sets arrive in
                    // onFieldChange as bit 0x1.
                    updateRegistration(0, viewModelSelPhoto);


                    if (viewModelSelPhoto != null) {
                        // read ViewModel.selPhoto.get()
                        viewModelSelPhotoGet = viewModelSelPhoto.get();
                    }
                    // The selected bean itself is watched in slot 3 (bit 0x8), so a notification
                    // from the bean refreshes the photo even when the field still holds the same
                    // object.
                    updateRegistration(3, viewModelSelPhotoGet);

                if (viewModelSelPhotoGet != null) {
                    // read ViewModel.selPhoto.get().photo
                    viewModelSelPhotoGet3Photo = viewModelSelPhotoGet.getPhoto();
                }
            }
            // layoutId is read with mDatas but is not registered, so it refreshes only with a
            // list, view model or full update.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mDatas
                        viewModelMDatas1 = viewModel.getMDatas();
                        // read ViewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                    updateRegistration(1, viewModelMDatas1);


                    if (viewModelMDatas1 != null) {
                        // read ViewModel.mDatas.get()
                        viewModelMDatas = viewModelMDatas1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.img
                        viewModelImg = viewModel.getImg();
                    }
                    updateRegistration(2, viewModelImg);


                    if (viewModelImg != null) {
                        // read ViewModel.img.get()
                        viewModelImgGet = viewModelImg.get();
                    }
            }
            // The four commands are plain getters and are never registered. They change only when
            // the view model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.recameraClick
                        recameraClick = viewModel.getRecameraClick();
                        // read ViewModel.saveClick
                        saveClick = viewModel.getSaveClick();
                        // read ViewModel.cameraClick
                        cameraClick = viewModel.getCameraClick();
                        // read ViewModel.changeCameraClick
                        changeCameraClick = viewModel.getChangeCameraClick();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // isTakePhoto drives four visibilities. With a null view model or field it
                    // counts as false.
                    if (viewModel != null) {
                        // read ViewModel.isTakePhoto
                        viewModelIsTakePhoto = viewModel.isTakePhoto();
                    }
                    updateRegistration(4, viewModelIsTakePhoto);


                    if (viewModelIsTakePhoto != null) {
                        // read ViewModel.isTakePhoto.get()
                        viewModelIsTakePhotoGet = viewModelIsTakePhoto.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsTakePhotoGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !ViewModel.isTakePhoto.get()
                    notViewModelIsTakePhotoGet = !viewModelIsTakePhotoGet;
                if((dirtyFlags & 0x70L) != 0) {
                    if(notViewModelIsTakePhotoGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read ViewModel.isTakePhoto.get() ? View.VISIBLE : View.GONE
                    viewModelIsTakePhotoViewVISIBLEViewGONE = ((viewModelIsTakePhotoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.isTakePhoto.get() ? View.GONE : View.VISIBLE
                    viewModelIsTakePhotoViewGONEViewVISIBLE = ((viewModelIsTakePhotoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !ViewModel.isTakePhoto.get() ? View.VISIBLE : View.GONE
                    notViewModelIsTakePhotoViewVISIBLEViewGONE = ((notViewModelIsTakePhotoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // When isTakePhoto is true, mboundView2 and mboundView7 are VISIBLE, and mboundView6 and
        // the list mboundView5 are GONE. When it is false, the reverse holds.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView2.setVisibility(viewModelIsTakePhotoViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(notViewModelIsTakePhotoViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsTakePhotoViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsTakePhotoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // A null view model, an empty selPhoto or a null bean each pass a null photo string.
            com.lorririx.app.binding.image.ViewAdapter.setImg4(this.mboundView1, viewModelSelPhotoGet3Photo, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setFile(this.mboundView2, viewModelImgGet, 0);
        }
        // The listener is installed only on a full update. It reads mViewModel at click time, so
        // it does not need resetting when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model, all four views receive null commands.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, changeCameraClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView6, cameraClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView8, recameraClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView9, saveClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter gets the current list and item layout id. Both are 0 or null when there
            // is no view model.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView5, viewModelMDatas, viewModelLayoutId, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorririx.app.model.photo.PhotoViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
