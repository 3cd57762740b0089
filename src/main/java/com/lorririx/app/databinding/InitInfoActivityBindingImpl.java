/*
 * Binds a form with avatar, sex, name, date, location and login controls to an InitInfoViewModel:
 * it finds the layout's views once, writes view-model values into them, and sends clicks and text
 * edits back to the view model. All pending work is kept in one bit mask, mDirtyFlags, guarded by
 * this object's lock. setViewModel, invalidateAll and the change handlers for the nine registered
 * observables add bits to it. executeBindings takes and clears the mask, reads only the values
 * whose group is dirty, and updates only the matching views. Click wrappers made in the
 * constructor all lead to _internalCallbackOnClick, which switches on a source id, and an inverse
 * text listener copies the EditText's text into the view model's name.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;
import com.lorririx.app.model.init_info.InitInfoViewModel;

/**
 * The concrete binding for one layout. page1, page2, tvLogin and mViewModel are not declared here,
 * so they come from the superclass, which also receives the two icon views through its
 * constructor; this class reads and writes them directly.
 */
public class InitInfoActivityBindingImpl extends InitInfoActivityBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped to slots 43 and 44, just
        // past the 0 to 42 range used by bound views; that is why mapBindings is asked for 45
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon1, 43);
        sViewsWithIds.put(R.id.iv_icon2, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking this image reaches startMain on the view model through source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * This image is wired to the view model's delClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * This view shows the view model's time text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * This view shows the province label and the city label joined by a single space.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * First of eight avatar choices. Each RelativeLayout at 17, 20, 23 and so on up to 38 holds an
     * ImageView that shows heardN and a second ImageView that is VISIBLE only while img equals
     * that heardN.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    /**
     * Main avatar image; two adapters write it, setCircleImg from img and setCircle from the file
     * key and the error image.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView30;
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView32;
    @NonNull
    private final android.widget.ImageView mboundView33;
    @NonNull
    private final android.widget.ImageView mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView35;
    @NonNull
    private final android.widget.ImageView mboundView36;
    @NonNull
    private final android.widget.ImageView mboundView37;
    @NonNull
    private final android.widget.RelativeLayout mboundView38;
    @NonNull
    private final android.widget.ImageView mboundView39;
    @NonNull
    private final android.widget.ImageView mboundView40;
    @NonNull
    private final android.widget.RelativeLayout mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    /**
     * mboundView5 and mboundView6 are clicked to choose sex 0 and 1; mboundView7 and mboundView8
     * show which value sexSelect currently holds.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Two-way name field: the view model's name comes in through setText, and user edits go back
     * out through mboundView9androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each click wrapper carries a source id equal to its field number minus 13, so mCallback14
     * has id 1 and mCallback24 has id 11. The fields are final and built once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    // InverseBindingListeners for bindings
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once executeBindings has installed the watcher; it reads the
        // EditText's current text as a String and passes it to setName.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            InitInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel was copied into a local once, so the null check and the call use the same
            // object even if setViewModel runs meanwhile; with no view model the edited text is
            // not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point for a layout root: mapBindings walks the views under root and returns a
     * slot array, filled from binding tags and from the ids in sViewsWithIds, that the private
     * constructor then unpacks.
     */
    public InitInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the slot count: slots 0 to 42 for bound views plus the two id-only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in that slot, or construction fails with a
     * ClassCastException.
     */
    private InitInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can register, matching local field
        // ids 0 to 8 in onFieldChange and updateRegistration. Slots 4, 15 and 16 are the only ones
        // between 0 and 42 not kept in an mboundView field; they go to the superclass along with
        // slots 43 and 44.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is cleared after lookup, so the tag that located it during
        // mapBindings does not stay on the view; page1, page2 and tvLogin are cleared the same way
        // below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.RelativeLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.RelativeLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.RelativeLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.ImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.RelativeLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.page1.setTag(null);
        this.page2.setTag(null);
        this.tvLogin.setTag(null);
        // Links this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.lorririx.app.generated.callback.OnClickListener(this, 2);
        // The wrappers are built after every view field is set and before invalidateAll, so the
        // first executeBindings pass can attach them; ids 1 to 11 match the cases in
        // _internalCallbackOnClick.
        mCallback23 = new com.lorririx.app.generated.callback.OnClickListener(this, 10);
        mCallback19 = new com.lorririx.app.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.lorririx.app.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.lorririx.app.generated.callback.OnClickListener(this, 11);
        mCallback17 = new com.lorririx.app.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.lorririx.app.generated.callback.OnClickListener(this, 8);
        mCallback20 = new com.lorririx.app.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.lorririx.app.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.lorririx.app.generated.callback.OnClickListener(this, 9);
        mCallback18 = new com.lorririx.app.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x400 bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Bit 0x400 is part of every mask tested in executeBindings (0x600, 0x601, 0x602, 0x604,
     * 0x610, 0x640, 0x688, 0x720). It is also the only bit that attaches click listeners and the
     * text watcher, so this one bit forces a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x400 already covers every group; any
                // field bits that were pending are dropped as redundant.
                mDirtyFlags = 0x400L;
        }
        // Only schedules executeBindings; calls made before that pass runs just add more bits to
        // the same mask.
        requestRebind();
    }

    /**
     * Reports pending work for this binding only; there are no included child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, even a single observable change such as 0x4 from
            // time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 12 is the only id this binding accepts. Any other id leaves all state untouched
     * and returns false, so the caller can tell the value was not used. A non-null value that is
     * not an InitInfoViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (12 == variableId) {
            setViewModel((InitInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. executeBindings then calls no getters, unregisters every observable slot,
     * and falls back to null strings and zero ints.
     */
    @Override
    public void setViewModel(@Nullable InitInfoViewModel ViewModel) {
        // The field is written outside the lock; executeBindings and the click and text paths each
        // copy it into a local once before using it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every group mask, so a new view model refreshes all value bindings.
            // It does not reattach listeners, which depend on 0x400 alone.
            mDirtyFlags |= 0x200L;
        }
        // Tells this binding's own observers that property 12 changed, then schedules the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called for changes on observables registered through updateRegistration; localFieldId is the
     * slot given there. Slot 0 is img, 1 sexSelect, 2 time, 3 provincial, 4 isLogin, 5 file, 6
     * page, 7 city and 8 errorImg. The bit each one sets is 1 shifted left by its slot, so city in
     * slot 7 sets 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSexSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTime((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelProvincial((androidx.databinding.ObservableField<com.lorririx.app.bean.CityBean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFile((androidx.databinding.ObservableField<com.lorririx.app.bean.FileBean>) object, fieldId);
            case 6 :
                return onChangeViewModelPage((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<com.lorririx.app.bean.CityBean>) object, fieldId);
            case 8 :
                return onChangeViewModelErrorImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change and sets no bit.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks img dirty; a change reported under any
     * other field id returns false and leaves the mask unchanged.
     */
    private boolean onChangeViewModelImg(androidx.databinding.ObservableInt ViewModelImg, int fieldId) {
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * sexSelect sets 0x2, which drives the two sex indicators.
     */
    private boolean onChangeViewModelSexSelect(androidx.databinding.ObservableInt ViewModelSexSelect, int fieldId) {
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * time is an ObservableString from module_base; like the other observables it is tracked only
     * for BR._all.
     */
    private boolean onChangeViewModelTime(com.lorririx.module_base.bean.ObservableString ViewModelTime, int fieldId) {
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Province and city have separate bits, 0x8 and 0x80, but both feed the one location text, so
     * a change to either re-reads both.
     */
    private boolean onChangeViewModelProvincial(androidx.databinding.ObservableField<com.lorririx.app.bean.CityBean> ViewModelProvincial, int fieldId) {
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLogin sets 0x10, which drives only the login view's background.
     */
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableInt ViewModelIsLogin, int fieldId) {
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * file (0x20) and errorImg (0x100) share the 0x720 group because both feed one setCircle call.
     */
    private boolean onChangeViewModelFile(androidx.databinding.ObservableField<com.lorririx.app.bean.FileBean> ViewModelFile, int fieldId) {
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * page sets 0x40, which switches page1 and page2.
     */
    private boolean onChangeViewModelPage(androidx.databinding.ObservableInt ViewModelPage, int fieldId) {
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<com.lorririx.app.bean.CityBean> ViewModelCity, int fieldId) {
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorImg(androidx.databinding.ObservableInt ViewModelErrorImg, int fieldId) {
        if (fieldId == com.lorririx.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the dirty mask into view updates. Each group of reads runs only when its mask matches,
     * and each write block at the end uses the same mask. Locals start as null, 0 or false, so a
     * missing view model or observable yields those defaults.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while this pass
        // runs sets a new bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs at the same time.
        com.lorririx.app.model.init_info.InitInfoViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelLocationClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelDateClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelDelClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelLoginClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelSelectAvatar = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelImgSelectClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelAvatarClick = null;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableInt viewModelImg = null;
        int viewModelImgGet = 0;
        int viewModelHeard1 = 0;
        int viewModelHeard2 = 0;
        int viewModelHeard3 = 0;
        int viewModelHeard4 = 0;
        int viewModelHeard5 = 0;
        int viewModelHeard6 = 0;
        int viewModelHeard7 = 0;
        int viewModelHeard8 = 0;
        boolean viewModelImgGetViewModelHeard1 = false;
        boolean viewModelImgGetViewModelHeard2 = false;
        boolean viewModelImgGetViewModelHeard3 = false;
        boolean viewModelImgGetViewModelHeard4 = false;
        boolean viewModelImgGetViewModelHeard5 = false;
        boolean viewModelImgGetViewModelHeard6 = false;
        boolean viewModelImgGetViewModelHeard7 = false;
        boolean viewModelImgGetViewModelHeard8 = false;
        int viewModelImgGetViewModelHeard1ViewVISIBLEViewGONE = 0;
        int viewModelImgGetViewModelHeard2ViewVISIBLEViewGONE = 0;
        int viewModelImgGetViewModelHeard3ViewVISIBLEViewGONE = 0;
        int viewModelImgGetViewModelHeard4ViewVISIBLEViewGONE = 0;
        int viewModelImgGetViewModelHeard5ViewVISIBLEViewGONE = 0;
        int viewModelImgGetViewModelHeard6ViewVISIBLEViewGONE = 0;
        int viewModelImgGetViewModelHeard7ViewVISIBLEViewGONE = 0;
        int viewModelImgGetViewModelHeard8ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelSexSelect = null;
        int viewModelSexSelectGet = 0;
        boolean viewModelSexSelectGetInt0 = false;
        boolean viewModelSexSelectGetInt1 = false;
        int viewModelSexSelectGetInt0ViewVISIBLEViewGONE = 0;
        int viewModelSexSelectGetInt1ViewVISIBLEViewGONE = 0;
        com.lorririx.module_base.bean.ObservableString viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.CityBean> viewModelProvincial = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.CityBean> viewModelCity = null;
        com.lorririx.app.bean.CityBean viewModelProvincialGet = null;
        com.lorririx.app.bean.CityBean viewModelCityGet = null;
        java.lang.String viewModelProvincialGetLabel = null;
        java.lang.String viewModelCityGetLabel = null;
        java.lang.String viewModelProvincialGetLabelJavaLangString = null;
        java.lang.String viewModelProvincialGetLabelJavaLangStringViewModelCityGetLabel = null;
        androidx.databinding.ObservableInt viewModelIsLogin = null;
        int viewModelIsLoginGet = 0;
        androidx.databinding.ObservableField<com.lorririx.app.bean.FileBean> viewModelFile = null;
        com.lorririx.app.bean.FileBean viewModelFileGet = null;
        java.lang.String viewModelFileGetFkey = null;
        androidx.databinding.ObservableInt viewModelErrorImg = null;
        int viewModelErrorImgGet = 0;
        androidx.databinding.ObservableInt viewModelPage = null;
        int viewModelPageGet = 0;
        boolean viewModelPageGetInt0 = false;
        boolean viewModelPageGetInt1 = false;
        int viewModelPageGetInt0ViewVISIBLEViewGONE = 0;
        int viewModelPageGetInt1ViewVISIBLEViewGONE = 0;

        // 0x7ff covers bits 0x1 through 0x400, and every later mask lies inside it, so an empty
        // mask makes the whole pass do nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // The commands and the name come from plain getters, not observables. They are
                // re-read only when the view model is replaced (0x200) or everything is
                // invalidated (0x400), so a change to the name inside the view model is not seen
                // until one of those bits is set.
                if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationClick
                        viewModelLocationClick = viewModel.getLocationClick();
                        // read viewModel.dateClick
                        viewModelDateClick = viewModel.getDateClick();
                        // read viewModel.delClick
                        viewModelDelClick = viewModel.getDelClick();
                        // read viewModel.loginClick
                        viewModelLoginClick = viewModel.getLoginClick();
                        // read viewModel.selectAvatar
                        viewModelSelectAvatar = viewModel.getSelectAvatar();
                        // read viewModel.imgSelectClick
                        viewModelImgSelectClick = viewModel.getImgSelectClick();
                        // read viewModel.avatarClick
                        viewModelAvatarClick = viewModel.getAvatarClick();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                }
                // The avatar group runs on img (0x1) or on the shared bits; the eight heardN
                // values are plain ints read together with the img observable.
                if ((dirtyFlags & 0x601L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.heard5
                        viewModelHeard5 = viewModel.getHeard5();
                        // read viewModel.img
                        viewModelImg = viewModel.getImg();
                        // read viewModel.heard7
                        viewModelHeard7 = viewModel.getHeard7();
                        // read viewModel.heard1
                        viewModelHeard1 = viewModel.getHeard1();
                        // read viewModel.heard3
                        viewModelHeard3 = viewModel.getHeard3();
                        // read viewModel.heard6
                        viewModelHeard6 = viewModel.getHeard6();
                        // read viewModel.heard8
                        viewModelHeard8 = viewModel.getHeard8();
                        // read viewModel.heard2
                        viewModelHeard2 = viewModel.getHeard2();
                        // read viewModel.heard4
                        viewModelHeard4 = viewModel.getHeard4();
                    }
                    // Slot 0 now tracks whatever img returned; passing null, as happens with no
                    // view model, drops any earlier registration.
                    updateRegistration(0, viewModelImg);


                    // Without an img observable the selected value stays 0.
                    if (viewModelImg != null) {
                        // read viewModel.img.get()
                        viewModelImgGet = viewModelImg.get();
                    }


                    // read (viewModel.img.get()) == (viewModel.heardN)
                    viewModelImgGetViewModelHeard1 = (viewModelImgGet) == (viewModelHeard1);
                    // Each heardN is compared with the selected value. With no view model all nine
                    // ints are 0, so all eight comparisons are true and every marker becomes
                    // VISIBLE. With img at 3 and heard1 to heard8 equal to 1 to 8, only the third
                    // marker shows.
                    viewModelImgGetViewModelHeard2 = (viewModelImgGet) == (viewModelHeard2);
                    viewModelImgGetViewModelHeard7 = (viewModelImgGet) == (viewModelHeard7);
                    viewModelImgGetViewModelHeard8 = (viewModelImgGet) == (viewModelHeard8);
                    viewModelImgGetViewModelHeard5 = (viewModelImgGet) == (viewModelHeard5);
                    viewModelImgGetViewModelHeard6 = (viewModelImgGet) == (viewModelHeard6);
                    viewModelImgGetViewModelHeard3 = (viewModelImgGet) == (viewModelHeard3);
                    viewModelImgGetViewModelHeard4 = (viewModelImgGet) == (viewModelHeard4);
                    // The local copy records each outcome as one bit of a pair, for example
                    // 0x10000 when heard1 matches and 0x8000 when it does not; mDirtyFlags is not
                    // touched here.
                    if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModelImgGetViewModelHeard1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModelImgGetViewModelHeard2) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModelImgGetViewModelHeard7) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModelImgGetViewModelHeard8) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModelImgGetViewModelHeard5) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModelImgGetViewModelHeard6) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModelImgGetViewModelHeard3) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModelImgGetViewModelHeard4) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // read (viewModel.img.get()) == (viewModel.heardN) ? View.VISIBLE : View.GONE
                    viewModelImgGetViewModelHeard1ViewVISIBLEViewGONE = ((viewModelImgGetViewModelHeard1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // A match gives VISIBLE and anything else gives GONE, so unselected markers
                    // take no layout space.
                    viewModelImgGetViewModelHeard2ViewVISIBLEViewGONE = ((viewModelImgGetViewModelHeard2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelImgGetViewModelHeard7ViewVISIBLEViewGONE = ((viewModelImgGetViewModelHeard7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelImgGetViewModelHeard8ViewVISIBLEViewGONE = ((viewModelImgGetViewModelHeard8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelImgGetViewModelHeard5ViewVISIBLEViewGONE = ((viewModelImgGetViewModelHeard5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelImgGetViewModelHeard6ViewVISIBLEViewGONE = ((viewModelImgGetViewModelHeard6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelImgGetViewModelHeard3ViewVISIBLEViewGONE = ((viewModelImgGetViewModelHeard3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelImgGetViewModelHeard4ViewVISIBLEViewGONE = ((viewModelImgGetViewModelHeard4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The sex indicators are VISIBLE for 0 and for 1 respectively. Any other value,
                // such as 2, hides both, and with no view model the value defaults to 0, so the
                // first indicator shows.
                if ((dirtyFlags & 0x602L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sexSelect
                        viewModelSexSelect = viewModel.getSexSelect();
                    }
                    updateRegistration(1, viewModelSexSelect);


                    if (viewModelSexSelect != null) {
                        // read viewModel.sexSelect.get()
                        viewModelSexSelectGet = viewModelSexSelect.get();
                    }


                    // read (viewModel.sexSelect.get()) == (1)
                    viewModelSexSelectGetInt1 = (viewModelSexSelectGet) == (1);
                    // read (viewModel.sexSelect.get()) == (0)
                    viewModelSexSelectGetInt0 = (viewModelSexSelectGet) == (0);
                    // The pairs 0x40000 and 0x20000, and 0x40000000 and 0x20000000, record the two
                    // comparisons in the local mask only.
                    if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModelSexSelectGetInt1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModelSexSelectGetInt0) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                    // read (viewModel.sexSelect.get()) == (1) ? View.VISIBLE : View.GONE
                    viewModelSexSelectGetInt1ViewVISIBLEViewGONE = ((viewModelSexSelectGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.sexSelect.get()) == (0) ? View.VISIBLE : View.GONE
                    viewModelSexSelectGetInt0ViewVISIBLEViewGONE = ((viewModelSexSelectGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The time text is read through slot 2; a null observable leaves the text null.
                if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
                }
                // 0x688 joins province (0x8) and city (0x80) with the shared bits, so both labels
                // are rebuilt whenever either one changes.
                if ((dirtyFlags & 0x688L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.provincial
                        viewModelProvincial = viewModel.getProvincial();
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    // Both observables are registered again on each run of this group, so a view
                    // model that hands out a new ObservableField is followed.
                    updateRegistration(3, viewModelProvincial);
                    updateRegistration(7, viewModelCity);


                    if (viewModelProvincial != null) {
                        // read viewModel.provincial.get()
                        viewModelProvincialGet = viewModelProvincial.get();
                    }
                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }


                    // Labels are read only from non-null beans. The text is built as province
                    // label, a space, then city label, so labels A and B give A B.
                    if (viewModelProvincialGet != null) {
                        // read viewModel.provincial.get().getLabel()
                        viewModelProvincialGetLabel = viewModelProvincialGet.getLabel();
                    }
                    if (viewModelCityGet != null) {
                        // read viewModel.city.get().getLabel()
                        viewModelCityGetLabel = viewModelCityGet.getLabel();
                    }


                    // read viewModel.provincial.get().getLabel() + " "
                    viewModelProvincialGetLabelJavaLangString = viewModelProvincialGetLabel + " ";


                    // read (viewModel.provincial.get().getLabel() + " ") + (viewModel.city.get().getLabel())
                    viewModelProvincialGetLabelJavaLangStringViewModelCityGetLabel = (viewModelProvincialGetLabelJavaLangString) + (viewModelCityGetLabel);
                }
                // isLogin is an int observable in slot 4; its value goes straight to the login
                // view's background adapter and defaults to 0.
                if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin();
                    }
                    updateRegistration(4, viewModelIsLogin);


                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }
                }
                // The file key stays null when there is no file bean, and the error image value
                // defaults to 0 when there is no errorImg observable.
                if ((dirtyFlags & 0x720L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.file
                        viewModelFile = viewModel.getFile();
                        // read viewModel.errorImg
                        viewModelErrorImg = viewModel.getErrorImg();
                    }
                    // Slots 5 and 8 are registered together because one group reads both.
                    updateRegistration(5, viewModelFile);
                    updateRegistration(8, viewModelErrorImg);


                    if (viewModelFile != null) {
                        // read viewModel.file.get()
                        viewModelFileGet = viewModelFile.get();
                    }
                    if (viewModelErrorImg != null) {
                        // read viewModel.errorImg.get()
                        viewModelErrorImgGet = viewModelErrorImg.get();
                    }


                    if (viewModelFileGet != null) {
                        // read viewModel.file.get().getFkey()
                        viewModelFileGetFkey = viewModelFileGet.getFkey();
                    }
                }
                // page1 is VISIBLE for 0 and page2 for 1. Any other value hides both, and with no
                // view model the value is 0, so page1 shows.
                if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.page
                        viewModelPage = viewModel.getPage();
                    }
                    updateRegistration(6, viewModelPage);


                    if (viewModelPage != null) {
                        // read viewModel.page.get()
                        viewModelPageGet = viewModelPage.get();
                    }


                    // read (viewModel.page.get()) == (0)
                    viewModelPageGetInt0 = (viewModelPageGet) == (0);
                    // read (viewModel.page.get()) == (1)
                    viewModelPageGetInt1 = (viewModelPageGet) == (1);
                    // The pairs 0x100000 and 0x80000, and 0x4000 and 0x2000, record the page
                    // comparisons in the local mask only.
                    if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModelPageGetInt0) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModelPageGetInt1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read (viewModel.page.get()) == (1) ? View.VISIBLE : View.GONE
                    viewModelPageGetInt1ViewVISIBLEViewGONE = ((viewModelPageGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.page.get()) == (0) ? View.VISIBLE : View.GONE
                    viewModelPageGetInt0ViewVISIBLEViewGONE = ((viewModelPageGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners are attached only under 0x400. The wrappers are fixed and lead to
            // _internalCallbackOnClick, which reads mViewModel at click time, so replacing the
            // view model does not require attaching them again.
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView17.setOnClickListener(mCallback17);
            this.mboundView20.setOnClickListener(mCallback18);
            this.mboundView23.setOnClickListener(mCallback19);
            this.mboundView26.setOnClickListener(mCallback20);
            this.mboundView29.setOnClickListener(mCallback21);
            this.mboundView32.setOnClickListener(mCallback22);
            this.mboundView35.setOnClickListener(mCallback23);
            this.mboundView38.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
            // Installs only the after-change hook that feeds the inverse listener; the three null
            // arguments mean no before-change, on-change or after-change callbacks are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Writes for the plain-getter group: commands go to mboundView10, 11, 13, 2, 41, 42 and
        // tvLogin, the eight heardN values go to the circular avatar images, and the name goes to
        // the EditText.
        if ((dirtyFlags & 0x600L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelDelClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelDateClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelLocationClick);
            // The eight avatar images, at 18, 21 and so on up to 39, get heard1 to heard8 in
            // order.
            com.lorririx.app.binding.image.ViewAdapter.setCircular(this.mboundView18, viewModelHeard1);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAvatarClick);
            com.lorririx.app.binding.image.ViewAdapter.setCircular(this.mboundView21, viewModelHeard2);
            com.lorririx.app.binding.image.ViewAdapter.setCircular(this.mboundView24, viewModelHeard3);
            com.lorririx.app.binding.image.ViewAdapter.setCircular(this.mboundView27, viewModelHeard4);
            com.lorririx.app.binding.image.ViewAdapter.setCircular(this.mboundView30, viewModelHeard5);
            com.lorririx.app.binding.image.ViewAdapter.setCircular(this.mboundView33, viewModelHeard6);
            com.lorririx.app.binding.image.ViewAdapter.setCircular(this.mboundView36, viewModelHeard7);
            com.lorririx.app.binding.image.ViewAdapter.setCircular(this.mboundView39, viewModelHeard8);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView41, viewModelSelectAvatar);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView42, viewModelImgSelectClick);
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // writing back a name the inverse listener just stored does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelName);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelLoginClick);
        }
        // The time text follows bit 0x4 or the shared bits.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTimeGet);
        }
        // The location text follows province, city or the shared bits.
        if ((dirtyFlags & 0x688L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelProvincialGetLabelJavaLangStringViewModelCityGetLabel);
        }
        // The eight marker visibilities and setCircleImg share the img group.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView19.setVisibility(viewModelImgGetViewModelHeard1ViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(viewModelImgGetViewModelHeard2ViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(viewModelImgGetViewModelHeard3ViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(viewModelImgGetViewModelHeard4ViewVISIBLEViewGONE);
            // mboundView3 is written here by setCircleImg and again in the next block by
            // setCircle; when both groups are dirty, as on a full rebind, setCircle runs last.
            com.lorririx.app.binding.image.ViewAdapter.setCircleImg(this.mboundView3, viewModelImgGet);
            this.mboundView31.setVisibility(viewModelImgGetViewModelHeard5ViewVISIBLEViewGONE);
            this.mboundView34.setVisibility(viewModelImgGetViewModelHeard6ViewVISIBLEViewGONE);
            this.mboundView37.setVisibility(viewModelImgGetViewModelHeard7ViewVISIBLEViewGONE);
            this.mboundView40.setVisibility(viewModelImgGetViewModelHeard8ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x720L) != 0) {

            // The file key may be null here, for example with no view model or no file bean; the
            // adapter also receives the error image value.
            com.lorririx.app.binding.image.ViewAdapter.setCircle(this.mboundView3, viewModelFileGetFkey, viewModelErrorImgGet);
        }
        // The first indicator is mboundView7 for sex 0 and the second is mboundView8 for sex 1.
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView7.setVisibility(viewModelSexSelectGetInt0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelSexSelectGetInt1ViewVISIBLEViewGONE);
        }
        // At most one page can be VISIBLE, because the value cannot equal both 0 and 1.
        if ((dirtyFlags & 0x640L) != 0) {

            this.page1.setVisibility(viewModelPageGetInt0ViewVISIBLEViewGONE);
            this.page2.setVisibility(viewModelPageGetInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The login view's background follows the isLogin value whenever slot 4 or the shared
            // bits change.
            com.lorririx.module_base.binding.view.ViewAdapter.setBackground(this.tvLogin, viewModelIsLoginGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorririx.app.model.init_info.InitInfoViewModel viewModel = mViewModel;



        // Maps each source id from the click wrappers to a view-model call. Id 1 calls startMain,
        // ids 2 and 3 call sexClick with 0 and 1, and ids 4 to 11 call selectAvatar with 1 to 8,
        // so the containers mboundView17 through mboundView38 pass 1 through 8 in order. A click
        // with no view model does nothing, and the clicked view is not used.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the image at mboundView1.
                    viewModel.startMain();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView5.
                    viewModel.sexClick(((int) 0));
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView6.
                    viewModel.sexClick(((int) 1));
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView17, the first avatar container, whose image shows
                    // heard1.
                    viewModel.selectAvatar(((int) 1));
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView20, the second container, whose image shows heard2.
                    viewModel.selectAvatar(((int) 2));
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectAvatar(((int) 3));
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectAvatar(((int) 4));
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectAvatar(((int) 5));
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectAvatar(((int) 6));
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectAvatar(((int) 7));
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView38, the last container, whose image shows heard8.
                    viewModel.selectAvatar(((int) 8));
                }
                break;
            }
        }
    }
}
