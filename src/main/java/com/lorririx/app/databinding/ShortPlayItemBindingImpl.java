/*
 * Binds a player view and eight image and text views to a ShortPlayItemViewModel: the play path
 * goes to the player, a volume flag picks an icon, a collect status goes to an image, four strings
 * go to text views, and four click commands go to image views. Setting the view model, or a change
 * in any of its seven observables, sets a bit in mDirtyFlags under the instance lock and asks for
 * a rebind. executeBindings then copies and clears those bits and refreshes only the views whose
 * masks intersect them. The updateRegistration ids used there and the cases of onFieldChange share
 * one numbering, so the two must change together.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.app.R;
import com.lorririx.app.binding.jzvd.ViewAdapter;

/**
 * Keeps the private view references and the dirty-flag bookkeeping; the parent gets the player
 * from slot 1, the layout from slot 11 and the view from slot 10.
 */
public class ShortPlayItemBindingImpl extends ShortPlayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression in executeBindings take the slots after the bound ones:
     * R.id.view gets 10 and R.id.lay_btn gets 11. Together with slots 0 to 9 this makes the 12
     * slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.lay_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 2 to 9 hold the views that executeBindings writes: 2, 3, 4 and 6 get click commands, 3
     * also gets the volume drawable, 4 also gets the collect status, and 5, 7, 8 and 9 get text.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root and fills a 12-slot array. The private constructor then casts
     * each slot to a fixed type, so a layout whose view types or slot order differ from these
     * casts fails here with ClassCastException.
     */
    public ShortPlayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShortPlayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching cases 0 to 6 of onFieldChange
        // and the seven ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (com.lorririx.app.view.MyPlayer2) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Each view's tag is cleared once the view has been taken from the bindings array, since
        // mapBindings no longer needs it to find the view.
        this.jzVideo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll comes last so that the
        // first rebind only runs once every view field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of OR-ing it in. That bit is in every mask tested in executeBindings,
     * so the next pass refreshes all views and any narrower pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings takes its snapshot. The read uses
     * the same lock as every writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted. Its value is cast to ShortPlayItemViewModel, so an object
     * of another type throws ClassCastException, while null is passed on as null. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.short_play.ShortPlayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every mask of executeBindings, so a new view model, or null, makes the next
     * pass re-read all seven observables and all four commands from it. notifyPropertyChanged(12)
     * tells observers of this binding that variable 12 changed.
     */
    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.short_play.ShortPlayItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id given to updateRegistration: 0 playPath, 1 praise, 2
     * collectStatu, 3 description, 4 volumn, 5 share, 6 name. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayPath((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelPraise((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelCollectStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelVolumn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShare((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelName((com.lorririx.module_base.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the seven handlers sets only its own bit, and only when the notification carries
     * field id 0; then it returns true. For any other field id it leaves the flags alone and
     * returns false.
     */
    private boolean onChangeViewModelPlayPath(com.lorririx.module_base.bean.ObservableString ViewModelPlayPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a praise change sets 0x2. In the next pass 0x2 & 0x182 is nonzero and every other
     * mask gives 0, so only praise is re-read and only mboundView5 gets new text.
     */
    private boolean onChangeViewModelPraise(com.lorririx.module_base.bean.ObservableString ViewModelPraise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectStatu(androidx.databinding.ObservableInt ViewModelCollectStatu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.lorririx.module_base.bean.ObservableString ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolumn(androidx.databinding.ObservableBoolean ViewModelVolumn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShare(com.lorririx.module_base.bean.ObservableString ViewModelShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.lorririx.module_base.bean.ObservableString ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, reads values from the view model into
     * locals, and then writes them to views, each block gated by the bits it depends on. A bit set
     * by another thread after the copy stays in mDirtyFlags for the following pass and is not
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. These defaults are what reach the views when the
        // view model or one of its observables is null.
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPlayPathGet = null;
        int viewModelCollectStatuGet = 0;
        com.lorririx.module_base.command.BindingCommand viewModelShareClick = null;
        android.graphics.drawable.Drawable viewModelVolumnIsTrueVolumnGetViewModelVolumnIsFalseAppCompatResourcesGetDrawableMboundView3ContextIdAnimationIconVoiceWhiteCloseViewModelVolumnGet = null;
        com.lorririx.module_base.command.BindingCommand viewModelVolumnClick = null;
        java.lang.String viewModelShareGet = null;
        com.lorririx.module_base.command.BindingCommand viewModelFinishClick = null;
        androidx.databinding.ObservableBoolean viewModelVolumn = null;
        boolean viewModelVolumnIsTrueVolumnGet = false;
        com.lorririx.module_base.bean.ObservableString viewModelPlayPath = null;
        java.lang.String viewModelPraiseGet = null;
        com.lorririx.module_base.command.BindingCommand viewModelCollectClick = null;
        androidx.databinding.ObservableInt viewModelCollectStatu = null;
        com.lorririx.module_base.bean.ObservableString viewModelShare = null;
        com.lorririx.module_base.bean.ObservableString viewModelDescription = null;
        com.lorririx.module_base.bean.ObservableString viewModelName = null;
        com.lorririx.module_base.bean.ObservableString viewModelPraise = null;
        // The field is read once, so every block in this pass uses the same view model even if
        // setViewModel runs in the meantime.
        com.lorririx.app.model.short_play.ShortPlayItemViewModel viewModel = mViewModel;

        // 0x181 combines playPath (0x1), the view model (0x80) and a full refresh (0x100). Each
        // later mask is built the same way from its own observable's bit.
        if ((dirtyFlags & 0x181L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.playPath
                    viewModelPlayPath = viewModel.getPlayPath();
            }
            // The registration runs even when viewModelPlayPath is null. This way the listener on
            // a previous view model's playPath is replaced and not left attached.
            updateRegistration(0, viewModelPlayPath);

            // read viewModelPlayPath
            boolean viewModelPlayPathJavaLangObjectNull = (viewModelPlayPath) == (null);
            if (!viewModelPlayPathJavaLangObjectNull) {
                    // read viewModel.playPath.get()
                    viewModelPlayPathGet = viewModelPlayPath.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
            }
            updateRegistration(6, viewModelName);

            // read viewModelName
            boolean viewModelNameJavaLangObjectNull = (viewModelName) == (null);
            if (!viewModelNameJavaLangObjectNull) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.collectStatu
                    viewModelCollectStatu = viewModel.getCollectStatu();
            }
            // With a null view model or a null collectStatu, viewModelCollectStatuGet stays 0, and
            // that 0 is what setRes receives.
            updateRegistration(2, viewModelCollectStatu);

            // read viewModelCollectStatu
            boolean viewModelCollectStatuJavaLangObjectNull = (viewModelCollectStatu) == (null);
            if (!viewModelCollectStatuJavaLangObjectNull) {
                // read viewModelCollectStatu.get()
                viewModelCollectStatuGet = viewModelCollectStatu.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
            }
            updateRegistration(3, viewModelDescription);

            // read viewModelDescription
            boolean viewModelDescriptionJavaLangObjectNull = (viewModelDescription) == (null);
            if (!viewModelDescriptionJavaLangObjectNull) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.praise
                    viewModelPraise = viewModel.getPraise();
            }
            updateRegistration(1, viewModelPraise);

            // read viewModelPraise
            boolean viewModelPraiseJavaLangObjectNull = (viewModelPraise) == (null);
            if (!viewModelPraiseJavaLangObjectNull) {
                    // read viewModel.praise.get()
                    viewModelPraiseGet = viewModelPraise.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.share
                    viewModelShare = viewModel.getShare();
            }
            updateRegistration(5, viewModelShare);

            // read viewModelShare
            boolean viewModelShareJavaLangObjectNull = (viewModelShare) == (null);
            if (!viewModelShareJavaLangObjectNull) {
                    // read viewModel.share.get()
                    viewModelShareGet = viewModelShare.get();
            }
        }
        // The volume flag only drives the icon of mboundView3. True selects
        // animation_icon_voice_white; false, including a null view model or a null volumn, selects
        // animation_icon_voice_white_close. Both are loaded through AppCompatResources with
        // mboundView3's context.
        if ((dirtyFlags & 0x190L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.volumn
                    viewModelVolumn = viewModel.getVolumn();
            }
            updateRegistration(4, viewModelVolumn);

            // read viewModelVolumn
            boolean viewModelVolumnJavaLangObjectNull = (viewModelVolumn) == (null);
            if (!viewModelVolumnJavaLangObjectNull) {
                    // read viewModel.volumn.get()
                    viewModelVolumnIsTrueVolumnGet = viewModelVolumn.get();
            }

                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= viewModelVolumnIsTrueVolumnGet ? 0x400L : 0x200L;
                }

                    // read viewModel.volumn.get() ? @drawable/animation_icon_voice_white : @drawable/animation_icon_voice_white_close
                    viewModelVolumnIsTrueVolumnGetViewModelVolumnIsFalseAppCompatResourcesGetDrawableMboundView3ContextIdAnimationIconVoiceWhiteCloseViewModelVolumnGet = viewModelVolumnIsTrueVolumnGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.animation_icon_voice_white) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.animation_icon_voice_white_close);
        }
        // The four commands come from plain getters, not observables, so they are read only when
        // the view model itself changes or on a full refresh (mask 0x180). Swapping a command
        // inside the same view model does not rebind it.
        if ((dirtyFlags & 0x180L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.shareClick
                    viewModelShareClick = viewModel.getShareClick();

                    // read viewModel.finishClick
                    viewModelFinishClick = viewModel.getFinishClick();

                    // read viewModel.collectClick
                    viewModelCollectClick = viewModel.getCollectClick();

                    // read viewModel.volumnClick
                    viewModelVolumnClick = viewModel.getVolumnClick();
            }
        }
        // All writes come after all reads. The player gets the playPath string and a null second
        // argument whenever playPath or the view model changes.
        if ((dirtyFlags & 0x181L) != 0) {
            ViewAdapter.set2Up(this.jzVideo, viewModelPlayPathGet, (String) null);
        }
        // Click assignments: mboundView2 gets finish, mboundView3 volume, mboundView4 collect and
        // mboundView6 share. With a null view model each one receives a null command.
        if ((dirtyFlags & 0x180L) != 0) {
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFinishClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelVolumnClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCollectClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelShareClick);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelVolumnIsTrueVolumnGetViewModelVolumnIsFalseAppCompatResourcesGetDrawableMboundView3ContextIdAnimationIconVoiceWhiteCloseViewModelVolumnGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // mboundView4 is written in two places: here with the collect status under mask 0x184,
            // and above with the collect click under 0x180.
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView4, viewModelCollectStatuGet);
        }
        // Each text view refreshes only on its own bit or a view model change: mboundView5 praise,
        // mboundView7 share, mboundView8 name, mboundView9 description. A null string is passed
        // through as null.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPraiseGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelShareGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playPath
        flag 1 (0x2L): viewModel.praise
        flag 2 (0x4L): viewModel.collectStatu
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.volumn
        flag 5 (0x20L): viewModel.share
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !viewModel.volumn.get()
        flag 10 (0x400L): viewModel.volumn.get()
    flag mapping end*/
}
