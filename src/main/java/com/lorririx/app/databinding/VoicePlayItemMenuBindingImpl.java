/*
 * Binds one playlist row: the row number, name, formatted duration and click command come from a
 * VoicePlaylItemViewModel. All three text views switch to the txtSelect color when the row's
 * detail id equals the id of the audio held by the VoicePlayViewModel returned by getBvm. Dirty
 * bits are 0x1 for the bean inside bvm.audio, 0x2 for that ObservableField, 0x4 for the detail
 * bean, 0x8 for the view model and 0x10 for invalidateAll. executeBindings clears the flags under
 * the lock, recomputes only the groups whose masks match, then applies them. Because the shared
 * audio field and its content are observed, a change of the playing track recolors each row.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.app.R;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.model.voice_play.VoicePlayViewModel;
import com.lorririx.app.model.voice_play.VoicePlaylItemViewModel;
import com.lorririx.app.utils.TimeUtil;
import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;

import java.util.Objects;

public class VoicePlayItemMenuBindingImpl extends VoicePlayItemMenuBinding {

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
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public VoicePlayItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 views are mapped: index 0 is the root RelativeLayout, 1 is tvItem, and 2 and 3 are the
    // name and duration TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VoicePlayItemMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observed local fields, ids 0 to 2, matching the registrations in executeBindings.
    super(bindingComponent, root, 3
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone suffices, since each group mask (0x18, 0x1c, 0x1f) contains it and so every
        // group re-runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the viewModel variable id; other ids return false.
    if (12 == variableId) {
      setViewModel((VoicePlaylItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VoicePlaylItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 falls inside all three group masks, so a new item model refreshes text, click command
      // and colors.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 is the bean inside bvm.audio, 1 is the audio ObservableField itself and 2 is the row's own
    // detail bean.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBvmAudioGet((DetailBean) object, fieldId);
      case 1 :
        return onChangeViewModelBvmAudio((ObservableField<DetailBean>) object, fieldId);
      case 2 :
        return onChangeViewModelDetail((DetailBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBvmAudioGet(DetailBean ViewModelBvmAudioGet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBvmAudio(ObservableField<DetailBean> ViewModelBvmAudio, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDetail(DetailBean ViewModelDetail, int fieldId) {
    // Only a whole-object change (fieldId 0) of the detail bean dirties name, duration and color;
    // other property ids are ignored.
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
    String viewModelDetailName = null;
    String viewModelDetailId = null;
    String viewModelBvmAudioGetId = null;
    String stringValueOfPositionPlus1 = null;
    DetailBean viewModelBvmAudioGet = null;
    boolean viewModelDetailIdViewModelBvmAudioGetId = false;
    VoicePlaylItemViewModel viewModel = mViewModel;
    DetailBean viewModelDetail = null;
    VoicePlayViewModel viewModelBvm = null;
    String viewModelDetailDurationTime = null;
    ObservableField<DetailBean> viewModelBvmAudio = null;
    BindingCommand<Void> viewModelPlayClick = null;
    int viewModelDetailDuration = 0;
    int viewModelPosition = 0;
    int mboundView2TextColor = 0;
    int mboundView3TextColor = 0;
    int tvItemTextColor = 0;

    // 0x1f covers all five flag bits.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x18 means the view model changed or everything was invalidated; position and click
        // command depend on nothing else, so audio changes skip this block.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
              // read viewModel.position
              viewModelPosition = viewModel.getPosition();
              // read viewModel.playClick
              viewModelPlayClick = viewModel.getPlayClick();
            }


            // read ("" + (viewModel.position + 1))
            stringValueOfPositionPlus1 = ("" + (viewModelPosition + 1));
        }

        // Detail and bvm are read on any change, because the name and duration group and the
        // highlight test both need them.
        if (viewModel != null) {
          // read viewModel.detail
          viewModelDetail = viewModel.getDetail();
          // read viewModel.bvm
          viewModelBvm = viewModel.getBvm();
        }
        // Observing the detail bean under id 2 lets a whole-bean change set flag 0x4.
        updateRegistration(2, viewModelDetail);

        // 0x1c means the detail, the view model or invalidation; name and duration ignore changes
        // to the playing audio.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModelDetail != null) {
              // read viewModel.detail.name
              viewModelDetailName = viewModelDetail.getName();
              // read viewModel.detail.duration
              viewModelDetailDuration = viewModelDetail.getDuration();
            }


            // read TimeUtil.getTime(viewModel.detail.duration)
            viewModelDetailDurationTime = TimeUtil.getTime(viewModelDetailDuration);
        }


        if (viewModelDetail != null) {
          // read viewModel.detail.id
          viewModelDetailId = viewModelDetail.getId();
        }


        if (viewModelBvm != null) {
          // read viewModel.bvm.audio
          viewModelBvmAudio = viewModelBvm.getAudio();
        }
        updateRegistration(1, viewModelBvmAudio);


        if (viewModelBvmAudio != null) {
          // read viewModel.bvm.audio.get()
          viewModelBvmAudioGet = viewModelBvmAudio.get();
        }
        updateRegistration(0, viewModelBvmAudioGet);


        if (viewModelBvmAudioGet != null) {
          // read viewModel.bvm.audio.get().id
          viewModelBvmAudioGetId = viewModelBvmAudioGet.getId();
        }


        // read viewModel.bvm.audio.get().id == viewModel.detail.id
        viewModelDetailIdViewModelBvmAudioGetId = Objects.equals(viewModelBvmAudioGetId, viewModelDetailId);
        if((dirtyFlags & 0x1fL) != 0) {
          if(viewModelDetailIdViewModelBvmAudioGetId) {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
        }

        // the item that is currently playing is highlighted
        mboundView2TextColor = viewModelDetailIdViewModelBvmAudioGetId ? getColorFromResource(mboundView2, R.color.txtSelect) : getColorFromResource(mboundView2, R.color.txtTitle);
        // getColorFromResource resolves each color id against the given view, so the highlight is
        // txtSelect and the normal color is txtTitle.
        tvItemTextColor = viewModelDetailIdViewModelBvmAudioGetId ? getColorFromResource(tvItem, R.color.txtSelect) : getColorFromResource(tvItem, R.color.txtTitle);
        mboundView3TextColor = viewModelDetailIdViewModelBvmAudioGetId ? getColorFromResource(mboundView3, R.color.txtSelect) : getColorFromResource(mboundView3, R.color.txtTitle);
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

      // The click command is bound on the whole row, so tapping anywhere in the RelativeLayout
      // runs viewModel.playClick.
      ViewAdapter.onClickCommand(this.mboundView0, viewModelPlayClick);
      TextViewBindingAdapter.setText(this.tvItem, stringValueOfPositionPlus1);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Name and duration are set only when the detail or the view model changed, so a change of
      // the playing track leaves this text alone.
      TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailName);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailDurationTime);
    }
    if ((dirtyFlags & 0x1fL) != 0) {

      // Colors are applied on any change, since the highlight depends on both the row's detail and
      // the shared audio.
      this.mboundView2.setTextColor(mboundView2TextColor);
      this.mboundView3.setTextColor(mboundView3TextColor);
      this.tvItem.setTextColor(tvItemTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.bvm.audio.get()
      flag 1 (0x2L): viewModel.bvm.audio
      flag 2 (0x4L): viewModel.detail
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
