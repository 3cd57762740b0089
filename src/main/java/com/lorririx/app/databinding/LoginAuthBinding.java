/*
 * Keeps a form with phone and code fields in step with its view model in both directions. Model
 * values and commands go into the views, and typed phone and code text goes back into the model.
 * The view model enters through setViewModel or setVariable, which set dirty flag 0x4 and request
 * a rebind. executeBindings copies and clears mDirtyFlags, reads only the parts of the model whose
 * flags are set, registers two observables so their changes come back through onFieldChange, and
 * then writes the views under the same masks.
 */
package com.lorririx.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.app.mvvm.LoginAuthViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.command.Command;

public class LoginAuthBinding extends LoginAuthBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These IDs fill slots 12 to 21. Slots 0 to 11 are the views that carry binding
        // expressions; mapBindings finds them from the layout's binding tags, so they have no
        // entry here.
        viewIds.put(R.id.ivBg, 12);
        viewIds.put(R.id.ivBack, 13);
        viewIds.put(R.id.llLoginBg, 14);
        viewIds.put(R.id.iv_icon1, 15);
        viewIds.put(R.id.iv_icon2, 16);
        viewIds.put(R.id.tv_yzm, 17);
        viewIds.put(R.id.ivUser, 18);
        viewIds.put(R.id.lay_other, 19);
        viewIds.put(R.id.iv_wechat, 20);
        viewIds.put(R.id.iv_qq, 21);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final LinearLayout otherLayout;
    @NonNull
    public final CheckBox agreeCheckBox;
    /**
     * Two-way write-back for the phone field. The text watcher attached in executeBindings calls
     * this, and it reads phoneEdit's text and passes it to setPhone. With no view model, the typed
     * text is not stored anywhere.
     */
    public InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(LoginAuthBinding.getPhoneEdit(LoginAuthBinding.this));
            LoginAuthViewModel viewModel = LoginAuthBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setPhone(value);
            }
        }
    };
    /**
     * The same write-back for the code field, ending in setCode.
     */
    public InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(LoginAuthBinding.getCodeEdit(LoginAuthBinding.this));
            LoginAuthViewModel viewModel = LoginAuthBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setCode(value);
            }
        }
    };
    public long mDirtyFlags = -1L;

    public LoginAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 to 11 for the bound views and 12 to 21 for the IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
    }

    /**
     * Static accessors that the listener fields use to reach the edit texts of the enclosing
     * binding.
     */
    public static EditText getPhoneEdit(LoginAuthBinding binding) {
        return binding.phoneEdit;
    }

    public static EditText getCodeEdit(LoginAuthBinding binding) {
        return binding.codeEdit;
    }

    public LoginAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching the updateRegistration calls for ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
        );
        // Each setTag(null) clears the binding tag mapBindings used to locate that view, so the
        // layout's tags do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.loginText = (android.widget.TextView) bindings[10];
        this.loginText.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[11];
        this.agreementText.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[3];
        this.codeEdit.setTag(null);
        this.sendCodeText = (android.widget.TextView) bindings[6];
        this.sendCodeText.setTag(null);
        this.otherLayout = (android.widget.LinearLayout) bindings[8];
        this.otherLayout.setTag(null);
        this.agreeCheckBox = (android.widget.CheckBox) bindings[9];
        this.agreeCheckBox.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable LoginAuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Flag 0x4 marks the view model itself, and every value block in executeBindings tests
            // a mask that contains it. So a new model refreshes commands, texts, visibility and
            // background. The watcher block tests 0x8 alone and is not rerun.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 5 changed, before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the all-views flag and the only bit that reattaches the two text watchers.
            // The invalidateAll call from the constructor is therefore what first connects the
            // write-back listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.lorririx.app.mvvm.LoginAuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the
        // button-background ObservableInt and 1 is the bindPhone field. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onCountdownChanged((ObservableInt) object, fieldId);
            case 1:
                return onPhoneChanged((ObservableString) object, fieldId);
        }
        return false;
    }

    /**
     * Sets flag 0x1 for a whole-object change (field id 0). The next pass then reruns only the 0xd
     * blocks, which reread the int and rebind the background.
     */
    public final boolean onCountdownChanged(ObservableInt Countdown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets flag 0x2 for a whole-object change. The next pass reruns the 0xe blocks, recomputing
     * title, texts and visibility from bindPhone.
     */
    public final boolean onPhoneChanged(ObservableString Phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copied and then cleared under the lock, so a change landing mid-pass sets fresh bits and
        // schedules another pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelButtonValue = 0;
        int viewModelButtonVisibility = 0;
        java.lang.String viewModelButtonString = null;
        java.lang.String viewModelCode = null;
        Command<Void> viewModelLoginCommand = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPhone = null;
        Command<Void> viewModelSubmitCommand = null;
        Command<Void> viewModelAgreementCommand = null;
        Command<String> viewModelTextChangeCommand = null;
        Command<Void> viewModelSendCodeCommand = null;
        Command<Boolean> viewModelAgreeCheckCommand = null;

        com.lorririx.app.mvvm.LoginAuthViewModel viewModel = this.viewModel;

        // 0xf matches any of the four flags. Each inner block uses a narrower mask that always
        // includes 0x4 and 0x8, so a view-model change or a full invalidation reaches all of them.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means view model or full invalidation. The commands and the phone and code
            // strings come from plain getters with no observable, so only these two flags refresh
            // them.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        viewModelTextChangeCommand = viewModel.getTextChangeCommand();
                        viewModelSendCodeCommand = viewModel.getPasswordLoginCommand();
                        viewModelAgreeCheckCommand = viewModel.getAgreeCheckCommand();
                        viewModelAgreementCommand = viewModel.getAgreementCommand();
                        viewModelCode = viewModel.getCode();
                        viewModelLoginCommand = viewModel.getLoginCommand();
                        viewModelSubmitCommand = viewModel.getSubmitCommand();
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            // Registration is redone whenever this block runs, so the listener follows a replaced
            // view model; passing null drops the old registration. Example: a change to the
            // ObservableInt sets only 0x1, and 0x1 & 0xd is nonzero, so the new int is read here
            // and applied as the background below.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableInt viewModelButtonBackground = null;
                    if (viewModel != null) {
                        viewModelButtonBackground = viewModel.getButtonBackground();
                    }
                    updateRegistration(0, viewModelButtonBackground);
                    if (viewModelButtonBackground != null) {
                        viewModelButtonValue = viewModelButtonBackground.get();
                    }
            }
            // Same pattern for bindPhone in slot 1. Its change sets 0x2; 0x2 & 0xe is nonzero
            // while 0x2 & 0xc is zero, so the commands are not reread.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField viewModelBindPhone = null;
                    if (viewModel != null) {
                        viewModelBindPhone = viewModel.getBindPhone();
                    }
                    updateRegistration(1, viewModelBindPhone);
                    java.lang.String viewModelBindPhoneValue = null;
                    if (viewModelBindPhone != null) {
                        viewModelBindPhoneValue = (java.lang.String) viewModelBindPhone.get();
                    }
                    // an empty value selects the login texts, otherwise the phone binding texts
                    boolean viewModelBindPhoneEmpty = TextUtils.isEmpty(viewModelBindPhoneValue);
                    if ((dirtyFlags & 0xeL) != 0) {
                        if ((dirtyFlags & 0xeL) != 0) {
                            if (viewModelBindPhoneEmpty) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        if ((dirtyFlags & 0xeL) != 0) {
                            if (viewModelBindPhoneEmpty) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    }

                    // Null and empty strings both count as empty. Then the first literal of each
                    // pair is used and the button views become VISIBLE. A non-empty bindPhone
                    // gives the second literals and INVISIBLE.
                    viewModelTitle = ((viewModelBindPhoneEmpty) ? ("登录") : ("绑定手机"));
                    viewModelButtonVisibility = ((viewModelBindPhoneEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    viewModelButtonString = ((viewModelBindPhoneEmpty) ? ("登录/注册") : ("确认"));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Applied only under 0xc, the mask the values were read under. The same
                // text-change command is bound to both edit texts.
                com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.agreementText, viewModelAgreementCommand);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCode);
                com.lorririx.module_base.binding.edittext.EditTextBindingAdapter.bindTextChanged(this.codeEdit, viewModelTextChangeCommand);
                com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.loginText, viewModelLoginCommand);
                // TextViewBindingAdapter.setText skips the write when the text already matches, so
                // pushing back a phone value the watcher just stored does not loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhone);
                com.lorririx.module_base.binding.edittext.EditTextBindingAdapter.bindTextChanged(this.phoneEdit, viewModelTextChangeCommand);
                com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.sendCodeText, viewModelSendCodeCommand);
                com.lorririx.module_base.binding.checkbox.CheckBoxBindingAdapter.bindCheckedChangedCommand(this.agreeCheckBox, viewModelAgreeCheckCommand);
                com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.mboundView5, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // One visibility value drives mboundView0, mboundView1 and otherLayout together.
                // mboundView5 gets the button text here and the background below.
                this.mboundView0.setVisibility(viewModelButtonVisibility);
                this.mboundView1.setVisibility(viewModelButtonVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
                this.otherLayout.setVisibility(viewModelButtonVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelButtonString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // viewModelButtonValue stays 0 when there is no view model or no ObservableInt,
                // and that 0 is still passed to bindBackground.
                com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindBackground(this.mboundView5, viewModelButtonValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only under 0x8, because the listeners are fixed fields and attaching them
                // once per full invalidation is enough. A later view model is still picked up,
                // since each listener reads this.viewModel at call time.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeListener);
        }
    }

}
