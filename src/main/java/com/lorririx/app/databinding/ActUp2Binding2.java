/*
 * Binds an ActUp2ViewModel to its layout. The constructor takes the views out of a 28-slot array
 * built by mapBindings. Twelve observables from the view model are tracked under local field ids
 * 0–11, and each change sets its own bit in dirtyFlags (0x1 to 0x800); setViewModel sets 0x1000
 * and invalidateAll sets 0x2000. After requestRebind the library calls executeBindings, which
 * takes and clears the flags under the object's lock, re-reads only the flagged values,
 * re-registers their listeners and writes the results to the views. Every section mask includes
 * 0x3000, so a new view model or a full invalidation recomputes every view.
 */
package com.lorririx.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.bean.ActivitDetail;
import com.lorririx.app.bean.FileBean;
import com.lorririx.app.binding.image.ImageBindingAdapter;
import com.lorririx.app.mvvm.find.ActUp2ViewModel;
import com.lorririx.app.view.JzvdStdMp3;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.edittext.EditTextBindingAdapter;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.command.Command;

public class ActUp2Binding2 extends ActUp2Binding {

    /**
     * There are no included layouts, so mapBindings resolves only the tagged views and the
     * id-mapped views below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps views that carry an id but no binding expression to slots 20–27 of the bindings array,
     * so the superclass receives them as well; the tagged views fill slots 0–19.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recycler, 21);
        viewIdMap.put(R.id.rl_select_video, 22);
        viewIdMap.put(R.id.iv_video_cover, 23);
        viewIdMap.put(R.id.iv_video_delete, 24);
        viewIdMap.put(R.id.iv_voice_delete, 25);
        viewIdMap.put(R.id.tv, 26);
        viewIdMap.put(R.id.jzvd_std_mp3, 27);
        viewIdMap.put(R.id.llTitle, 20);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout recordLayout;
    @NonNull
    public final TextView recordHintText;
    @NonNull
    public final RelativeLayout stopLayout;
    @NonNull
    public final ImageView voiceIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout recordButtonLayout;
    @NonNull
    public final ImageView recordIcon;
    @NonNull
    public final TextView promptText;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView statusText;
    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x2000 before any
     * pass runs. It is read and written only inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ActUp2Binding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 28 covers slot indices 0–27, which includes the highest id-mapped slot, 27.
        this(component, root, mapBindings(component, root, 28, includedLayouts, viewIdMap));
    }

    public ActUp2Binding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 12 is the number of local observable ids and matches cases 0–11 in onFieldChange.
        // Each cast depends on the slot holding the view type that the layout declares at that
        // index.
        super(component, root, 12
                , (ImageView) bindings[23], (ImageView) bindings[24], (ImageView) bindings[25]
                , (JzvdStdMp3) bindings[27], (LinearLayout) bindings[13]
                , (LinearLayout) bindings[17], (LinearLayout) bindings[20]
                , (RecyclerView) bindings[21], (RelativeLayout) bindings[22]
                , (TextView) bindings[26], (TextView) bindings[19]
                , (TextView) bindings[2]);
        // Clears the binding tags the layout put on each bound view once mapBindings has resolved
        // them into fields. This includes views that are held by the superclass.
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.recordLayout = (LinearLayout) bindings[10];
        this.recordLayout.setTag(null);
        this.recordHintText = (TextView) bindings[11];
        this.recordHintText.setTag(null);
        this.stopLayout = (RelativeLayout) bindings[12];
        this.stopLayout.setTag(null);
        this.voiceIcon = (ImageView) bindings[14];
        this.voiceIcon.setTag(null);
        this.titleText = (TextView) bindings[15];
        this.titleText.setTag(null);
        this.recordButtonLayout = (RelativeLayout) bindings[16];
        this.recordButtonLayout.setTag(null);
        this.recordIcon = (ImageView) bindings[18];
        this.recordIcon.setTag(null);
        this.promptText = (TextView) bindings[3];
        this.promptText.setTag(null);
        this.listContainer = (LinearLayout) bindings[4];
        this.listContainer.setTag(null);
        this.inputEditText = (EditText) bindings[5];
        this.inputEditText.setTag(null);
        this.countText = (TextView) bindings[6];
        this.countText.setTag(null);
        this.footerText = (TextView) bindings[7];
        this.footerText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[8];
        this.footerLayout.setTag(null);
        this.statusText = (TextView) bindings[9];
        this.statusText.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The twelve handlers below all follow one pattern. fieldId 0 means the observable changed as
     * a whole: the handler sets its own bit and returns true, so the library schedules a rebind.
     * Any other property id returns false and is ignored. This handler owns bit 0x1, local id 0.
     */
    public final boolean onStateChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCountChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPositionChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 covers the holder field. Changes inside the ActivitDetail it holds go to
     * onDetailChanged (0x200). Both bits are in the mask 0x3210 that recomputes the prompt text.
     */
    public final boolean onActivityDetailChanged(ObservableField<ActivitDetail> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCounterChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRecordingChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibilityChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTextFieldChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The ActivitDetail is registered under id 9 on each pass that reads the holder, so this
     * listener follows whichever detail the holder currently contains.
     */
    public final boolean onDetailChanged(ActivitDetail activitDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFileChanged(ObservableField<FileBean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStringChanged(ObservableString observableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStateChanged((ObservableInt) object, fieldId);
            case 1:
                return onProgressChanged((ObservableInt) object, fieldId);
            case 2:
                return onCountChanged((ObservableInt) object, fieldId);
            case 3:
                return onPositionChanged((ObservableInt) object, fieldId);
            case 4:
                return onActivityDetailChanged((ObservableField<ActivitDetail>) object, fieldId);
            case 5:
                return onCounterChanged((ObservableInt) object, fieldId);
            case 6:
                return onRecordingChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 8:
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onDetailChanged((ActivitDetail) object, fieldId);
            case 10:
                return onFileChanged((ObservableField<FileBean>) object, fieldId);
            case 11:
                return onStringChanged((ObservableString) object, fieldId);
        }
        return false;
    }

    /**
     * The model is stored before the bit is set, so the next pass reads the new one. Bit 0x1000
     * makes every section re-read from it and move its registrations; with a null model each
     * registration is replaced by null. notifyPropertyChanged(5) reports variable id 5 to property
     * listeners.
     */
    public void setViewModel(@Nullable ActUp2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ActUp2ViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. Changes that arrive during the pass
        // then set fresh bits and trigger another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActUp2ViewModel viewModel = this.mViewModel;
        String title = null;
        ObservableInt layoutTwoVisibilityField = null;
        boolean hasVoiceFile;
        String content;
        String detailPromptText;
        int recordButtonVisibility;
        String contentCount;
        String recordHint;
        Drawable recordBackground;
        Command<Void> recordClickCommand;
        Drawable recordIconDrawable;
        int listVisibility;
        Command<Void> headerClickCommand;
        int recordVisibility;
        int voiceFileVisibility;
        int textBackground;
        Command<String> textChangedCommand;
        int layoutTwoVisibility;
        int voiceIconRes;
        int footerVisibility;

        // 0x3fff covers bits 0x1 to 0x2000. If none of them is set, every value takes its default
        // in the else branch.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableInt recordVisibilityField = null;
                if (viewModel != null) {
                    recordVisibilityField = viewModel.getAudioVisibility();
                }
                // Moves the listener for id 0 to the current observable; null drops the old
                // listener. With a null model or field the value falls back to 0, which is
                // View.VISIBLE.
                updateRegistration(0, recordVisibilityField);
                recordVisibility = recordVisibilityField != null ? recordVisibilityField.get() : 0;
            } else {
                recordVisibility = 0;
            }
            // The commands are re-read only when the model is replaced or everything is
            // invalidated. A null model gives null commands, and these are still passed to the
            // adapters below.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                textChangedCommand = viewModel.getUploadCommand();
                headerClickCommand = viewModel.getRefreshCommand();
                recordClickCommand = viewModel.getNoopCommand();
            } else {
                textChangedCommand = null;
                headerClickCommand = null;
                recordClickCommand = null;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableInt listVisibilityField = null;
                if (viewModel != null) {
                    listVisibilityField = viewModel.getImageVisibility();
                }
                updateRegistration(1, listVisibilityField);
                listVisibility = listVisibilityField != null ? listVisibilityField.get() : 0;
            } else {
                listVisibility = 0;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableInt footerVisibilityField = null;
                if (viewModel != null) {
                    footerVisibilityField = viewModel.getVideoVisibility();
                }
                updateRegistration(2, footerVisibilityField);
                footerVisibility = footerVisibilityField != null ? footerVisibilityField.get() : 0;
            } else {
                footerVisibility = 0;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableInt textBackgroundField = null;
                if (viewModel != null) {
                    textBackgroundField = viewModel.getSubmitBackground();
                }
                updateRegistration(3, textBackgroundField);
                textBackground = textBackgroundField != null ? textBackgroundField.get() : 0;
            } else {
                textBackground = 0;
            }
            // Two levels are read here: id 4 is the holder and id 9 is the detail inside it. A
            // null at either level gives null prompt text, which clears promptText.
            if ((dirtyFlags & 0x3210L) != 0) {
                ObservableField<ActivitDetail> detailField = null;
                if (viewModel != null) {
                    detailField = viewModel.getActivityDetail();
                }
                updateRegistration(4, detailField);
                ActivitDetail detail = detailField != null ? detailField.get() : null;
                updateRegistration(9, detail);
                detailPromptText = detail != null ? detail.getPromptText() : null;
            } else {
                detailPromptText = null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // The field is kept in a variable declared outside this block, so the later
                    // recomputation of the hint visibility can fall back to it when the model is
                    // null.
                    layoutTwoVisibilityField = viewModel.getTextVisibility();
                } else {
                    layoutTwoVisibilityField = null;
                }
                updateRegistration(5, layoutTwoVisibilityField);
                layoutTwoVisibility = layoutTwoVisibilityField != null ? layoutTwoVisibilityField.get() : 0;
            } else {
                layoutTwoVisibilityField = null;
                layoutTwoVisibility = 0;
            }
            long recordingFlags = dirtyFlags & 0x3040L;
            if (recordingFlags != 0) {
                ObservableBoolean recordingField = null;
                if (viewModel != null) {
                    recordingField = viewModel.getUploading();
                }
                updateRegistration(6, recordingField);
                // The value is treated as not recording when either the field or the model is
                // missing.
                boolean recording = recordingField != null && recordingField.get();
                if (recordingFlags != 0) {
                    if (recording) {
                        // The high bits set here and in the voice-file section record which branch
                        // was taken. They lie outside 0x3fff, so the section masks above never see
                        // them.
                        dirtyFlags |= 0x8000L | 0x20000L | 0x80000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x10000L | 0x40000L | 0x1000000L;
                    }
                }
                // For example, when recording is true this picks the stop icon,
                // shape_main_act_bg3, the first hint string and View.VISIBLE for the record
                // button. When it is false it picks ic_record, shape_main_act_bg, the second
                // string and View.GONE. Each drawable is resolved through the context of the view
                // it goes on.
                recordIconDrawable = AppCompatResources.getDrawable(recordIcon.getContext(), recording ? R.drawable.ic_up2_recording_stop : R.drawable.ic_record);
                recordHint = recording ? "松开结束" : "按住说话";
                recordBackground = AppCompatResources.getDrawable(layoutTwo.getContext(), recording ? R.drawable.shape_main_act_bg3 : R.drawable.shape_main_act_bg);
                recordButtonVisibility = recording ? View.VISIBLE : View.GONE;
            } else {
                recordIconDrawable = null;
                recordHint = null;
                recordBackground = null;
                recordButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableInt voiceIconField = null;
                if (viewModel != null) {
                    voiceIconField = viewModel.getHeaderIcon();
                }
                updateRegistration(7, voiceIconField);
                voiceIconRes = voiceIconField != null ? voiceIconField.get() : 0;
            } else {
                voiceIconRes = 0;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> contentField = null;
                if (viewModel != null) {
                    contentField = viewModel.getContentPreview();
                }
                updateRegistration(8, contentField);
                content = contentField != null ? contentField.get() : null;
                // Example: content "abc" gives "3/500", and null content gives "0/500". The 500
                // only appears in the displayed text; nothing here limits the length.
                int length = content != null ? content.length() : 0;
                contentCount = length + "/500";
            } else {
                contentCount = null;
                content = null;
            }
            // This mask joins the voice file (0x400) with the text-visibility field (0x20),
            // because the hint's visibility depends on both.
            long voiceFileFlags = dirtyFlags & 0x3420L;
            if (voiceFileFlags != 0) {
                ObservableField<FileBean> voiceFileField = null;
                if (viewModel != null) {
                    voiceFileField = viewModel.getVoiceFile();
                }
                updateRegistration(10, voiceFileField);
                FileBean voiceFile = voiceFileField != null ? voiceFileField.get() : null;
                // True only when getFkey returns a non-empty string. A null field, a null FileBean
                // or a null or empty key all count as having no voice file.
                hasVoiceFile = !TextUtils.isEmpty(voiceFile != null ? voiceFile.getFkey() : null);
                if (voiceFileFlags != 0) {
                    if (hasVoiceFile) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        // Bit 0x100000 lets the step after this section re-read the text
                        // visibility when there is no voice file.
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    dirtyFlags |= hasVoiceFile ? 0x800000L : 0x400000L;
                }
                // When only the text-visibility bit triggered this section, the value stays 0. It
                // is not written in that case, because the layoutOne and stopLayout update is also
                // gated on 0x3400.
                if ((dirtyFlags & 0x3400L) != 0) {
                    voiceFileVisibility = hasVoiceFile ? View.VISIBLE : View.GONE;
                } else {
                    voiceFileVisibility = 0;
                }
            } else {
                hasVoiceFile = false;
                voiceFileVisibility = 0;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableString titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.getContentText();
                }
                updateRegistration(11, titleField);
                // title stays null when the model or field is missing, which clears titleText.
                if (titleField != null) {
                    title = (String) titleField.get();
                }
            }
        } else {
            // Reached only when no tracked bit is set. Every view write below is also gated on a
            // bit, so these defaults are never applied.
            title = null;
            textChangedCommand = null;
            recordIconDrawable = null;
            recordHint = null;
            recordBackground = null;
            headerClickCommand = null;
            recordClickCommand = null;
            detailPromptText = null;
            content = null;
            contentCount = null;
            hasVoiceFile = false;
            recordButtonVisibility = 0;
            voiceIconRes = 0;
            recordVisibility = 0;
            voiceFileVisibility = 0;
            layoutTwoVisibility = 0;
            textBackground = 0;
            footerVisibility = 0;
            listVisibility = 0;
        }

        // Without a voice file the hint follows the visibility of layoutTwo
        if ((dirtyFlags & 0x100000L) != 0) {
            // Reads the field from the model when one is present, otherwise uses the field
            // captured above. It then registers it again under id 5 so that text-visibility
            // changes keep setting 0x20.
            ObservableInt visibilityField = viewModel != null ? viewModel.getTextVisibility() : layoutTwoVisibilityField;
            updateRegistration(5, visibilityField);
            if (visibilityField != null) {
                layoutTwoVisibility = visibilityField.get();
            }
        }
        long hintFlags = dirtyFlags & 0x3420L;
        // With a voice file the value is 0 (View.VISIBLE). Without one it copies layoutTwo's
        // visibility; for example View.GONE (8) also hides recordHintText. It is 0 when hintFlags
        // is clear, but it is then not written.
        int recordHintVisibility = hintFlags != 0 ? (hasVoiceFile ? 0 : layoutTwoVisibility) : 0;

        if ((dirtyFlags & 0x3400L) != 0) {
            // layoutOne and stopLayout share one visibility, which is driven only by whether a
            // voice file key exists.
            this.layoutOne.setVisibility(voiceFileVisibility);
            this.stopLayout.setVisibility(voiceFileVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The background, button visibility, icon and hint text are written together, because
            // all four come from the single recording flag.
            ViewBindingAdapter.setBackground(this.layoutTwo, recordBackground);
            this.recordButtonLayout.setVisibility(recordButtonVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.recordIcon, recordIconDrawable);
            TextViewBindingAdapter.setText(this.textTwo, recordHint);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.layoutTwo.setVisibility(layoutTwoVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Rebound only when the model changes or everything is invalidated. Without a model,
            // null commands are passed for both click targets and the text watcher.
            ViewBindingAdapter2.bindOnClickCommand(this.headerLayout, headerClickCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.recordButtonLayout, recordClickCommand);
            EditTextBindingAdapter.bindTextChanged(this.inputEditText, textChangedCommand);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // recordLayout and statusText share the visibility read from local id 0.
            this.recordLayout.setVisibility(recordVisibility);
            this.statusText.setVisibility(recordVisibility);
        }
        if (hintFlags != 0) {
            this.recordHintText.setVisibility(recordHintVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ImageBindingAdapter.setImageSrc(this.voiceIcon, voiceIconRes);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x3210L) != 0) {
            TextViewBindingAdapter.setText(this.promptText, detailPromptText);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.listContainer.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Writes the content back into the same EditText whose text changes feed
            // textChangedCommand. TextViewBindingAdapter.setText skips the write when the text is
            // equal, so matching content leaves the field unchanged.
            TextViewBindingAdapter.setText(this.inputEditText, content);
            TextViewBindingAdapter.setText(this.countText, contentCount);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // footerText and footerLayout share the visibility read from local id 2.
            this.footerText.setVisibility(footerVisibility);
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Receives 0 when the model or its field is null.
            ViewBindingAdapter2.bindBackground(this.textThree, textBackground);
        }
    }
}
