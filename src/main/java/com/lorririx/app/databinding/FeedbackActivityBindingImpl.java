/*
 * Binds a feedback screen's view model to its views: an included toolbar binding, two text fields,
 * a RecyclerView and a clickable tvLogin view. Three things set bits in mDirtyFlags and request a
 * rebind: setting the view model, a change in its observed mDatas field, or a change in its
 * observed isLogin field. executeBindings later takes and clears those bits under the lock, reads
 * only the view-model values the bits call for, and pushes them to the views. Text typed into the
 * two fields flows the other way, through two inverse listeners into setQuestion and setPhone.
 * Invalidation, lifecycle owner and pending checks are forwarded to the toolbar binding, which is
 * executed at the end of every pass.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout_toolbar include goes into binding slot 5 under root slot 0. The capacity of 7
        // matches the seven slots that mapBindings fills in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id lay goes into slot 6, which the constructor passes to the superclass as
        // an ImageView.
        sViewsWithIds.put(R.id.lay, 6);
    }
    // views
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Pushes edits of the question field back into the view model
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String so it can be written into the view model
            // as the question.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.lorririx.app.model.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If no view model is bound yet, the typed text is dropped rather than dereferencing
            // null.
            if (viewModelJavaLangObjectNull) {

                viewModel.setQuestion(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // Pushes edits of the phone field back into the view model
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the second field's current text so it can be stored as the phone value.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorririx.app.model.feedback.FeedbackViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Same null guard as the question listener: edits made before setViewModel are
            // ignored.
            if (viewModelJavaLangObjectNull) {

                viewModel.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // flags: 0x1 viewModel.mDatas, 0x2 viewModel.isLogin, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array, using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding watches: mDatas in slot 0 and
        // isLogin in slot 1, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[5];
        // Registering the toolbar as a contained binding ties its lifecycle to this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask that executeBindings tests (0xc, 0xd, 0xe, 0x8),
                // so a full rebind runs every section.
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
        // Pending work in the included toolbar also counts, since that binding is executed inside
        // this one's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one accepted here; any other id returns false so the caller
        // knows it was not handled.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xc, 0xd and 0xe, so a new view model refreshes every value it
            // drives but leaves the watchers alone, since those need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        mboundView0.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values are the slots passed to updateRegistration: 0 for mDatas and 1
        // for isLogin.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.feedback.FeedbackItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.feedback.FeedbackItemViewModel>> ViewModelMDatas, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole observable, marks the list dirty; returning
            // true asks for a rebind.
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
            // Any change in isLogin's value sets bit 0x2, which only the 0xe sections react to.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelMDatasLayoutId = 0;
        java.util.ArrayList<com.lorririx.app.model.feedback.FeedbackItemViewModel> viewModelMDatasGet = null;
        int viewModelIsLoginGet = 0;
        java.lang.String viewModelQuestion = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.feedback.FeedbackItemViewModel>> viewModelMDatas = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.String> viewModelTxtChangeCommand = null;
        java.lang.String viewModelPhone = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelSubmitClick = null;
        com.lorririx.app.view.ToolbarViewModel viewModelQuestionViewModelToolbarViewModel = null;
        com.lorririx.app.model.feedback.FeedbackViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelIsLogin = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xf) != 0) {

                // 0xc means view model replaced or full rebind. For example, if only isLogin
                // changed (flags 0x2), 0x2 & 0xc is 0, so the text fields are not reset to model
                // values while the user types.
                if ((dirtyFlags & 0xc) != 0) {
                        if (viewModel != null) {
                            // read viewModel.question
                            viewModelQuestion = viewModel.getQuestion();
                            // read viewModel.toolbarViewModel
                            viewModelQuestionViewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.txtChangeCommand
                            viewModelTxtChangeCommand = viewModel.getTxtChangeCommand();
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                            // read viewModel.submitClick
                            viewModelSubmitClick = viewModel.getSubmitClick();
                        }
                }
                if ((dirtyFlags & 0xd) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mDatas
                            viewModelMDatas = viewModel.getMDatas();
                            // read viewModel.getLayoutId()
                            viewModelMDatasLayoutId = viewModel.getLayoutId();
                        }
                        // A null viewModelMDatas, for example after a null view model, removes the
                        // listener on slot 0 instead of leaving an old field observed.
                        updateRegistration(0, viewModelMDatas);


                        if (viewModelMDatas != null) {
                            // read viewModel.mDatas.get()
                            viewModelMDatasGet = viewModelMDatas.get();
                        }
                }
                if ((dirtyFlags & 0xe) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isLogin
                            viewModelIsLogin = viewModel.isLogin();
                        }
                        // The same registration step applies to isLogin in slot 1. Without a view
                        // model, viewModelIsLoginGet stays 0.
                        updateRegistration(1, viewModelIsLogin);


                        if (viewModelIsLogin != null) {
                            // read viewModel.isLogin.get()
                            viewModelIsLoginGet = viewModelIsLogin.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc) != 0) {

            // The toolbar view model is set before executeBindingsOn runs, so the toolbar's own
            // pass sees the new value.
            this.mboundView0.setToolbarViewModel(viewModelQuestionViewModelToolbarViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestion);
            // The same txtChangeCommand is handed to both text fields.
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView1, viewModelTxtChangeCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhone);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, viewModelTxtChangeCommand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelSubmitClick);
        }
        // The inverse text watchers are installed only when bit 0x8 is set, as it is after
        // invalidateAll. A view-model change alone does not reinstall them.
        if ((dirtyFlags & 0x8) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd) != 0) {

            // The list, the item layout id and a final 0 are passed together to setReAdapters.
            // With no view model, the list is null and the layout id is 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView2, viewModelMDatasGet, viewModelMDatasLayoutId, 0);
        }
        if ((dirtyFlags & 0xe) != 0) {

            // The background of tvLogin is chosen from the int in isLogin.
            com.lorririx.module_base.binding.view.ViewAdapter.setBackground(this.tvLogin, viewModelIsLoginGet);
        }
        // Runs the toolbar's pending bindings last, after all values for this pass have been
        // handed over.
        executeBindingsOn(mboundView0);
    }
}
