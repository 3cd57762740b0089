/*
 * Keeps the music detail views in step with their view model. Setting the view model, or a change
 * in its observable music value, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and pushes the cover image, description text, buy click
 * command and toolbar view model into the views. The music ObservableField and the MusicBean it
 * holds are watched in registration slots 0 and 1. The included toolbar layout has its own
 * binding, which this class invalidates, checks, hands the lifecycle owner to and runs after its
 * own work.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.R;
import com.lorririx.app.model.music_detail.MusicDetailViewModel;

public class MusicDetailActivityBindingImpl extends MusicDetailActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: the root and the three bound views take indexes 0 to 3, and the toolbar layout
    // included under the root goes to index 4, which the constructor reads as a
    // LayoutToolbarBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {4},
        new int[] {R.layout.layout_toolbar});
    // No view here needs a field found by its id, so no id table is passed to mapBindings.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0android;

  public MusicDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MusicDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable slots, matching updateRegistration(0, ...) and updateRegistration(1,
    // ...) in executeBindings.
    super(bindingComponent, root, 2
      , (android.widget.LinearLayout) bindings[0]
      );
    // The tags used to locate the bound views are cleared once mapBindings has found them.
    this.lay.setTag(null);
    this.mboundView0android = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[4];
    setContainedBinding(this.mboundView0android);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Starts with everything pending, so the first executeBindings pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. It lies inside both masks tested in executeBindings (0xf
        // and 0xc), so assigning it is enough to rewrite every view.
        mDirtyFlags = 0x8L;
    }
    mboundView0android.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar binding also counts as pending here.
    if (mboundView0android.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12: id of the viewModel variable
    if (12 == variableId) {
      setViewModel((MusicDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MusicDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks the view model as replaced. It lies inside both 0xf and 0xc, so the music views,
      // the buy click and the toolbar view model are all recomputed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    // Only schedules the rebind; the views change on the next executeBindings pass, not during
    // this call.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0android.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the music ObservableField and slot 1 the MusicBean, as registered in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMusic((androidx.databinding.ObservableField<com.lorririx.app.bean.MusicBean>) object, fieldId);
      case 1 :
        return onChangeViewModelMusicGet((com.lorririx.app.bean.MusicBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMusic(androidx.databinding.ObservableField<com.lorririx.app.bean.MusicBean> ViewModelMusic, int fieldId) {
    // Only field id 0 sets the bit. A notification for any other property id returns false and
    // causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMusicGet(com.lorririx.app.bean.MusicBean ViewModelMusicGet, int fieldId) {
    // The MusicBean gets its own bit, 0x2, so that a change inside the bean is noticed even when
    // the field still holds the same object.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. Changes that arrive during the pass set fresh
      // bits and trigger another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMusicGetCoverInfo = null;
    androidx.databinding.ObservableField<com.lorririx.app.bean.MusicBean> viewModelMusic = null;
    MusicDetailViewModel viewModel = mViewModel;
    com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelBuyClick = null;
    com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
    com.lorririx.app.bean.MusicBean viewModelMusicGet = null;
    java.lang.String viewModelMusicGetDescription = null;

    // 0xf is any of the four bits, so every change rereads the whole music chain.
    if ((dirtyFlags & 0xfL) != 0) {



        if (viewModel != null) {
          // read viewModel.music
          viewModelMusic = viewModel.getMusic();
        }
        // The registration is refreshed on each pass, so the watched field follows whatever
        // getMusic returns now.
        updateRegistration(0, viewModelMusic);


        if (viewModelMusic != null) {
          // read viewModel.music.get()
          viewModelMusicGet = viewModelMusic.get();
        }
        updateRegistration(1, viewModelMusicGet);


        // If the view model, the field or the bean is null, the cover and description stay null
        // and are passed on as null below.
        if (viewModelMusicGet != null) {
          // read viewModel.music.get().coverInfo
          viewModelMusicGetCoverInfo = viewModelMusicGet.getCoverInfo();
          // read viewModel.music.get().description
          viewModelMusicGetDescription = viewModelMusicGet.getDescription();
        }
    }
    // 0xc is the view model bit plus the full-refresh bit. A change inside music alone (0x1 or
    // 0x2) leaves the click command and the toolbar untouched.
    if ((dirtyFlags & 0xcL) != 0) {



        if (viewModel != null) {
          // read viewModel.buyClick
          viewModelBuyClick = viewModel.getBuyClick();
          // read viewModel.toolbarViewModel
          viewModelToolbarViewModel = viewModel.toolbarViewModel;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView0android.setToolbarViewModel(viewModelToolbarViewModel);
      com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelBuyClick);
    }
    if ((dirtyFlags & 0xfL) != 0) {

      com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelMusicGetCoverInfo, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMusicGetDescription);
    }
    // Runs the toolbar binding's own pending bindings after its view model was set earlier in this
    // same pass.
    executeBindingsOn(mboundView0android);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.music
      flag 1 (0x2L): viewModel.music.get()
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
