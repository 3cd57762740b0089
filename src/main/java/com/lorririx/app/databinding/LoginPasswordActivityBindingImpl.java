/*
 * Binds the login-by-password screen to a LoginPasswordViewModel through a bit mask of pending
 * changes. Each change source sets one bit: invalidateAll sets 0x10, setViewModel sets 0x8, and
 * onFieldChange sets 0x1, 0x2 or 0x4 when the isLogin, isShowPassword or showPasswordIcon
 * observable fires. executeBindings takes and clears the mask under the lock, then pushes only the
 * view model values whose mask matches to the views. The two InverseBindingListener fields carry
 * edits in the phone and password EditTexts back into the view model, and they are attached only
 * on the first pass after invalidateAll.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class LoginPasswordActivityBindingImpl extends LoginPasswordActivityBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that have no binding
        // expression. Slots 13 to 15 sit above the slots of views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_yzm, 13);
        sViewsWithIds.put(R.id.iv_icon1, 14);
        sViewsWithIds.put(R.id.iv_icon2, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Two-way listener for the phone EditText (slot 2). It reads the current text and writes it to
     * viewModel.setPhone. If no view model is set, the edit is dropped.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String mboundView2androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorririx.app.model.login_password.LoginPasswordViewModel viewModel = mViewModel;

            // The field is read once into a local, so a concurrent setViewModel cannot turn it
            // null between the check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPhone(((java.lang.String)mboundView2androidTextAttrChanged));
            }
        }
    };
    /**
     * Same as the phone listener, but for the password EditText (slot 3), writing to
     * viewModel.setPassword.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String mboundView3androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorririx.app.model.login_password.LoginPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(((java.lang.String)mboundView3androidTextAttrChanged));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * 16 is the size of the bindings array, slots 0 to 15, so it must cover the highest index in
     * sViewsWithIds (15) and in the layout.
     */
    public LoginPasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginPasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange (0 to
        // 2). The views at slots 14, 15, 4, 13, 5 and 6 are passed in that order to the base
        // class's named fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to find the view.
        this.ivShow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRepassword.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind, which also attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. One bit is enough, because every mask tested in
                // executeBindings includes 0x10, so every block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one from a field change, means executeBindings has work left.
            if (mDirtyFlags != 0) {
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
            setViewModel((com.lorririx.app.model.login_password.LoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.login_password.LoginPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except 0x10, so a new view model re-reads all its values and
            // rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the viewModel property (id 12) before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true result marks the binding
        // dirty and leads to a rebind, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowPasswordIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableInt ViewModelIsLogin, int fieldId) {
        // Only whole-object changes (fieldId 0) mark the view dirty. Any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPassword(androidx.databinding.ObservableBoolean ViewModelIsShowPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPasswordIcon(androidx.databinding.ObservableInt ViewModelShowPasswordIcon, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving during the pass sets fresh
        // bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isLoginGet = 0;
        androidx.databinding.ObservableInt isLogin = null;
        androidx.databinding.ObservableBoolean isShowPassword = null;
        int showPasswordIconGet = 0;
        boolean isShowPasswordGet = false;
        androidx.databinding.ObservableInt showPasswordIcon = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.String> txtChangeCommand = null;
        java.lang.String viewModelPhone = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Boolean> agreeCommand = null;
        com.lorririx.app.model.login_password.LoginPasswordViewModel viewModel = mViewModel;
        int viewModelGetImg = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelUserAgreementClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelAgreementClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelShowPassowrdClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelFinishClick = null;
        java.lang.String viewModelPassword = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelRepasswordClick = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelLoginClick = null;

        // 0x1f is the union of all bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is isLogin, viewModel or init. For example, if only isShowPassword changed
                // (0x2), this test and the 0x1c test fail and only the 0x1a block runs.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLogin
                            isLogin = viewModel.isLogin();
                        }
                        // Rebinding slot 0 to the current observable moves the change listener
                        // there. A null view model passes null, which drops the registration.
                        updateRegistration(0, isLogin);

                        if (isLogin != null) {
                            // read viewModel.isLogin.get()
                            isLoginGet = isLogin.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowPassword
                            isShowPassword = viewModel.isShowPassword();
                        }
                        updateRegistration(1, isShowPassword);

                        if (isShowPassword != null) {
                            // read viewModel.isShowPassword.get()
                            isShowPasswordGet = isShowPassword.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showPasswordIcon
                            showPasswordIcon = viewModel.getShowPasswordIcon();
                        }
                        updateRegistration(2, showPasswordIcon);

                        if (showPasswordIcon != null) {
                            // read viewModel.showPasswordIcon.get()
                            showPasswordIconGet = showPasswordIcon.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.txtChangeCommand
                    txtChangeCommand = viewModel.getTxtChangeCommand();
                    // read viewModel.getImg()
                    viewModelGetImg = viewModel.getImg();
                    // read viewModel.agreeCommand
                    agreeCommand = viewModel.getAgreeCommand();
                    // read viewModel.userAgreementClick
                    viewModelUserAgreementClick = viewModel.getUserAgreementClick();
                    // read viewModel.agreementClick
                    viewModelAgreementClick = viewModel.getAgreementClick();
                    // read viewModel.showPassowrdClick
                    viewModelShowPassowrdClick = viewModel.getShowPassowrdClick();
                    // read viewModel.finishClick
                    viewModelFinishClick = viewModel.getFinishClick();
                    // read viewModel.repasswordClick
                    viewModelRepasswordClick = viewModel.getRepasswordClick();
                    // read viewModel.loginClick
                    viewModelLoginClick = viewModel.getLoginClick();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Clicks are wired to view model commands. When the view model is null these receive
            // null commands.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.ivShow, viewModelShowPassowrdClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishClick);
            com.lorririx.module_base.binding.checkbox.CheckBoxBindingAdapter.bindCheckedChangedCommand(this.mboundView10, agreeCommand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelUserAgreementClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelAgreementClick);
            // Pushes the view model text into the EditTexts. The inverse listeners send user edits
            // the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhone);
            // Both EditTexts share the same txtChangeCommand.
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, txtChangeCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPassword);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, txtChangeCommand);
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView7, viewModelGetImg);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelUserAgreementClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelAgreementClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelLoginClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.tvRepassword, viewModelRepasswordClick);
        }
        // The eye icon resource follows showPasswordIcon, and 0 is used when no view model is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setRes(this.ivShow, showPasswordIconGet);
        }
        // Attached only on an invalidateAll pass, so a later setViewModel does not add the
        // watchers again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Switches the password field's visibility mode from isShowPassword, and false is used
            // without a view model.
            com.lorririx.module_base.binding.edittext.ViewAdapter.passwordShow(this.mboundView3, isShowPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The login button background follows the int in isLogin.
            com.lorririx.module_base.binding.view.ViewAdapter.setBackground(this.tvLogin, isLoginGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLogin
        flag 1 (0x2L): viewModel.isShowPassword
        flag 2 (0x4L): viewModel.showPasswordIcon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
