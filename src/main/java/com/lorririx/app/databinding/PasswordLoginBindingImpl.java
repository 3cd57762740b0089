/*
 * Binds a password login screen to PasswordLoginViewModel in both directions: model text and
 * commands go onto the views, and two text watchers write edits back through setPhone and
 * setPassword. Three observables from the model (login button background, password visibility, eye
 * icon) are registered at local slots 0 to 2. Their changes set dirty bits 0 to 2 through
 * onFieldChange; a new model sets bit 3 and a full invalidate sets bit 4. executeBindings copies
 * and clears the flags, re-reads only the values whose bits are set and re-registers the
 * observables. It then pushes each value to its view, attaching the text watchers only on a full
 * rebind.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.app.binding.image.ImageBindingAdapter;
import com.lorririx.app.mvvm.main.PasswordLoginViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.checkbox.CheckBoxBindingAdapter;
import com.lorririx.module_base.binding.edittext.EditTextBindingAdapter;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

public class PasswordLoginBindingImpl extends PasswordLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 15 are views held only by reference. Slots 0 to 9 are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.ivBg, 10);
        sViewsWithIds.put(R.id.rlContent, 11);
        sViewsWithIds.put(R.id.llLoginBg, 12);
        sViewsWithIds.put(R.id.iv_icon1, 13);
        sViewsWithIds.put(R.id.iv_icon2, 14);
        sViewsWithIds.put(R.id.iv_userimg, 15);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final CheckBox mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    // Inverse Binding Event Handlers
    public InverseBindingListener accountTextWatcher = new InverseBindingListener() {
        // Fires on any text change in accountEdit once executeBindings has installed the watcher,
        // so typing updates the model without waiting for a rebind. With no model set, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of the account text is viewModel.setPhone(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
            // Reading viewModel into a local once keeps the null check and the call on the same
            // object, even if the field is replaced meanwhile.
            PasswordLoginViewModel loginViewModel = viewModel;
            if (loginViewModel != null) {
                loginViewModel.setPhone(callbackArg_0);
            }
        }
    };
    public InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        // Counterpart of the account watcher for the field at slot 3: it reads mboundView3 and
        // passes the text to setPassword, dropping it when no model is set.
        @Override
        public void onChange() {
            // Inverse of the password text is viewModel.setPassword(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            PasswordLoginViewModel loginViewModel = viewModel;
            if (loginViewModel != null) {
                loginViewModel.setPassword(callbackArg_0);
            }
        }
    };

    public PasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 10 tagged views plus 6 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves registration slots 0, 1 and 2, which executeBindings fills
        // with the model's observables.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // accountEdit and ivIcon3 are superclass fields, so their tags are cleared through those
        // fields rather than through local copies.
        this.accountEdit.setTag(null);
        this.ivIcon3.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone still reaches every branch of executeBindings, since each mask there
                // (0x1f, 0x18, 0x19, 0x1a, 0x1c, 0x10) contains 0x10.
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setPasswordLoginViewModel((com.lorririx.app.mvvm.main.PasswordLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordLoginViewModel(@Nullable com.lorririx.app.mvvm.main.PasswordLoginViewModel PasswordLoginViewModel) {
        this.viewModel = PasswordLoginViewModel;
        synchronized(this) {
            // Bit 3 makes executeBindings re-read every command, the phone and password text and
            // all three observables. It does not reattach the text watchers, which only bit 4
            // does.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration indices in executeBindings: 0 is loginButtonIcon, 1
        // is passwordVisible, 2 is eyeIcon.
        switch (localFieldId) {
            case 0 :
                return onVisibleStateChanged((ObservableInt) object, fieldId);
            case 1 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onImageResChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the observable dirty. Returning true tells the base class a rebind is
     * needed; false ignores the event.
     */
    public final boolean onVisibleStateChanged(ObservableInt ViewModelVisibleState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 is matched by masks 0x1f and 0x19 only, so this change re-reads
                        // just the login button background.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEnabledChanged(ObservableBoolean ViewModelEnabled, int fieldId) {
        // fieldId 0 marks bit 1, the passwordVisible flag. Other ids are ignored.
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
    /**
     * Sets bit 2, which mask 0x1c maps to the eye icon on ivIcon3 alone.
     */
    public final boolean onImageResChanged(ObservableInt ViewModelImageRes, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an observable that changes mid-bind sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals below default to null, 0 or false. With a null model, every command, text and
        // observable value is pushed to the views in those default forms.
        PasswordLoginViewModel passwordLoginViewModel = viewModel;
        // Some local names differ from the getters they hold, for example this one holds
        // getTextChangedCommand; follow the getter calls below.
        Command<String> passwordLoginViewModelClear = null;
        Command<Void> passwordLoginViewModelPrivacyProtocolShow = null;
        Command<Boolean> passwordLoginViewModelCheckedChanged = null;
        Command<Void> passwordLoginViewModelFourthTextClick = null;
        Command<Void> passwordLoginViewModelIconClick = null;
        Command<Void> passwordLoginViewModelClose = null;
        Command<Void> passwordLoginViewModelThirdTextClick = null;
        Command<Void> passwordLoginViewModelRegAgreeOk = null;
        String passwordLoginViewModelPhone = null;
        String passwordLoginViewModelPassword = null;
        ObservableInt passwordLoginViewModelVisibleState = null;
        int viewModelVisibleStateGet = 0;
        ObservableBoolean passwordLoginViewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        ObservableInt passwordLoginViewModelImageRes = null;
        int viewModelImageResGet = 0;

        // 0x1f covers all five bits, so this block runs whenever anything is dirty; the inner
        // masks then pick which reads are needed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 is bits 3 and 4. The commands and texts come from plain getters, not
            // observables, so they are re-read only for a new model or a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                if (passwordLoginViewModel != null) {
                    passwordLoginViewModelClear = passwordLoginViewModel.getTextChangedCommand();
                    passwordLoginViewModelPrivacyProtocolShow = passwordLoginViewModel.getForgetPasswordCommand();
                    passwordLoginViewModelCheckedChanged = passwordLoginViewModel.getAgreeCommand();
                    passwordLoginViewModelFourthTextClick = passwordLoginViewModel.getPrivacyCommand();
                    passwordLoginViewModelIconClick = passwordLoginViewModel.getTogglePasswordCommand();
                    passwordLoginViewModelClose = passwordLoginViewModel.getCloseCommand();
                    passwordLoginViewModelThirdTextClick = passwordLoginViewModel.getAgreementCommand();
                    passwordLoginViewModelRegAgreeOk = passwordLoginViewModel.getLoginClick();
                    passwordLoginViewModelPhone = passwordLoginViewModel.getPhone();
                    passwordLoginViewModelPassword = passwordLoginViewModel.getPassword();
                }
            }
            // 0x19 is bits 0, 3 and 4: loginButtonIcon is re-read when its value, the model, or
            // everything changed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (passwordLoginViewModel != null) {
                    // read passwordLoginViewModel.loginButtonIcon
                    passwordLoginViewModelVisibleState = passwordLoginViewModel.getLoginButtonIcon();
                }
                // Moves slot 0 to the current observable, dropping the previous one when the model
                // changed. Passing null unregisters it, so a null model leaves nothing observed.
                updateRegistration(0, passwordLoginViewModelVisibleState);
                if (passwordLoginViewModelVisibleState != null) {
                    viewModelVisibleStateGet = passwordLoginViewModelVisibleState.get();
                }
            }
            // 0x1a is bits 1, 3 and 4. A null observable leaves passwordVisible false.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (passwordLoginViewModel != null) {
                    // read passwordLoginViewModel.passwordVisible
                    passwordLoginViewModelEnabled = passwordLoginViewModel.getPasswordVisible();
                }
                updateRegistration(1, passwordLoginViewModelEnabled);
                if (passwordLoginViewModelEnabled != null) {
                    viewModelEnabledGet = passwordLoginViewModelEnabled.get();
                }
            }
            // 0x1c is bits 2, 3 and 4: the eye icon is re-read for its own change, a new model or
            // a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (passwordLoginViewModel != null) {
                    // read passwordLoginViewModel.eyeIcon
                    passwordLoginViewModelImageRes = passwordLoginViewModel.getEyeIcon();
                }
                updateRegistration(2, passwordLoginViewModelImageRes);
                if (passwordLoginViewModelImageRes != null) {
                    viewModelImageResGet = passwordLoginViewModelImageRes.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both edit fields get the same text-changed command. The account field takes the
            // phone text and mboundView3 the password text.
            TextViewBindingAdapter.setText(this.accountEdit, passwordLoginViewModelPhone);
            EditTextBindingAdapter.bindTextChanged(this.accountEdit, passwordLoginViewModelClear);
            ViewBindingAdapter2.bindOnClickCommand(this.ivIcon3, passwordLoginViewModelIconClick);
            ViewBindingAdapter2.bindOnClickCommand(this.mboundView1, passwordLoginViewModelClose);
            TextViewBindingAdapter.setText(this.mboundView3, passwordLoginViewModelPassword);
            EditTextBindingAdapter.bindTextChanged(this.mboundView3, passwordLoginViewModelClear);
            // The checkbox at slot 7 gets the agree command. The text views at slots 8 and 9 get
            // the agreement and privacy click commands.
            CheckBoxBindingAdapter.bindCheckedChangedCommand(this.mboundView7, passwordLoginViewModelCheckedChanged);
            ViewBindingAdapter2.bindOnClickCommand(this.mboundView8, passwordLoginViewModelThirdTextClick);
            ViewBindingAdapter2.bindOnClickCommand(this.mboundView9, passwordLoginViewModelFourthTextClick);
            ViewBindingAdapter2.bindOnClickCommand(this.firstTextView, passwordLoginViewModelRegAgreeOk);
            ViewBindingAdapter2.bindOnClickCommand(this.secondTextView, passwordLoginViewModelPrivacyProtocolShow);
        }
        // Watchers are attached only on a full rebind. They read viewModel on every change, so
        // swapping the model through bit 3 needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountTextWatcher);
                TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelImageResGet stays 0 when the model or its eye icon observable is null, and
            // that 0 is passed on as the image value.
            ImageBindingAdapter.setImageSrc(this.ivIcon3, viewModelImageResGet);
        }
        // Example: a change to passwordVisible alone gives flags 0x2. That skips the 0x18, 0x19
        // and 0x1c work, so only bindShowPassword runs, with the freshly read boolean.
        if ((dirtyFlags & 0x1aL) != 0) {

            EditTextBindingAdapter.bindShowPassword(this.mboundView3, viewModelEnabledGet);
        }
        // loginButtonIcon is the background of firstTextView only. secondTextView gets a click command and
        // nothing else.
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the value read from loginButtonIcon, or 0 when the model or the observable is
            // null.
            ViewBindingAdapter2.bindBackground(this.firstTextView, viewModelVisibleStateGet);
        }

    }
    // bit 0: loginButtonIcon, bit 1: passwordVisible, bit 2: eyeIcon, bit 3: viewModel, bit 4: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
