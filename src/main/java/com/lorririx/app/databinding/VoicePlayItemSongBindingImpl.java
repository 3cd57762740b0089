/*
 * Binds one song row of the voice player to a VoicePlayViewModel: cover image, label, title,
 * description, elapsed and total time strings, a seek bar and five clickable icons. Each
 * observable the row reads sets its own bit in mDirtyFlags through onFieldChange, setViewModel
 * sets bit 0x400 and invalidateAll sets 0x800. executeBindings then takes and clears those bits,
 * rereads only the observables whose own bit, the view model bit or the full-refresh bit is set,
 * re-registers listeners on them and writes the matching views. Flag updates are guarded by the
 * instance lock, while view writes wait for the pass that requestRebind schedules.
 */
package com.lorririx.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.app.R;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.binding.image.ViewAdapter;
import com.lorririx.app.model.voice_play.VoicePlayViewModel;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.command.BindingCommand;

/**
 * Views the layout exposes by id (ivFlat, seek) are fields of the parent class; the rest are held
 * here as mboundViewN, where N is the view's index in the bindings array.
 */
public class VoicePlayItemSongBindingImpl extends VoicePlayItemSongBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x200 follow local field ids 0 to 9, 0x400 marks a new view model and 0x800 a
     * full refresh. The -1 start value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ImageView mboundView10;
    private final ImageView mboundView11;
    private final ImageView mboundView12;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final ImageView mboundView8;
    private final ImageView mboundView9;

    public VoicePlayItemSongBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 13 slots, one for each bound view; no
        // included layouts or id-only views are declared, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VoicePlayItemSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots that updateRegistration can fill (ids 0 to 9);
        // slots 1 and 6 of the bindings array become the parent's ivFlat and seek.
        super(bindingComponent, root, 10
                , (android.widget.ImageView) bindings[1]
                , (android.widget.SeekBar) bindings[6]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivFlat.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.seek.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask executeBindings tests, so this forces each view to be
            // rewritten on the next pass; plain assignment is enough because this bit covers all
            // the others.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is a change not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.voice_play.VoicePlayViewModel) variable);
        } else {
            // Any other id is reported as not set and the current view model is kept.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.lorririx.app.model.voice_play.VoicePlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 lies in every group mask, so a new view model rereads every observable and
            // replaces every listener registration.
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged informs listeners of the bindable viewModel property, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // sets bit 1 << id; slot 8 (total), for example, sets 0x100. Returning true tells the
        // library that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTotalStr((ObservableString) object, fieldId);
            case 2:
                return onChangeViewModelCover((ObservableString) object, fieldId);
            case 3:
                return onChangeViewModelProgressStr((ObservableString) object, fieldId);
            case 4:
                return onChangeViewModelCollectStatu((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelLabel((ObservableString) object, fieldId);
            case 6:
                return onChangeViewModelAudioGet((DetailBean) object, fieldId);
            case 7:
                return onChangeViewModelAudio((ObservableField<DetailBean>) object, fieldId);
            case 8:
                return onChangeViewModelTotal((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelPlayStatu((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        // Field id 0 is what the data binding library sends when a whole observable changes, as
        // ObservableInt.set does; any other id is ignored here and in the handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalStr(ObservableString ViewModelTotalStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCover(ObservableString ViewModelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressStr(ObservableString ViewModelProgressStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCollectStatu(ObservableInt ViewModelCollectStatu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(ObservableString ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the DetailBean currently held by viewModel.audio reports a change; it shares the
     * 0xcc0 group with the audio field.
     */
    private boolean onChangeViewModelAudioGet(DetailBean ViewModelAudioGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAudio(ObservableField<DetailBean> ViewModelAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotal(ObservableInt ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlayStatu(ObservableInt ViewModelPlayStatu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0; when viewModel is null every read below is skipped and the
        // views are written with these defaults.
        int viewModelProgressGet = 0;
        ObservableInt viewModelProgress = null;
        ObservableString viewModelTotalStr = null;
        String viewModelAudioGetDescription = null;
        String viewModelTotalStrGet = null;
        BindingCommand viewModelSeekClick = null;
        ObservableString viewModelCover = null;
        String viewModelAudioGetName = null;
        String viewModelProgressStrGet = null;
        ObservableString viewModelProgressStr = null;
        ObservableString viewModelLabel = null;
        String viewModelLabelGet = null;
        BindingCommand viewModelLastClick = null;
        String viewModelCoverGet = null;
        VoicePlayViewModel viewModel = mViewModel;
        int viewModelCollectStatuGet = 0;
        ObservableInt viewModelCollectStatu = null;
        BindingCommand viewModelCollectClick = null;
        BindingCommand viewModelMenuClick = null;
        int viewModelTotalGet = 0;
        DetailBean viewModelAudioGet = null;
        ObservableInt viewModelTotal = null;
        BindingCommand viewModelNextClick = null;
        BindingCommand viewModelPlayClick = null;
        ObservableInt viewModelPlayStatu = null;
        int viewModelPlayStatuGet = 0;
        ObservableField<DetailBean> viewModelAudio = null;
        Drawable viewModelPlayStatuIntIcon = null;

        // 0xfff covers all twelve flag bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each group mask joins one observable's bit with 0x400 and 0x800. For example, 0xc01
            // = 0x800 | 0x400 | 0x1, so progress is reread on a full refresh, on a new view model,
            // or when progress alone changed.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // updateRegistration drops the listener on the object previously in slot 0 and
                // listens to the new one; with a null view model it receives null and only
                // unregisters.
                updateRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalStr
                    viewModelTotalStr = viewModel.getTotalStr();
                }
                updateRegistration(1, viewModelTotalStr);


                if (viewModelTotalStr != null) {
                    // read viewModel.totalStr.get()
                    viewModelTotalStrGet = viewModelTotalStr.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cover
                    viewModelCover = viewModel.getCover();
                }
                updateRegistration(2, viewModelCover);


                if (viewModelCover != null) {
                    // read viewModel.cover.get()
                    viewModelCoverGet = viewModelCover.get();
                }
            }
            // The click commands are plain values rather than observables, so only a new view
            // model or a full refresh (0xc00) rereads them and nothing is registered.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextClick
                    viewModelNextClick = viewModel.getNextClick();
                    // read viewModel.menuClick
                    viewModelMenuClick = viewModel.getMenuClick();
                    // read viewModel.lastClick
                    viewModelLastClick = viewModel.getLastClick();
                    // read viewModel.collectClick
                    viewModelCollectClick = viewModel.getCollectClick();
                    // read viewModel.playClick
                    viewModelPlayClick = viewModel.getPlayClick();
                    // read viewModel.seekClick
                    viewModelSeekClick = viewModel.getSeekClick();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressStr
                    viewModelProgressStr = viewModel.getProgressStr();
                }
                updateRegistration(3, viewModelProgressStr);


                if (viewModelProgressStr != null) {
                    // read viewModel.progressStr.get()
                    viewModelProgressStrGet = viewModelProgressStr.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.collectStatu
                    viewModelCollectStatu = viewModel.getCollectStatu();
                }
                updateRegistration(4, viewModelCollectStatu);


                if (viewModelCollectStatu != null) {
                    // read viewModel.collectStatu.get()
                    viewModelCollectStatuGet = viewModelCollectStatu.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                updateRegistration(5, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            // 0xcc0 adds bits 0x80 (the audio field) and 0x40 (the bean inside it), so either
            // change refreshes name and description.
            if ((dirtyFlags & 0xcc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.audio
                    viewModelAudio = viewModel.getAudio();
                }
                // Slot 7 watches the field that holds the bean and slot 6 watches the bean itself;
                // registering slot 6 after reading slot 7 moves the inner listener to whichever
                // bean the field now holds.
                updateRegistration(7, viewModelAudio);


                if (viewModelAudio != null) {
                    // read viewModel.audio.get()
                    viewModelAudioGet = viewModelAudio.get();
                }
                updateRegistration(6, viewModelAudioGet);



                if (viewModelAudioGet != null) {
                    // read viewModel.audio.get().name
                    viewModelAudioGetName = viewModelAudioGet.getName();
                    // read viewModel.audio.get().description
                    viewModelAudioGetDescription = viewModelAudioGet.getDescription();
                }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, so only the total observable, a new view model or a
            // full refresh changes the seek bar maximum.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.getTotal();
                }
                updateRegistration(8, viewModelTotal);


                if (viewModelTotal != null) {
                    // read viewModel.total.get()
                    viewModelTotalGet = viewModelTotal.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playStatu
                    viewModelPlayStatu = viewModel.getPlayStatu();
                }
                updateRegistration(9, viewModelPlayStatu);


                if (viewModelPlayStatu != null) {
                    // read viewModel.playStatu.get()
                    viewModelPlayStatuGet = viewModelPlayStatu.get();
                }


                // read viewModel.playStatu.get() != 2
                boolean viewModelPlayStatuGet21 = (viewModelPlayStatuGet) != (2);
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModelPlayStatuGet21) {
                        {
                            dirtyFlags |= 0x2000L;
                        }
                    } else {
                        {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                }


                // Any play status other than 2 shows voice_icon_play_white, and 2 shows pause_big;
                // with a null view model the status stays 0, so the play icon is shown. The
                // drawable is loaded with the play button's own context.
                viewModelPlayStatuIntIcon = AppCompatResources.getDrawable(mboundView8.getContext(),
                        viewModelPlayStatuGet21 ? R.drawable.voice_icon_play_white : R.drawable.pause_big);
            }
        }
        // The write phase tests the same group masks as the read phase, so a view is touched only
        // when a value it shows may have changed.
        if ((dirtyFlags & 0xc04L) != 0) {
            // The cover string goes to ivFlat through setCircle2 with 0 as its last argument, and
            // is null when the view model or its cover is null.
            ViewAdapter.setCircle2(this.ivFlat, viewModelCoverGet, 0);
        }
        // Icons 10, 11, 12, 8 and 9 receive the next, collect, menu, play and last commands; the
        // seek bar gets seekClick as its second command and null as its first.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelNextClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelCollectClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelMenuClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelPlayClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelLastClick);
            com.lorririx.module_base.binding.seekbar.ViewAdapter.setText(this.seek, (BindingCommand) null, viewModelSeekClick);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // View 11 carries the collect command and also takes its image from the collect
            // status.
            ViewAdapter.setRes(this.mboundView11, viewModelCollectStatuGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xcc0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAudioGetName);
            // The description goes through the app's textview adapter instead of plain setText.
            com.lorririx.app.binding.textview.ViewAdapter.setImages(this.mboundView4, viewModelAudioGetDescription);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelProgressStrGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelTotalStrGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelPlayStatuIntIcon);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The maximum is written before progress, because SeekBar clamps progress to its
            // current maximum; in a pass where the max grows from 100 to 300 and progress becomes
            // 250, the reverse order would leave progress at 100.
            this.seek.setMax(viewModelTotalGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seek, viewModelProgressGet);
        }
    }
}
