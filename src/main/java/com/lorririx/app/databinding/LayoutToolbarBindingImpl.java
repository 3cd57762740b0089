/*
 * Keeps a toolbar layout in step with a ToolbarViewModel: the Toolbar, a back image view, a title
 * and a second-title text view, a right icon (btn1) and a right text view. Each of nine observable
 * fields owns a listener slot from 0 to 8 and a dirty bit from 0x1 to 0x100. Bit 0x200 marks a new
 * view model and bit 0x400 a full refresh. A change sets its bit and requests a rebind.
 * executeBindings takes and clears the bits, re-reads and re-registers only the observables whose
 * bits are set, and writes visibility, image resources, text and click commands to the views. The
 * three click commands are plain fields without listeners and are refreshed only under 0x600.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 6 holds the views by binding index: 0 the Toolbar, 1 the back image view, 2
        // and 3 the two title texts, 4 the right icon btn1, 5 the right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves listener slots 0 to 8, matching the cases of onFieldChange. btn1 and the
        // Toolbar are handed to the superclass, which is why their tags are cleared through
        // inherited fields below.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.btn1.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is contained in every update mask, so this single bit makes the next pass
                // write every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 10 leaves this false, so the caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 10 is the id of the toolbarViewModel variable
        if (10 == variableId) {
            setToolbarViewModel((com.lorririx.app.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.lorririx.app.view.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x200 is also in every update mask, so a new view model, including null, re-reads
            // every property, moves all nine listeners and re-attaches the three click commands.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that the toolbarViewModel property changed, before the
        // rebind is queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: 0 right icon visibility 0x1, 1 right text visibility 0x2, 2
        // left icon 0x4, 3 second title 0x8, 4 left icon visibility 0x10, 5 title 0x20, 6 right
        // icon 0x40, 7 right text 0x80, 8 toolbar visibility 0x100. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelLeftIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelTitleSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        // As in each handler below, only fieldId 0, a change of the whole value, sets the bit and
        // returns true. Other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new title sets 0x20. The next pass sees only 0x20, runs just the blocks whose
     * masks contain it (0x620), re-registers slot 5 and sets the title text view. No other view is
     * written.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive mid-pass set fresh bits
            // for another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.view.ToolbarViewModel viewModel = mToolbarViewModel;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableViewModelRightTextVisible = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        com.lorririx.module_base.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        com.lorririx.module_base.command.BindingCommand toolbarViewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        com.lorririx.module_base.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        int toolbarViewModelLeftIconVisibleObservableViewModelLeftIconVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        int toolbarViewModelLeftIconGet = 0;
        int toolbarViewModelRightIconVisibleObservableViewModelRightIconVisible = 0;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        int toolbarViewModelTitleSecondTextGetIsEmptyViewModelTitleSecondTextViewModelTitleSecondTextGetIsEmp = 0;
        int toolbarViewModelRightIconGet = 0;
        java.lang.String toolbarViewModelRightTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        boolean toolbarViewModelTitleSecondTextGetIsEmpty = false;
        int toolbarViewModelToolbarVisibleObservableViewModelToolbarVisible = 0;

        // 0x7ff covers bits 0x1 through 0x400. The higher bits 0x800 and 0x1000 are set only on
        // the local copy inside this method.
        if ((dirtyFlags & 0x7ffL) != 0) {


                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightIconVisibleObservable
                            toolbarViewModelRightIconVisibleObservable = viewModel.rightIconVisibleObservable;
                        }
                        // Registering even a null observable drops the listener from whatever
                        // object slot 0 held before.
                        updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                        // A null view model or observable leaves the value at 0, which is
                        // View.VISIBLE.
                        if (toolbarViewModelRightIconVisibleObservable != null) {
                            // read viewModel.rightIconVisibleObservable.get()
                            toolbarViewModelRightIconVisibleObservableViewModelRightIconVisible = toolbarViewModelRightIconVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightTextVisibleObservable
                            toolbarViewModelRightTextVisibleObservable = viewModel.rightTextVisibleObservable;
                        }
                        updateRegistration(1, toolbarViewModelRightTextVisibleObservable);


                        if (toolbarViewModelRightTextVisibleObservable != null) {
                            // read viewModel.rightTextVisibleObservable.get()
                            toolbarViewModelRightTextVisibleObservableViewModelRightTextVisible = toolbarViewModelRightTextVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftIcon
                            toolbarViewModelLeftIcon = viewModel.leftIcon;
                        }
                        updateRegistration(2, toolbarViewModelLeftIcon);


                        // safeUnbox turns a null Integer into 0, so an unset leftIcon yields
                        // resource id 0.
                        if (toolbarViewModelLeftIcon != null) {
                            // read viewModel.leftIcon.get()
                            toolbarViewModelLeftIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIcon.get());
                        }
                }
                // These commands have no listener. A new command object in the view model reaches
                // the views only after the view model is set again or all bindings are
                // invalidated.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightTextOnClick
                            toolbarViewModelRightTextOnClick = viewModel.rightTextOnClick;
                            // read viewModel.backOnClick
                            toolbarViewModelBackOnClick = viewModel.backOnClick;
                            // read viewModel.rightIconOnClick
                            toolbarViewModelRightIconOnClick = viewModel.rightIconOnClick;
                        }
                }
                // Example: a second title of null or "" makes TextUtils.isEmpty true and the text
                // view GONE, while "Beta" gives false and VISIBLE. With a null view model the text
                // is null, so the view is hidden.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleSecondText
                            toolbarViewModelTitleSecondText = viewModel.titleSecondText;
                        }
                        updateRegistration(3, toolbarViewModelTitleSecondText);


                        if (toolbarViewModelTitleSecondText != null) {
                            // read viewModel.titleSecondText.get()
                            toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                        }


                        // read viewModel.titleSecondText.get().isEmpty()
                        toolbarViewModelTitleSecondTextGetIsEmpty = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                        // Inside this block the inner test always passes. It records an empty
                        // result as 0x1000 and a non-empty one as 0x800 on the local dirtyFlags
                        // only, and mDirtyFlags stays untouched.
                        if((dirtyFlags & 0x608L) != 0) {
                            if(toolbarViewModelTitleSecondTextGetIsEmpty) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewModel.titleSecondText.get().isEmpty() ? View.GONE : View.VISIBLE
                        toolbarViewModelTitleSecondTextGetIsEmptyViewModelTitleSecondTextViewModelTitleSecondTextGetIsEmp = ((toolbarViewModelTitleSecondTextGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftIconVisibleObservable
                            toolbarViewModelLeftIconVisibleObservable = viewModel.leftIconVisibleObservable;
                        }
                        updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                        if (toolbarViewModelLeftIconVisibleObservable != null) {
                            // read viewModel.leftIconVisibleObservable.get()
                            toolbarViewModelLeftIconVisibleObservableViewModelLeftIconVisible = toolbarViewModelLeftIconVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleText
                            toolbarViewModelTitleText = viewModel.titleText;
                        }
                        updateRegistration(5, toolbarViewModelTitleText);


                        if (toolbarViewModelTitleText != null) {
                            // read viewModel.titleText.get()
                            toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                        }
                }
                // As with leftIcon, a null rightIcon value is unboxed to resource id 0.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightIcon
                            toolbarViewModelRightIcon = viewModel.rightIcon;
                        }
                        updateRegistration(6, toolbarViewModelRightIcon);


                        if (toolbarViewModelRightIcon != null) {
                            // read viewModel.rightIcon.get()
                            toolbarViewModelRightIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIcon.get());
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightText
                            toolbarViewModelRightText = viewModel.rightText;
                        }
                        updateRegistration(7, toolbarViewModelRightText);


                        if (toolbarViewModelRightText != null) {
                            // read viewModel.rightText.get()
                            toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarVisibleObservable
                            toolbarViewModelToolbarVisibleObservable = viewModel.toolbarVisibleObservable;
                        }
                        updateRegistration(8, toolbarViewModelToolbarVisibleObservable);


                        if (toolbarViewModelToolbarVisibleObservable != null) {
                            // read viewModel.toolbarVisibleObservable.get()
                            toolbarViewModelToolbarVisibleObservableViewModelToolbarVisible = toolbarViewModelToolbarVisibleObservable.get();
                        }
                }
        }
        // The int from the observable is passed to setVisibility as it is.
        if ((dirtyFlags & 0x601L) != 0) {

            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableViewModelRightIconVisible);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // btn1 runs the right-icon command, the back image view the back command and the right
            // text view the right-text command. All three are re-attached together under 0x600.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView5, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // A 0 resource id reaches setRes when the view model or rightIcon is null.
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.btn1, toolbarViewModelRightIconGet);
        }
        // Visibility (0x10) and image (0x4) of the back view are separate blocks, so a visibility
        // change does not set the image again.
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableViewModelLeftIconVisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView1, toolbarViewModelLeftIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Visibility and text of the second title both depend on 0x608, so they always change
            // together.
            this.mboundView3.setVisibility(toolbarViewModelTitleSecondTextGetIsEmptyViewModelTitleSecondTextViewModelTitleSecondTextGetIsEmp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleSecondTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(toolbarViewModelRightTextVisibleObservableViewModelRightTextVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // With no view model the toolbar gets 0, View.VISIBLE.
            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableViewModelToolbarVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightIconVisibleObservable
        flag 1 (0x2L): viewModel.rightTextVisibleObservable
        flag 2 (0x4L): viewModel.leftIcon
        flag 3 (0x8L): viewModel.titleSecondText
        flag 4 (0x10L): viewModel.leftIconVisibleObservable
        flag 5 (0x20L): viewModel.titleText
        flag 6 (0x40L): viewModel.rightIcon
        flag 7 (0x80L): viewModel.rightText
        flag 8 (0x100L): viewModel.toolbarVisibleObservable
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.titleSecondText.get() is not empty
        flag 12 (0x1000L): viewModel.titleSecondText.get() is empty
    flag mapping end*/
}
