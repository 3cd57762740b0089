/*
 * Binds a TimeSettingViewModel to a time-setting screen with an included toolbar, an EditText for
 * the password, a Button and a TextView showing the play-time limit. setViewModel or a change in
 * playTimeLimit or isLogin sets bits in mDirtyFlags; executeBindings takes a snapshot of them,
 * re-reads the covered values, re-registers the two observable ints and pushes the results into
 * the views. Two further bits, 0x10 and 0x20, are never stored: executeBindings sets one of them
 * on its local copy from the sign of playTimeLimit to pick the limit text. Edits typed into the
 * EditText flow back through an inverse listener to viewModel.setPassword.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimeSettingActivityBindingImpl extends TimeSettingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root view (0) holds an include that fills slot 4 with the toolbar
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.lorririx.app.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // lay2 has no binding tag, so it is found by its id and placed in slot 5.
        sViewsWithIds.put(com.lorririx.app.R.id.lay2, 5);
    }
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Attached once to the EditText through setTextWatcher; on each text change it writes the
     * current text to the view model's password, and drops the edit when no view model is set.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorririx.app.model.time_setting.TimeSettingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // password is not registered as an observable here, so this write does not cause
                // the binding to push the same text back into the EditText.
                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public TimeSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimeSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: playTimeLimit in slot 0 and isLogin in slot 1; the base fields lay2
        // and tv come from slots 5 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask (0xf, 0xc, 0xd, 0xe) and is the only bit that attaches
                // the inverse text watcher, so a full invalidation binds all views and re-attaches
                // that watcher.
                mDirtyFlags = 0x8L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.time_setting.TimeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.time_setting.TimeSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model, or null, re-reads every
            // value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false; for a known slot, only fieldId 0 marks it dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayTimeLimit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayTimeLimit(androidx.databinding.ObservableInt ViewModelPlayTimeLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableInt ViewModelIsLogin, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during the pass set new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelIsLoginGet = 0;
        boolean viewModelPlayTimeLimitGetViewModelPlayTimeLimitGetGtJavaLangStringViewModelPlayTimeLimitGet0 = false;
        androidx.databinding.ObservableInt viewModelPlayTimeLimit = null;
        int viewModelPlayTimeLimitGet = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelNextClick = null;
        androidx.databinding.ObservableInt viewModelIsLogin = null;
        java.lang.String viewModelPlayTimeLimitText = null;
        java.lang.String viewModelSemicolonGetViewModelPlayTimeLimitGetGtJavaLangStringViewModelPlayTimeLimitGet0ViewModelPlayTimeLimitGet1 = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.app.model.time_setting.TimeSettingViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<java.lang.String> viewModelTxtChangeCommand = null;
        java.lang.String viewModelPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // These four values are plain getters with no observer; changing them inside the view
            // model does not update the views until setViewModel is called again or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.txtChangeCommand
                    viewModelTxtChangeCommand = viewModel.getTxtChangeCommand();
                    // read viewModel.nextClick
                    viewModelNextClick = viewModel.getNextClick();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.playTimeLimit
                        viewModelPlayTimeLimit = viewModel.getPlayTimeLimit();
                    }
                    // Registering null when the view model is null removes the listener from any
                    // earlier playTimeLimit.
                    updateRegistration(0, viewModelPlayTimeLimit);


                    if (viewModelPlayTimeLimit != null) {
                        // read viewModel.playTimeLimit.get()
                        viewModelPlayTimeLimitGet = viewModelPlayTimeLimit.get();
                    }


                    // read viewModel.playTimeLimit.get() > 0
                    viewModelPlayTimeLimitGetViewModelPlayTimeLimitGetGtJavaLangStringViewModelPlayTimeLimitGet0 = (viewModelPlayTimeLimitGet) > (0);
                // The branch bit goes only into the local copy of the flags: a positive limit sets
                // 0x20, zero or below sets 0x10. For example, a limit of 30 sets 0x20 and the text
                // becomes 30 plus the fixed suffix, while 0 sets 0x10 and the fixed fallback text
                // is used.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPlayTimeLimitGetViewModelPlayTimeLimitGetGtJavaLangStringViewModelPlayTimeLimitGet0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xe covers isLogin (0x2) plus the view-model and full bits.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin();
                    }
                    updateRegistration(1, viewModelIsLogin);


                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }
            }
        }

        // The suffix string is built only when the positive branch was chosen, so no concatenation
        // happens when the fallback text is shown.
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.playTimeLimit.get() + "分钟"
                viewModelSemicolonGetViewModelPlayTimeLimitGetGtJavaLangStringViewModelPlayTimeLimitGet0ViewModelPlayTimeLimitGet1 = (viewModelPlayTimeLimitGet) + ("分钟");
        }
        // With a null view model or null playTimeLimit the read value stays 0, which selects the
        // fallback text.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.playTimeLimit.get() > 0 ? viewModel.playTimeLimit.get() + "分钟" : "不设置"
                viewModelPlayTimeLimitText = ((viewModelPlayTimeLimitGetViewModelPlayTimeLimitGetGtJavaLangStringViewModelPlayTimeLimitGet0) ? (viewModelSemicolonGetViewModelPlayTimeLimitGetGtJavaLangStringViewModelPlayTimeLimitGet0ViewModelPlayTimeLimitGet1) : ("不设置"));
        }
        // The toolbar, the password text, the text-changed command and the click command are read
        // under the same mask and are pushed together here.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPassword);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, viewModelTxtChangeCommand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelNextClick);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Gated by 0x8 alone, so the inverse listener is attached on a full invalidation, such
            // as the first pass, and not on ordinary view-model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The isLogin value is passed as an int to the background adapter; with no view model
            // it is 0.
            com.lorririx.module_base.binding.view.ViewAdapter.setBackground(this.mboundView3, viewModelIsLoginGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, viewModelPlayTimeLimitText);
        }
        // The included toolbar's pending bindings run last, after it has received its toolbar view
        // model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playTimeLimit
        flag 1 (0x2L): viewModel.isLogin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.playTimeLimit.get() <= 0
        flag 5 (0x20L): viewModel.playTimeLimit.get() > 0
    flag mapping end*/
}
