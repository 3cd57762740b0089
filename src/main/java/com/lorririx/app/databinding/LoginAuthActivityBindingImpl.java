/*
 * Connects a login screen's views to a LoginAuthViewModel: the constructor collects the views from
 * the inflated layout and schedules a first pass, and executeBindings copies the view model's
 * texts, commands and state into them. Changes are tracked as bits in mDirtyFlags: 0x1 for
 * isLogin, 0x2 for openId, 0x4 for a new view model and 0x8 for a full refresh. invalidateAll,
 * setViewModel and onFieldChange set these bits under a lock, and executeBindings consumes them.
 * Two inverse listeners push typed phone and code text back into the view model. Whether openId is
 * empty switches the screen's title, button text and alternative-login rows.
 */
package com.lorririx.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.app.R;
import com.lorririx.app.model.login_auth.LoginAuthViewModel;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;

public class LoginAuthActivityBindingImpl extends LoginAuthActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no bound expressions get fixed slots 14 to 18 in the bindings
        // array so mapBindings can place them; there are no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_yzm, 14);
        sViewsWithIds.put(R.id.iv_icon1, 15);
        sViewsWithIds.put(R.id.iv_icon2, 16);
        sViewsWithIds.put(R.id.tv_yzm, 17);
        sViewsWithIds.put(R.id.lay_other, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final CheckBox mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    /**
     * mboundView3 is the phone field and mboundView4 the code field; both are bound in both
     * directions.
     */
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView3 text -> viewModel.phone
            String phone = TextViewBindingAdapter.getTextString(LoginAuthActivityBindingImpl.this.mboundView3);
            // mViewModel is read when the event fires, so text typed while no view model is set is
            // dropped rather than stored.
            LoginAuthViewModel viewModel = LoginAuthActivityBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setPhone(phone);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView4 text -> viewModel.code
            String code = TextViewBindingAdapter.getTextString(LoginAuthActivityBindingImpl.this.mboundView4);
            // Same pattern as the phone listener, feeding setCode instead.
            LoginAuthViewModel viewModel = LoginAuthActivityBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setCode(code);
            }
        }
    };

    public LoginAuthActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the number of view slots, indices 0 to 18, that mapBindings fills from the layout
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginAuthActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: 0 for isLogin and 1 for
        // openId.
        super(bindingComponent, root, 2
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            );
        // Clears the binding tag that each bound view carried in the inflated layout.
        this.layPassword.setTag(null);
        this.layThree.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLogin.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, overwriting the all-ones initial value; 0x8 alone
                // satisfies every mask tested in executeBindings, so everything rebinds, including
                // the text watchers.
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
        // Only id 12 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false so the caller knows the variable does not belong here.
        if (12 == variableId) {
            setViewModel((LoginAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread every view-model getter and re-register listeners
            // on isLogin and openId.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isLogin and 1 for openId;
        // any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLogin((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOpenId((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(ObservableInt ViewModelIsLogin, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt reports from set, marks isLogin
        // dirty; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenId(ObservableString ViewModelOpenId, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // during this pass set fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginAuthViewModel viewModel = mViewModel;
        BindingCommand<String> viewModelTxtChangeCommand = null;
        BindingCommand<Void> viewModelPasswordClick = null;
        BindingCommand<Boolean> viewModelAgreeCommand = null;
        BindingCommand<Void> viewModelAgreementClick = null;
        BindingCommand<Void> viewModelUserAgreementClick = null;
        BindingCommand<Void> viewModelFinishClick = null;
        BindingCommand<Void> viewModelLoginClick = null;
        BindingCommand<Void> viewModelQqClick = null;
        BindingCommand<Void> viewModelWecathClick = null;
        String viewModelCode = null;
        String viewModelPhone = null;
        // These defaults reach the views when the view model or its observables are null: null
        // commands and strings, and 0 for isLogin.
        int viewModelIsLoginGet = 0;
        String titleText = null;
        String loginText = null;
        int otherLoginVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means a new view model (0x4) or a full refresh (0x8); the commands and the phone
            // and code strings have no observers, so they are refreshed only in these cases.
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModel != null) {
                    // read viewModel commands and texts
                    viewModelTxtChangeCommand = viewModel.getTxtChangeCommand();
                    viewModelPasswordClick = viewModel.getPasswordClick();
                    viewModelAgreeCommand = viewModel.getAgreeCommand();
                    viewModelAgreementClick = viewModel.getAgreementClick();
                    viewModelFinishClick = viewModel.getFinishClick();
                    viewModelCode = viewModel.getCode();
                    viewModelUserAgreementClick = viewModel.getUserAgreementClick();
                    viewModelLoginClick = viewModel.getLoginClick();
                    viewModelPhone = viewModel.getPhone();
                    viewModelQqClick = viewModel.getQqClick();
                    viewModelWecathClick = viewModel.getWecathClick();
                }
            }

            // 0xd adds the isLogin bit 0x1 to the view-model and refresh bits.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.isLogin
                ObservableInt viewModelIsLogin = ((viewModel != null) ? viewModel.isLogin() : null);
                // Moves the slot 0 listener to the current isLogin; a replaced or null observable
                // no longer marks the binding dirty.
                updateRegistration(0, viewModelIsLogin);

                if(viewModelIsLogin != null) {
                    // read viewModel.isLogin.get()
                    viewModelIsLoginGet = viewModelIsLogin.get();
                }
            }

            // 0xe adds the openId bit 0x2 to the view-model and refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.openId
                ObservableString viewModelOpenId = ((viewModel != null) ? viewModel.getOpenId() : null);
                updateRegistration(1, viewModelOpenId);

                // read android.text.TextUtils.isEmpty(viewModel.openId.get())
                boolean viewModelOpenIdIsEmpty = TextUtils.isEmpty(viewModelOpenId != null ? (String) viewModelOpenId.get() : null);
                if(viewModelOpenIdIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // without an openId the screen logs in, otherwise it binds a phone and hides the other login options
                titleText = ((viewModelOpenIdIsEmpty) ? "登录" : "绑定手机");
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden rows still keep their
                // layout space.
                otherLoginVisibility = ((viewModelOpenIdIsEmpty) ? (0) : (4));
                loginText = ((viewModelOpenIdIsEmpty) ? "登录/注册" : "确认");
            }
        }

        // For example, setViewModel alone yields 0x4, which matches 0xe, 0xc and 0xd but not 0x8,
        // so texts, visibility, clicks and background update, but the text watchers are not set
        // again.
        if ((dirtyFlags & 0xeL) != 0) {
            this.layPassword.setVisibility(otherLoginVisibility);
            this.layThree.setVisibility(otherLoginVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
            TextViewBindingAdapter.setText(this.tvLogin, loginText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishClick);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelQqClick);
            com.lorririx.module_base.binding.checkbox.CheckBoxBindingAdapter.bindCheckedChangedCommand(this.mboundView11, viewModelAgreeCommand);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelUserAgreementClick);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelAgreementClick);
            // On the first pass this runs before the watcher below is attached, so seeding the
            // field does not echo back through setPhone.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhone);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, viewModelTxtChangeCommand);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCode);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView4, viewModelTxtChangeCommand);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelPasswordClick);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelWecathClick);
            ViewAdapter.onClickCommand(this.tvLogin, viewModelLoginClick);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only when bit 0x8 is present; after that, every edit in the phone and code
            // fields flows to setPhone and setCode.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives 0 when the view model or isLogin is null.
            ViewAdapter.setBackground(this.tvLogin, viewModelIsLoginGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
