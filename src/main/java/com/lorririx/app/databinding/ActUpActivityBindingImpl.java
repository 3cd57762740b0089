/*
 * Wires the act_up_activity views to an ActUpViewModel: an avatar image loaded from the file
 * field's key, two EditTexts for the title and the member name, two click commands and an included
 * toolbar binding. Each change source sets its own bit in mDirtyFlags: setViewModel, invalidateAll
 * and the two observed fields. executeBindings later takes those bits under the lock and refreshes
 * only the views they select. Text typed into the two EditTexts flows back to the view model
 * through inverse listeners. The toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActUpActivityBindingImpl extends ActUpActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: indexes 0 to 5 are this layout's views and 6 holds the included toolbar
        // binding, as the constructor's casts show.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout sits inside the root view at index 0, and its binding is placed in
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.lorririx.app.R.layout.layout_toolbar});
        // No view is looked up by id; every bound view comes from the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Registered in the constructor as a contained binding, so hasPendingBindings and
     * invalidateAll also cover it.
     */
    @NonNull
    private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the title EditText's text into the view model; if no view model is set, the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.lorririx.app.model.act_up.ActUpViewModel viewModel = mViewModel;
            // viewModel.setTitle((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes the name EditText's text to viewModel.userInfo.member; each link of that chain is
     * null-checked, and a null anywhere skips the write.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userInfo.member.name
            //         is viewModel.userInfo.member.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.lorririx.app.model.act_up.ActUpViewModel viewModel = mViewModel;
            // viewModel.userInfo.member != null
            boolean viewModelUserInfoMemberJavaLangObjectNull = false;
            // viewModel.userInfo.member
            com.lorririx.app.bean.UserInfo.MemberBean viewModelUserInfoMember = null;
            // viewModel.userInfo
            com.lorririx.app.bean.UserInfo viewModelUserInfo = null;
            // viewModel.userInfo != null
            boolean viewModelUserInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserInfo = viewModel.getUserInfo();

                viewModelUserInfoJavaLangObjectNull = (viewModelUserInfo) != (null);
                if (viewModelUserInfoJavaLangObjectNull) {




                    viewModelUserInfoMember = viewModelUserInfo.getMember();

                    viewModelUserInfoMemberJavaLangObjectNull = (viewModelUserInfoMember) != (null);
                    if (viewModelUserInfoMemberJavaLangObjectNull) {




                        viewModelUserInfoMember.setName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * Bit 0x1 means file changed, 0x2 means userInfo changed, 0x4 means view model replaced and
     * 0x8 means full refresh. The constructor's invalidateAll replaces the -1 start with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActUpActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActUpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 watches viewModel.file and slot 1 watches viewModel.userInfo
        // (see onFieldChange).
        super(bindingComponent, root, 2);
        this.mboundView01 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 lies inside every mask
                // executeBindings tests (0xf, 0xd, 0xc, 0xe and 0x8). One bit therefore forces
                // every branch.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the toolbar binding too, so a full refresh reaches the included layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any dirty bit is set here or the toolbar binding still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.act_up.ActUpViewModel) variable);
        }
        else {
            // Any other id is reported as not set, which tells the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.act_up.ActUpViewModel ViewModel) {
        // The field is stored before the flag is set and the rebind requested, so executeBindings
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd, 0xc and 0xe, so a new view model refreshes every value. It is not
            // inside 0x8, so the text watchers are not re-attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the file
        // field and 1 is userInfo. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFile((androidx.databinding.ObservableField<com.lorririx.app.bean.FileBean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((com.lorririx.app.bean.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFile(androidx.databinding.ObservableField<com.lorririx.app.bean.FileBean> ViewModelFile, int fieldId) {
        // Only a whole-object notification (field id 0) sets bit 0x1 and returns true; other ids
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(com.lorririx.app.bean.UserInfo ViewModelUserInfo, int fieldId) {
        // Only notifications with field id 0 set bit 0x2; UserInfo changes reported under any
        // other id do not reach the name EditText.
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
        // Swapping the flags out under the lock lets changes that arrive during the bind set fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFileFkey = null;
        java.lang.String viewModelUserInfoMemberName = null;
        com.lorririx.module_base.command.BindingCommand viewModelAvatarClick = null;
        com.lorririx.module_base.command.BindingCommand viewModelSubmitClick = null;
        com.lorririx.app.bean.UserInfo viewModelUserInfo = null;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.FileBean> viewModelFile = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.app.model.act_up.ActUpViewModel viewModel = mViewModel;
        com.lorririx.app.bean.FileBean viewModelFileGet = null;
        com.lorririx.app.bean.UserInfo.MemberBean viewModelUserInfoMember = null;

        // 0xf covers all four bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8, 0x4 and 0x1 together: the file key is re-read after a full refresh,
                // a new view model or a file change.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.file
                            viewModelFile = viewModel.getFile();
                        }
                        // Points slot 0's observer at the current file field, so later changes to
                        // it reach onChangeViewModelFile.
                        updateRegistration(0, viewModelFile);


                        if (viewModelFile != null) {
                            // read viewModel.file.get()
                            viewModelFileGet = viewModelFile.get();
                        }


                        if (viewModelFileGet != null) {
                            // read viewModel.file.get().fkey
                            viewModelFileFkey = viewModelFileGet.getFkey();
                        }
                }
                // 0xc is 0x8 and 0x4 together: the toolbar model, title and click commands are
                // plain reads, so they refresh only on a full refresh or a new view model, never
                // on a field change.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                            // read viewModel.avatarClick
                            viewModelAvatarClick = viewModel.getAvatarClick();
                            // read viewModel.submitClick
                            viewModelSubmitClick = viewModel.getSubmitClick();
                        }
                }
                // 0xe is 0x8, 0x4 and 0x2 together. For example, flags of 0x2 alone pass this test
                // but fail 0xd and 0xc, so only the name EditText is updated.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInfo
                            viewModelUserInfo = viewModel.getUserInfo();
                        }
                        // Slot 1 observes the UserInfo object itself; a change to member or its
                        // name reaches this binding only when UserInfo sends a notification.
                        updateRegistration(1, viewModelUserInfo);


                        if (viewModelUserInfo != null) {
                            // read viewModel.userInfo.member
                            viewModelUserInfoMember = viewModelUserInfo.getMember();
                        }


                        if (viewModelUserInfoMember != null) {
                            // read viewModel.userInfo.member.name
                            viewModelUserInfoMemberName = viewModelUserInfoMember.getName();
                        }
                }
        }
        // With no view model, every value pushed here is null, including both commands.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAvatarClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmitClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null key, from a missing view model, file field or FileBean, is still passed to
            // setImg.
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelFileFkey, 0);
        }
        // The watchers that drive the inverse listeners are attached only on a full refresh, so
        // field or view-model changes don't re-add them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same 0xe mask as the read block, so the name is written only when it was
            // re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserInfoMemberName);
        }
        // Runs the toolbar binding's pending work after its view model was set above.
        executeBindingsOn(mboundView01);
    }
}
