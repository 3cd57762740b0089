/*
 * Binds a SignHintViewModel to a dialog layout with four TextView task buttons (views 2 to 5), a
 * close view, a RelativeLayout with its own click and visibility, and a GIF ImageView. Each
 * observable the view model exposes gets a local field id from 0 to 9, and onFieldChange turns a
 * change on id n into dirty bit 1 << n. setViewModel adds bit 0x400 and invalidateAll sets bit
 * 0x800. executeBindings takes a snapshot of the bits under the lock and clears them. It then
 * re-reads only the groups whose mask matches, works out each button's text, enabled state,
 * background and colour from its TaskBean (or from the null case), and writes only the views whose
 * group was dirty.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class SignHintDialogBindingImpl extends SignHintDialogBinding  {

    /**
     * Null means mapBindings has no included layouts to resolve, only the tagged views and the
     * id-mapped view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the lay_button id to slot 8 of the 9-slot bindings array, so mapBindings finds that
        // view by id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_button, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the finishClick command and nothing else.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * The book task button; views 3, 4 and 5 are the video, audio and game buttons, and all four
     * are bound the same way.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives the disClick command and takes its visibility from fullVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Shows the GIF whose int comes from overImg.get().
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // dirty flag bits, spread over two longs
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds bits derived only inside executeBindings: 0x1 and 0x2 for the game button's text
     * colour, 0x4 and 0x8 for the book button's. The all-ones start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * The 9 is the size of the bindings array, slots 0 to 8: eight tagged views plus the
     * lay_button view.
     */
    public SignHintDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignHintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local field ids, 0 to 9, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is part of every group mask tested in executeBindings (0xc0c, 0xc11,
                // 0xc20, 0xc82, 0xd40, 0xe00, 0xc00), so the next pass recomputes and writes every
                // view. The second word is cleared because its bits are only ever set during a
                // pass.
                mDirtyFlags = 0x800L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either word being non-zero means a pass is due. Right after construction this
            // returns true because of the 0x800 bit, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.sign_hint.SignHintViewModel) variable);
        }
        else {
            // Any id other than 12 leaves the view model untouched and returns false, telling the
            // caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.sign_hint.SignHintViewModel ViewModel) {
        // The field is set before the flag, so the pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every group mask, like 0x800, so swapping the model re-reads all of
            // its observables and commands and re-registers their listeners.
            mDirtyFlags |= 0x400L;
        }
        // Tells any listeners on this binding that variable 12 changed, then schedules the pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the local id given to updateRegistration in
        // executeBindings: 0 game.get(), 1 book.get(), 2 audio.get(), 3 audio, 4 game, 5 overImg,
        // 6 video.get(), 7 book, 8 video, 9 fullVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameGet((com.lorririx.app.bean.TaskBean) object, fieldId);
            case 1 :
                return onChangeViewModelBookGet((com.lorririx.app.bean.TaskBean) object, fieldId);
            case 2 :
                return onChangeViewModelAudioGet((com.lorririx.app.bean.TaskBean) object, fieldId);
            case 3 :
                return onChangeViewModelAudio((androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean>) object, fieldId);
            case 4 :
                return onChangeViewModelGame((androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean>) object, fieldId);
            case 5 :
                return onChangeViewModelOverImg((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelVideoGet((com.lorririx.app.bean.TaskBean) object, fieldId);
            case 7 :
                return onChangeViewModelBook((androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean>) object, fieldId);
            case 8 :
                return onChangeViewModelVideo((androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean>) object, fieldId);
            case 9 :
                return onChangeViewModelFullVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown local id is ignored, and false means no rebind is requested for it.
        return false;
    }
    private boolean onChangeViewModelGameGet(com.lorririx.app.bean.TaskBean ViewModelGameGet, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1. A change reported under any other
        // property id returns false and leaves the button as it is. The nine handlers below follow
        // the same rule, each setting bit 1 << its local id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookGet(com.lorririx.app.bean.TaskBean ViewModelBookGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioGet(com.lorririx.app.bean.TaskBean ViewModelAudioGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudio(androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean> ViewModelAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGame(androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean> ViewModelGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverImg(androidx.databinding.ObservableInt ViewModelOverImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoGet(com.lorririx.app.bean.TaskBean ViewModelVideoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBook(androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean> ViewModelBook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideo(androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean> ViewModelVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullVisible(androidx.databinding.ObservableInt ViewModelFullVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The flags are copied and zeroed under the lock, so a change that lands while this pass
        // runs sets fresh bits for the next pass instead of being lost. Every bit set later in
        // this method changes only the local copies.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so a setViewModel call made during the pass does not mix two
        // models within one pass.
        com.lorririx.app.model.sign_hint.SignHintViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> disClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> bookClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> finishClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> gameClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> audioClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> videoClick = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean> viewModelAudio = null;
        com.lorririx.app.bean.TaskBean viewModelAudioGet = null;
        boolean viewModelAudioGetIsNull = false;
        androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean> viewModelGame = null;
        com.lorririx.app.bean.TaskBean viewModelGameGet = null;
        boolean viewModelGameGetIsNull = false;
        androidx.databinding.ObservableInt viewModelOverImg = null;
        int viewModelOverImgGet = 0;
        androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean> viewModelBook = null;
        com.lorririx.app.bean.TaskBean viewModelBookGet = null;
        boolean viewModelBookGetIsNull = false;
        androidx.databinding.ObservableField<com.lorririx.app.bean.TaskBean> viewModelVideo = null;
        com.lorririx.app.bean.TaskBean viewModelVideoGet = null;
        boolean viewModelVideoGetIsNull = false;
        androidx.databinding.ObservableInt viewModelFullVisible = null;
        int viewModelFullVisibleGet = 0;
        java.lang.String gameButtonText = null;
        android.graphics.drawable.Drawable gameButtonBackground = null;
        boolean gameButtonEnabled = false;
        int gameButtonTextColor = 0;
        java.lang.String videoButtonText = null;
        android.graphics.drawable.Drawable videoButtonBackground = null;
        boolean videoButtonEnabled = false;
        int videoButtonTextColor = 0;
        java.lang.String bookButtonText = null;
        android.graphics.drawable.Drawable bookButtonBackground = null;
        boolean bookButtonEnabled = false;
        int bookButtonTextColor = 0;
        java.lang.String audioButtonText = null;
        android.graphics.drawable.Drawable audioButtonBackground = null;
        boolean audioButtonEnabled = false;
        int audioButtonTextColor = 0;

        // 0xfff covers bits 0 to 11, the ten field bits plus 0x400 and 0x800. Without any of them,
        // no observable is re-read and only the view writes below could run.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Commands are fetched only when the model changed or all bindings were invalidated,
            // since no observable field carries them. With a null model they stay null and are
            // passed to the views as null.
            if (((dirtyFlags & 0xc00L) != 0) && (viewModel != null)) {
                    // read viewModel.disClick
                disClick = viewModel.getDisClick();
                    // read viewModel.bookClick
                bookClick = viewModel.getBookClick();
                    // read viewModel.finishClick
                finishClick = viewModel.getFinishClick();
                    // read viewModel.gameClick
                gameClick = viewModel.getGameClick();
                    // read viewModel.audioClick
                audioClick = viewModel.getAudioClick();
                    // read viewModel.videoClick
                videoClick = viewModel.getVideoClick();
            }
            // 0xc0c combines audio (0x8) and audio.get() (0x4) with 0xc00. Example: setting the
            // audio field calls onFieldChange(3, …), which sets bit 0x8; here 0x8 & 0xc0c is
            // non-zero, so the audio group is recomputed, while 0x8 & 0xc11 is 0, so the game
            // group is skipped.
            if ((dirtyFlags & 0xc0cL) != 0) {

                    // read viewModel.audio
                viewModelAudio = (viewModel != null) ? viewModel.getAudio() : null;

                // Moves the listener for local id 3 onto the current audio field. This is how a
                // later set() on it reaches onChangeViewModelAudio.
                updateRegistration(3, viewModelAudio);

                    // read viewModel.audio.get()
                viewModelAudioGet = (viewModelAudio != null) ? viewModelAudio.get() : null;

                // Also listens on the TaskBean itself under id 2, so a change inside the bean
                // rebinds the button even while the field keeps the same bean.
                updateRegistration(2, viewModelAudioGet);

                    // read viewModel.audio.get() == null
                viewModelAudioGetIsNull = ((viewModelAudioGet) == (null));
                // A null bean sets only null-branch bits, and a non-null bean sets only the bits
                // in mask 0x104410000000000. So the isReceive block below runs just for a non-null
                // bean, and the null case is handled by the block before the view writes.
                if(viewModelAudioGetIsNull) {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            // Same pattern for the game button: 0x10 for the field and 0x1 for its bean. The null
            // branch also sets 0x2 in the second word, and the non-null branch sets 0x1 there,
            // which selects the text colour.
            if ((dirtyFlags & 0xc11L) != 0) {

                    // read viewModel.game
                viewModelGame = (viewModel != null) ? viewModel.getGame() : null;

                updateRegistration(4, viewModelGame);

                    // read viewModel.game.get()
                viewModelGameGet = (viewModelGame != null) ? viewModelGame.get() : null;

                updateRegistration(0, viewModelGameGet);

                    // read viewModel.game.get() == null
                viewModelGameGetIsNull = ((viewModelGameGet) == (null));
                if(viewModelGameGetIsNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags_1 |= 0x2L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags_1 |= 0x1L;
                }
            }
            // overImg.get() falls back to 0 when the model or the field is null, so setGif
            // receives 0 in that case.
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.overImg
                viewModelOverImg = (viewModel != null) ? viewModel.getOverImg() : null;

                updateRegistration(5, viewModelOverImg);

                    // read viewModel.overImg.get()
                viewModelOverImgGet = (viewModelOverImg != null) ? viewModelOverImg.get() : 0;
            }
            // Book group: field bit 0x80, bean bit 0x2. The non-null branch sets 0x4 in the second
            // word for the book enabled state.
            if ((dirtyFlags & 0xc82L) != 0) {

                    // read viewModel.book
                viewModelBook = (viewModel != null) ? viewModel.getBook() : null;

                updateRegistration(7, viewModelBook);

                    // read viewModel.book.get()
                viewModelBookGet = (viewModelBook != null) ? viewModelBook.get() : null;

                updateRegistration(1, viewModelBookGet);

                    // read viewModel.book.get() == null
                viewModelBookGetIsNull = ((viewModelBookGet) == (null));
                if(viewModelBookGetIsNull) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags_1 |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags_1 |= 0x4L;
                }
            }
            // Video group: field bit 0x100, bean bit 0x40, so the mask is 0xd40.
            if ((dirtyFlags & 0xd40L) != 0) {

                    // read viewModel.video
                viewModelVideo = (viewModel != null) ? viewModel.getVideo() : null;

                updateRegistration(8, viewModelVideo);

                    // read viewModel.video.get()
                viewModelVideoGet = (viewModelVideo != null) ? viewModelVideo.get() : null;

                updateRegistration(6, viewModelVideoGet);

                    // read viewModel.video.get() == null
                viewModelVideoGetIsNull = ((viewModelVideoGet) == (null));
                if(viewModelVideoGetIsNull) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            // fullVisible.get() falls back to 0 when missing, which is View.VISIBLE, so the layout
            // stays shown with no model.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel.fullVisible
                viewModelFullVisible = (viewModel != null) ? viewModel.getFullVisible() : null;

                updateRegistration(9, viewModelFullVisible);

                    // read viewModel.fullVisible.get()
                viewModelFullVisibleGet = (viewModelFullVisible != null) ? viewModelFullVisible.get() : 0;
            }
        }
        // Runs only when the game bean was found non-null on this pass: each tested bit is set
        // only in the non-null branch above. If no group ran, all bits are clear and the block is
        // skipped.
        if ((((dirtyFlags & 0x1000000011000L) != 0) || ((dirtyFlags_1 & 0x1L) != 0))) {

                // read viewModel.game.get().isReceive()
            boolean viewModelGameGetIsReceive = (viewModelGameGet != null) ? viewModelGameGet.isReceive() : false;
            if ((dirtyFlags & 0x1000L) != 0) {
                // Marks which branch was taken in the local copy only. mDirtyFlags was already
                // cleared, so these bits never reach a later pass.
                dirtyFlags |= viewModelGameGetIsReceive ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags_1 & 0x1L) != 0) {
                dirtyFlags |= viewModelGameGetIsReceive ? 0x8000000000L : 0x4000000000L;
            }
            // A received task yields a disabled button. Example: isReceive() true gives enabled
            // false and the shape_task_over background; false gives enabled true and
            // shape_task_receive.
            if ((dirtyFlags & 0x1000000010000L) != 0) {
                    // read !viewModel.game.get().isReceive()
                gameButtonEnabled = !viewModelGameGetIsReceive;
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    dirtyFlags |= gameButtonEnabled ? 0x20000000L : 0x10000000L;
                    gameButtonBackground = gameButtonEnabled
                            ? AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.shape_task_receive)
                            : AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.shape_task_over);
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // Picks one of two fixed labels by isReceive(): the first literal when received,
                // the second when not.
                gameButtonText = ((viewModelGameGetIsReceive) ? ("已完成") : ("领取积分"));
            }
            if ((dirtyFlags_1 & 0x1L) != 0) {
                // Received uses black text and not received uses white. The colour int is resolved
                // through the view, so it follows that view's resources.
                gameButtonTextColor = ((viewModelGameGetIsReceive) ? (getColorFromResource(this.mboundView5, R.color.black)) : (getColorFromResource(this.mboundView5, R.color.white)));
            }
        }
        // Video counterpart of the game block. Its mask holds only video's non-null bits, so a
        // null video bean skips it.
        if ((dirtyFlags & 0x440000000044000L) != 0) {

                // read viewModel.video.get().isReceive()
            boolean viewModelVideoGetIsReceive = (viewModelVideoGet != null) ? viewModelVideoGet.isReceive() : false;
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                dirtyFlags |= viewModelVideoGetIsReceive ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= viewModelVideoGetIsReceive ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                videoButtonText = ((viewModelVideoGetIsReceive) ? ("已完成") : ("领取积分"));
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                videoButtonTextColor = ((viewModelVideoGetIsReceive) ? (getColorFromResource(this.mboundView3, R.color.black)) : (getColorFromResource(this.mboundView3, R.color.white)));
            }
            if ((dirtyFlags & 0x40000000040000L) != 0) {
                    // read !viewModel.video.get().isReceive()
                videoButtonEnabled = !viewModelVideoGetIsReceive;
                if ((dirtyFlags & 0x40000000000000L) != 0) {
                    dirtyFlags |= videoButtonEnabled ? 0x2000000000000000L : 0x1000000000000000L;
                    videoButtonBackground = videoButtonEnabled
                            ? AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.shape_task_receive)
                            : AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.shape_task_over);
                }
            }
        }
        // The book bean's state can also arrive through bit 0x4 of the second word, set when the
        // book bean was non-null.
        if ((((dirtyFlags & 0x100400400000L) != 0) || ((dirtyFlags_1 & 0x4L) != 0))) {

                // read viewModel.book.get().isReceive()
            boolean viewModelBookGetIsReceive = (viewModelBookGet != null) ? viewModelBookGet.isReceive() : false;
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= viewModelBookGetIsReceive ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= viewModelBookGetIsReceive ? 0x20000000000000L : 0x10000000000000L;
            }
            // Enabled is the inverse of isReceive(). The background is loaded only when
            // 0x100000000000 marks the non-null case.
            if ((((dirtyFlags & 0x100000000000L) != 0) || ((dirtyFlags_1 & 0x4L) != 0))) {
                    // read !viewModel.book.get().isReceive()
                bookButtonEnabled = !viewModelBookGetIsReceive;
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= bookButtonEnabled ? 0x200000000L : 0x100000000L;
                    bookButtonBackground = bookButtonEnabled
                            ? AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.shape_task_receive)
                            : AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.shape_task_over);
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                bookButtonTextColor = ((viewModelBookGetIsReceive) ? (getColorFromResource(this.mboundView2, R.color.black)) : (getColorFromResource(this.mboundView2, R.color.white)));
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                bookButtonText = ((viewModelBookGetIsReceive) ? ("已完成") : ("领取积分"));
            }
        }
        // Audio counterpart. It is reached only when bits from the non-null audio branch are set,
        // so viewModelAudioGet cannot be null here.
        if ((dirtyFlags & 0x104410000000000L) != 0) {

                // read viewModel.audio.get().isReceive()
            boolean viewModelAudioGetIsReceive = (viewModelAudioGet != null) ? viewModelAudioGet.isReceive() : false;
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                dirtyFlags |= viewModelAudioGetIsReceive ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= viewModelAudioGetIsReceive ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                audioButtonTextColor = ((viewModelAudioGetIsReceive) ? (getColorFromResource(this.mboundView4, R.color.black)) : (getColorFromResource(this.mboundView4, R.color.white)));
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                audioButtonText = ((viewModelAudioGetIsReceive) ? ("已完成") : ("领取积分"));
            }
            if ((dirtyFlags & 0x4400000000000L) != 0) {
                    // read !viewModel.audio.get().isReceive()
                audioButtonEnabled = !viewModelAudioGetIsReceive;
                if ((dirtyFlags & 0x400000000000L) != 0) {
                    // Only the local copy changes, and Long.MIN_VALUE is bit 63. The background
                    // call passes the resource id chosen by audioButtonEnabled, the same choice
                    // the other buttons make between shape_task_receive and shape_task_over.
                    dirtyFlags |= audioButtonEnabled ? Long.MIN_VALUE : 0x4000000000000000L;
                    audioButtonBackground = AppCompatResources.getDrawable(this.mboundView4.getContext(),
                            audioButtonEnabled ? R.drawable.shape_task_receive : R.drawable.shape_task_over);
                }
            }
        }
        // a missing task shows the "go complete" button
        if ((dirtyFlags & 0xc11L) != 0 && viewModelGameGetIsNull) {
            // Reached when the game group ran and its bean was null. It sets all four button
            // properties, so the view writes below show this fixed label, enabled, on
            // shape_task_sign with white text, rather than the default null, false and 0 values.
            gameButtonText = "去完成";
            gameButtonEnabled = true;
            gameButtonBackground = AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.shape_task_sign);
            gameButtonTextColor = getColorFromResource(this.mboundView5, R.color.white);
        }
        // Same null-bean defaults for the video button, guarded by the video group mask so that a
        // stale false from an unrun group never applies.
        if ((dirtyFlags & 0xd40L) != 0 && viewModelVideoGetIsNull) {
            videoButtonTextColor = getColorFromResource(this.mboundView3, R.color.white);
            videoButtonEnabled = true;
            videoButtonBackground = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.shape_task_sign);
            videoButtonText = "去完成";
        }
        // Same null-bean defaults for the book button.
        if ((dirtyFlags & 0xc82L) != 0 && viewModelBookGetIsNull) {
            bookButtonText = "去完成";
            bookButtonTextColor = getColorFromResource(this.mboundView2, R.color.white);
            bookButtonBackground = AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.shape_task_sign);
            bookButtonEnabled = true;
        }
        // Same null-bean defaults for the audio button.
        if ((dirtyFlags & 0xc0cL) != 0 && viewModelAudioGetIsNull) {
            audioButtonText = "去完成";
            audioButtonBackground = AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.shape_task_sign);
            audioButtonEnabled = true;
            audioButtonTextColor = getColorFromResource(this.mboundView4, R.color.white);
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

            // Commands are rebound only on a model change or a full invalidation. Each view
            // receives the command read from the model through ViewAdapter.onClickCommand, which
            // is null when the model is null.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, finishClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, bookClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, videoClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, audioClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView5, gameClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView6, disClick);
        }
        // Each button is written only when its own group mask matched. Example: a change only to
        // video (bit 0x100) writes view 3 and leaves views 2, 4 and 5 untouched.
        if ((dirtyFlags & 0xc82L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, bookButtonBackground);
            this.mboundView2.setEnabled(bookButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookButtonText);
            this.mboundView2.setTextColor(bookButtonTextColor);
        }
        if ((dirtyFlags & 0xd40L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, videoButtonBackground);
            this.mboundView3.setEnabled(videoButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoButtonText);
            this.mboundView3.setTextColor(videoButtonTextColor);
        }
        if ((dirtyFlags & 0xc0cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, audioButtonBackground);
            this.mboundView4.setEnabled(audioButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, audioButtonText);
            this.mboundView4.setTextColor(audioButtonTextColor);
        }
        if ((dirtyFlags & 0xc11L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, gameButtonBackground);
            this.mboundView5.setEnabled(gameButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gameButtonText);
            this.mboundView5.setTextColor(gameButtonTextColor);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The int goes straight to setVisibility, so the view model must supply a View
            // visibility constant such as VISIBLE, INVISIBLE or GONE.
            this.mboundView6.setVisibility(viewModelFullVisibleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Hands the overImg value to the app's image ViewAdapter.setGif on every overImg
            // change, a model change or a full invalidation.
            com.lorririx.app.binding.image.ViewAdapter.setGif(this.mboundView7, viewModelOverImgGet);
        }
        // batch finished
    }
}
