/*
 * Keeps the lyrics TextView in step with the lyrics of the view model's current audio. A long
 * dirty-flag word records what changed: setViewModel sets 0x4, the field-change callbacks set 0x1
 * or 0x2, and invalidateAll sets 0x8. executeBindings takes and clears these flags under the lock.
 * It then walks viewModel.getAudio().get().getLyrics(), checking for null at each step, and
 * re-registers observers on the ObservableField and on the DetailBean it holds. The lyrics string,
 * which may be null, goes to ViewAdapter.setImages for the TextView.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.binding.textview.ViewAdapter;
import com.lorririx.app.model.voice_play.VoicePlayViewModel;

public class VoicePlayItemLyricsBindingImpl extends VoicePlayItemLyricsBinding {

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
  private final LinearLayout mboundView0;

  public VoicePlayItemLyricsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 is the lyrics
    // TextView; there are no included layouts and no extra id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private VoicePlayItemLyricsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields, matching ids 0 (the DetailBean) and 1 (the
    // ObservableField) used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLyrics.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first binding pass, so the TextView is filled even
    // before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; because executeBindings tests the mask 0xf, this single bit is
        // enough to re-evaluate the whole chain.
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
    // 12 is this layout's id for the viewModel variable; any other id returns false so the caller
    // knows the variable is not part of this layout.
    if (12 == variableId) {
      setViewModel((VoicePlayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VoicePlayViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is set before the rebind request so the pass it triggers sees the change.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // These ids match the updateRegistration calls: 0 observes the DetailBean and 1 observes the
      // ObservableField holding it.
      case 0 :
        return onChangeViewModelAudioGet((DetailBean) object, fieldId);
      case 1 :
        return onChangeViewModelAudio((ObservableField<DetailBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAudioGet(DetailBean ViewModelAudioGet, int fieldId) {
    // Only fieldId 0, a whole-object change, marks the binding dirty; any other property id
    // returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAudio(ObservableField<DetailBean> ViewModelAudio, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
      // schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    String viewModelAudioLyrics = null;
    DetailBean viewModelAudioGet = null;
    VoicePlayViewModel viewModel = mViewModel;
    ObservableField<DetailBean> viewModelAudio = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if (viewModel != null) {
          // read viewModel.audio
          viewModelAudio = viewModel.getAudio();
        }
        // Registration runs even with null, so a previously observed field from an old model is
        // dropped and can no longer trigger rebinds.
        updateRegistration(1, viewModelAudio);


        if (viewModelAudio != null) {
          // read viewModel.audio.get()
          viewModelAudioGet = viewModelAudio.get();
        }
        updateRegistration(0, viewModelAudioGet);


        if (viewModelAudioGet != null) {
          // read viewModel.audio.get().lyrics
          viewModelAudioLyrics = viewModelAudioGet.getLyrics();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xfL) != 0) {

      // If the model, its audio field or the bean is null, the lyrics stay null and null is what
      // setImages receives.
      ViewAdapter.setImages(this.tvLyrics, viewModelAudioLyrics);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.audio.get()
      flag 1 (0x2L): viewModel.audio
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
