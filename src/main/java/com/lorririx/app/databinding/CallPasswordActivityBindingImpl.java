/*
 * Binds a password-change screen to a CallPasswordViewModel through Android data binding. The
 * model's mobile text, code, new and confirm passwords, next-click command, login flag and status
 * drive an included toolbar, two text views, three edit texts, a button and two alternating
 * layouts. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites only the
 * views whose bits are set. Text typed into the three edit texts flows back through inverse
 * listeners into the model's setters, so both directions meet at the same string properties.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.app.R;

public class CallPasswordActivityBindingImpl extends CallPasswordActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots cover the root, the views the layout refers to and the included
        // toolbar; the toolbar include sits under slot 0 and its binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_yzm carries an id but no expression, so it is mapped to slot 9 only to be handed to
        // the base class as a field.
        sViewsWithIds.put(R.id.tv_yzm, 9);
    }
    // views
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Copies the code field's current text into viewModel.setCode on every text change. Text
        // typed while no view model is set is not stored anywhere, and is overwritten by the
        // model's code once a model is bound and the edit texts are rebound.
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            //         is viewModel.setCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.lorririx.app.model.call_password.CallPasswordViewModel viewModel = mViewModel;
            // viewModel.setCode((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The watcher is attached on the first full rebind whether or not a model exists, so
            // it can fire while mViewModel is still null.
            if (viewModelJavaLangObjectNull) {




                viewModel.setCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same round trip as the code field, from the new-password edit text into setNewPassword.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            com.lorririx.app.model.call_password.CallPasswordViewModel viewModel = mViewModel;
            // viewModel.setNewPassword((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same round trip again, from the confirm-password edit text into setConfirmPassword.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            //         is viewModel.setConfirmPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            com.lorririx.app.model.call_password.CallPasswordViewModel viewModel = mViewModel;
            // viewModel.setConfirmPassword((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setConfirmPassword(((java.lang.String) callbackArg_0));
            }
        }
    };


    /**
     * mapBindings walks root and fills a ten-element array by slot index, using the layout tags,
     * sIncludes and sViewsWithIds; the private constructor then casts each slot.
     */
    public CallPasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CallPasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields are reserved, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange; slots 1, 4 and 9 become the base class's lay1,
        // lay2 and tv_yzm.
        super(bindingComponent, root, 3
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.LinearLayout) bindings[4]
            ,(android.widget.TextView) bindings[9]
            );
        // Clearing each tag drops the marker mapBindings used to locate the view, leaving the tag
        // free for other uses.
        this.lay1.setTag(null);
        this.lay2.setTag(null);
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[8];
        // Links the toolbar binding as a child so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings contains it, so this one bit
                // stands for all properties; 0x1, 0x2, 0x4 and 0x8 stand for mobile, isLogin,
                // status and the view model itself.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can still have pending work when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.call_password.CallPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.call_password.CallPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects every block that re-reads the model, including the three
            // re-registrations, so replacing the model also moves the observers from the old
            // model's observables to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's bindings follow the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the mobile
        // ObservableString, 1 for isLogin, 2 for status; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(com.lorririx.module_base.bean.ObservableString ViewModelMobile, int fieldId) {
        switch (fieldId) {
            // Field id 0 is how data binding reports a change of the whole observable. It sets the
            // mobile bit, and returning true makes the base class schedule a rebind; other field
            // ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableInt ViewModelIsLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on each rebind pass. It reads the model values the dirty bits call for into locals,
     * then writes the views in separate blocks by mask, and finally runs the toolbar's own
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobile = null;
        com.lorririx.app.model.call_password.CallPasswordViewModel viewModel = mViewModel;
        int viewModelIsLogin = 0;
        int viewModelStatus = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.String> viewModelTxtChangeCommand = null;
        java.lang.String viewModelConfirmPassword = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelNextClick = null;
        java.lang.String viewModelCode = null;
        java.lang.String viewModelNewPassword = null;
        int ViewModelStatusInt01Visibl = 0;
        int ViewModelStatusInt02Visibl = 0;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelIsLogin1 = null;
        com.lorririx.module_base.bean.ObservableString viewModelMobile1 = null;
        androidx.databinding.ObservableInt viewModelStatus1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means mobile, view model or full refresh. Re-registering attaches the listener
            // to the current mobile observable, or detaches it when the model or observable is
            // null; in that case the text view is given null.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile1 = viewModel.getMobile();
                }
                updateRegistration(0, viewModelMobile1);


                if (viewModelMobile1 != null) {
                    // read viewModel.mobile.get()
                    viewModelMobile = viewModelMobile1.get();
                }
            }
            // 0x18 means view model or full refresh only. Code, passwords, commands and the
            // toolbar model are read through plain getters with no observer, so a change made to
            // them inside the model shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.txtChangeCommand
                    viewModelTxtChangeCommand = viewModel.getTxtChangeCommand();
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                    // read viewModel.nextClick
                    viewModelNextClick = viewModel.getNextClick();
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
            }
            // 0x1a means isLogin, view model or full refresh; with no model or observable the
            // value stays 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin1 = viewModel.isLogin();
                }
                updateRegistration(1, viewModelIsLogin1);


                if (viewModelIsLogin1 != null) {
                    // read viewModel.isLogin.get()
                    viewModelIsLogin = viewModelIsLogin1.get();
                }
            }
            // 0x1c means status, view model or full refresh; with no model or observable the
            // status reads as 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus1 = viewModel.getStatus();
                }
                updateRegistration(2, viewModelStatus1);


                if (viewModelStatus1 != null) {
                    // read viewModel.status.get()
                    viewModelStatus = viewModelStatus1.get();
                }


                // read viewModel.status.get() == 1
                boolean viewModelStatusInt01 = (viewModelStatus) == (1);
                // read viewModel.status.get() == 0
                boolean viewModelStatusInt02 = (viewModelStatus) == (0);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelStatusInt01) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelStatusInt02) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
                ViewModelStatusInt01Visibl = ((viewModelStatusInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.status.get() == 0 ? View.VISIBLE : View.GONE
                ViewModelStatusInt02Visibl = ((viewModelStatusInt02) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Status 0 shows lay1 and hides lay2, status 1 shows lay2 and hides lay1, and any other
        // value, for example 2, hides both.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.lay1.setVisibility(ViewModelStatusInt02Visibl);
            this.lay2.setVisibility(ViewModelStatusInt01Visibl);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The toolbar model, the three texts and the commands are rewritten every time the
            // model is replaced, and the three edit texts all get the same text-change command.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCode);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, viewModelTxtChangeCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNewPassword);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView5, viewModelTxtChangeCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelConfirmPassword);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView6, viewModelTxtChangeCommand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelNextClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMobile);
        }
        // Watchers are attached only on a full refresh, not per model, because the inverse
        // listeners read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // The login flag is passed as a plain int to the module's background adapter for the
        // button.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.setBackground(this.mboundView7, viewModelIsLogin);
        }
        // The toolbar binds last, after its view model has been handed over above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.isLogin
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.status.get() == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.status.get() == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
