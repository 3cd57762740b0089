/*
 * Binds a gold-detail screen made of a LinearLayout root, an included toolbar, a TextView showing
 * an integral value, a clickable RelativeLayout, and a MagicIndicator with a ViewPager. The view
 * model supplies a toolbar model, a sign-in command for the container's click, and an observable
 * memberInfo field whose MemberBean provides the integral. Two observables are watched: the bean
 * (local id 0) and memberInfo (local id 1). onFieldChange maps their changes to dirty bits 0x1 and
 * 0x2, setting the view model raises 0x4, and invalidateAll raises 0x8. executeBindings uses these
 * bits to choose which views to update, and it re-registers both observables whenever the text is
 * refreshed.
 */
package com.lorririx.app.databinding;

import android.view.View;

import com.lorririx.inquistive.R;

public class GoldDetailBinding extends com.lorririx.app.databinding.ActivityGoldDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the integral text, 2 the clickable container, 3 the toolbar
        // include, 4 the indicator and 5 the pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.lorririx.inquistive.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magicIndicator, 4);
        sViewsWithIds.put(R.id.viewPage, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout clickableContainer;
    @androidx.annotation.Nullable
    public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;
    @androidx.annotation.NonNull
    public final android.widget.TextView integralText;

    public GoldDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GoldDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observable registrations, used for local ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.toolbarBinding = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 and 2 are not in the id map, so mapBindings fills them from view tags. Their
        // tags are cleared once the views are captured.
        this.integralText = (android.widget.TextView) bindings[1];
        this.integralText.setTag(null);
        this.clickableContainer = (android.widget.RelativeLayout) bindings[2];
        this.clickableContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both the 0xc and 0xf masks, so a full invalidate rebinds
                // the toolbar, the click command and the text.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setGoldDetailViewModel((com.lorririx.app.mvvm.mine.GoldDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoldDetailViewModel(@androidx.annotation.Nullable com.lorririx.app.mvvm.mine.GoldDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks as well, so a new model rebinds everything it feeds.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the MemberBean and local id 1 is the memberInfo field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberBean((com.lorririx.app.bean.UserInfo.MemberBean) object, fieldId);
            case 1 :
                return onChangeMemberField((androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo.MemberBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMemberBean(com.lorririx.app.bean.UserInfo.MemberBean MemberBean, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the bean dirty. Any other field id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in the 0xf mask, so a bean change refreshes the integral
                    // text but not the toolbar or the click command.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMemberField(androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo.MemberBean> MemberField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 likewise reaches only the text branch: a new value in memberInfo
                    // makes the next pass reread the bean and its integral.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingViewModelMemberBeanIntegralInt0 = null;
        com.lorririx.app.mvvm.mine.GoldDetailViewModel viewModel = this.viewModel;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> ViewModelSignInCommand = null;
        androidx.databinding.ObservableField<com.lorririx.app.bean.UserInfo.MemberBean> ViewModelMemberInfo = null;
        int androidDatabindingViewModelMemberBeanIntegral = 0;
        com.lorririx.app.view.ToolbarViewModel toolbarViewModel = null;
        com.lorririx.app.bean.UserInfo.MemberBean ViewModelMemberInfoViewModelMemberField = null;

        // Mask 0xc is bits 2 and 3, so only a new view model or a full invalidate recomputes the
        // toolbar model and the sign-in command.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    ViewModelSignInCommand = viewModel.getSignInCommand();
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // Mask 0xf takes every bit, because the text depends on the model, the field and the bean.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    ViewModelMemberInfo = viewModel.getMemberInfo();
                }
                // Called even with null, so a previous memberInfo stops being observed and a new
                // one starts. This registration is what routes field changes to
                // onChangeMemberField.
                updateRegistration(1, ViewModelMemberInfo);

                if (ViewModelMemberInfo != null) {
                    ViewModelMemberInfoViewModelMemberField = ViewModelMemberInfo.get();
                }
                // Registering whichever bean the field holds right now moves the listener to a
                // replacement bean on this pass.
                updateRegistration(0, ViewModelMemberInfoViewModelMemberField);

                if (ViewModelMemberInfoViewModelMemberField != null) {
                    // With a null model, field or bean, the integral stays 0.
                    androidDatabindingViewModelMemberBeanIntegral = ViewModelMemberInfoViewModelMemberField.getIntegral();
                }
                // The int becomes its decimal text, so a missing bean shows "0" and an integral of
                // 25 shows "25".
                androidDatabindingViewModelMemberBeanIntegralInt0 = ("") + (androidDatabindingViewModelMemberBeanIntegral);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setViewModel(toolbarViewModel);
            // Attaches the sign-in command as the container's click handler. A null model passes a
            // null command.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.clickableContainer, ViewModelSignInCommand);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralText, androidDatabindingViewModelMemberBeanIntegralInt0);
        }
        // Runs the toolbar's pending bindings after its model has been set in this pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberInfo.get()
        flag 1 (0x2L): memberInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
