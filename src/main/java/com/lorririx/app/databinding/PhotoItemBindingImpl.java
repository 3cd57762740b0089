/*
 * Binds one PhotoItemViewModel to a list cell. It loads the bean's photo, sends root clicks to the
 * view model's click command, and shows two marker views only when the view model's selected photo
 * is the very same PhotoBean object as the cell's bean. Dirty bits follow registration slots: 0x1
 * selPhoto, 0x2 selected bean, 0x4 the cell's bean, then 0x8 viewModel and 0x10 full refresh.
 * onFieldChange sets the bits, and executeBindings consumes them under a lock and updates only the
 * affected views.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.model.photo.PhotoItemViewModel;

public class PhotoItemBindingImpl extends PhotoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final View mboundView1;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final ImageView mboundView3;

  public PhotoItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Four slots, all views carrying expressions, with no included layouts or id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PhotoItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Three local fields, matching registration slots 0 to 2.
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is inside every mask tested (0x1f, 0x1c, 0x18), so one full pass refreshes click,
      // markers and photo.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 12 is the id of the viewModel variable. Other ids report false.
    if (12 == variableId) {
      setViewModel((PhotoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhotoItemViewModel ViewModel) {
    super.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is also inside all three masks, so a new view model refreshes every view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to bit 1 << slot. Only fieldId 0, the catch-all property id, marks anything
    // dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelPhoto((androidx.databinding.ObservableField<com.lorririx.app.bean.PhotoBean>) object, fieldId);
      case 1 :
        return onChangeViewModelSelPhotoGet((com.lorririx.app.bean.PhotoBean) object, fieldId);
      case 2 :
        return onChangeViewModelBean((com.lorririx.app.bean.PhotoBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelPhoto(androidx.databinding.ObservableField<com.lorririx.app.bean.PhotoBean> ViewModelSelPhoto, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelPhotoGet(com.lorririx.app.bean.PhotoBean ViewModelSelPhotoGet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBean(com.lorririx.app.bean.PhotoBean ViewModelBean, int fieldId) {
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
    boolean viewModelSelPhotoGetViewModelBean = false;
    androidx.databinding.ObservableField<com.lorririx.app.bean.PhotoBean> viewModelSelPhoto = null;
    java.lang.String viewModelBeanPhoto = null;
    com.lorririx.app.bean.PhotoBean viewModelSelPhotoGet = null;
    com.lorririx.app.bean.PhotoBean viewModelBean = null;
    int viewModelSelPhotoGetViewModelBeanViewVISIBLEViewINVISIBLE = 0;
    com.lorririx.app.model.photo.PhotoItemViewModel viewModel = mViewModel;
    com.lorririx.module_base.command.BindingCommand click = null;

    if ((dirtyFlags & 0x1fL) != 0) {

          if (viewModel != null) {
            // read ViewModel.selPhoto
            viewModelSelPhoto = viewModel.getSelPhoto();
            // read ViewModel.bean
            viewModelBean = viewModel.getBean();
          }
          // Both the shared selection field and the cell's own bean are watched, so either one
          // changing recomputes the marker.
          updateRegistration(0, viewModelSelPhoto);
          updateRegistration(2, viewModelBean);


          // The check is by reference, so an equal but distinct PhotoBean does not count as
          // selected. For example, when three cells share one selPhoto field and it is set to cell
          // B's bean, each cell gets slot 0, recomputes, and only B shows its markers.
          if (viewModelSelPhoto != null) {
            // read ViewModel.selPhoto.get()
            viewModelSelPhotoGet = viewModelSelPhoto.get();
          }
          updateRegistration(1, viewModelSelPhotoGet);


          // read ViewModel.selPhoto.get() == ViewModel.bean
          viewModelSelPhotoGetViewModelBean = (((viewModelSelPhotoGet) == (viewModelBean)));
      if((dirtyFlags & 0x1fL) != 0) {
        if(viewModelSelPhotoGetViewModelBean) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
          // read ViewModel.selPhoto.get() == ViewModel.bean ? View.VISIBLE : View.INVISIBLE
          viewModelSelPhotoGetViewModelBeanViewVISIBLEViewINVISIBLE = ((viewModelSelPhotoGetViewModelBean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

      // A selection change alone (0x1 or 0x2) does not match 0x1c, so the photo is not reloaded
      // when the selection moves.
      if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModelBean != null) {
                    // read ViewModel.bean.photo
                    viewModelBeanPhoto = viewModelBean.getPhoto();
                }
      }
      // The click command is not observed and is refreshed only for a new view model or a full
      // update.
      if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.click
                    click = viewModel.getClick();
                }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, click);
    }
    if ((dirtyFlags & 0x1fL) != 0) {

      // Both marker views share the one visibility computed above.
      this.mboundView1.setVisibility(viewModelSelPhotoGetViewModelBeanViewVISIBLEViewINVISIBLE);
      this.mboundView3.setVisibility(viewModelSelPhotoGetViewModelBeanViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // A null bean or view model passes a null photo string.
      com.lorririx.app.binding.image.ViewAdapter.setImg3(this.mboundView2, viewModelBeanPhoto, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
