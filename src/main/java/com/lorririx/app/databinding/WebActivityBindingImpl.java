/*
 * Binds the web screen layout to a WebViewModel. It maps the root view tree into six slots and
 * holds the included toolbar binding and a WebView. Setters and observable callbacks raise bits in
 * a dirty-flag set, and executeBindings consumes them. Setting the view model, or a change in its
 * isGame flag, marks bits and requests a rebind. executeBindings then pushes the toolbar model,
 * the right-icon command and one container's visibility to the views, while clicks on one image
 * view come back through the click relay to finish the view model.
 */
package com.lorririx.app.databinding;

import com.lorririx.app.R;

public class WebActivityBindingImpl extends WebActivityBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots hold the views found in the layout: the toolbar layout included at the root
        // goes to slot 4, and the webview id goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Instantiates a new Web activity binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public WebActivityBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the root view and returns the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 is the toolbar binding and 1 is
        // viewModel.isGame, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[4]
            , (com.tencent.smtt.sdk.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags left on bound views by mapBindings keeps them out of later tag
        // lookups.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorririx.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers all blocks, since both 0xc and 0xe include that bit.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar has its own flags, so it must be invalidated too.
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (lay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 12: viewModel variable id
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.web.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置参数
     *
     * @param ViewModel the view model
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.lorririx.app.model.web.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings reread the toolbar model and the command (mask 0xc)
            // and the isGame visibility (mask 0xe).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLay((com.lorririx.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsGame((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLay(com.lorririx.app.databinding.LayoutToolbarBinding Lay, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGame(androidx.databinding.ObservableBoolean ViewModelIsGame, int fieldId) {
        // 0: all properties changed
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
            // Taking and clearing the flags under the lock means changes raised during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsGameViewVISIBLEViewGONE = 0;
        com.lorririx.app.model.web.WebViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsGame = null;
        boolean viewModelIsGameGet = false;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.module_base.command.BindingCommand viewModelRightIconOnClick = null;

        // Mask 0xe covers an isGame change (0x2), a new view model (0x4) and full invalidation
        // (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                // A change in isGame alone (0x2) skips these reads; the 0xc block below is skipped
                // as well, so the null locals are never applied.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read ViewModel.rightIconOnClick
                            viewModelRightIconOnClick = viewModel.rightIconOnClick;
                        }
                }

                if (viewModel != null) {
                    // read ViewModel.isGame
                    viewModelIsGame = viewModel.isGame();
                }
                // Re-subscribes local field 1 to the current ObservableBoolean, so a replaced view
                // model's old observable stops raising 0x2.
                updateRegistration(1, viewModelIsGame);

                // A null view model or null isGame leaves the value false, so the container
                // becomes GONE.
                if (viewModelIsGame != null) {
                    // read ViewModel.isGame.get()
                    viewModelIsGameGet = viewModelIsGame.get();
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsGameGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModelIsGameViewVISIBLEViewGONE
                viewModelIsGameViewVISIBLEViewGONE = viewModelIsGameGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.lay.setToolbarViewModel(viewModelToolbarViewModel);
            // The right-icon command is attached to the image view in slot 3 through the shared
            // click adapter.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelRightIconOnClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsGameViewVISIBLEViewGONE);
        }
        // The click relay never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Runs the included toolbar's pending bindings after this layout's values, including its
        // new toolbar model, are set.
        executeBindingsOn(lay);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.lorririx.app.model.web.WebViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before a view model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.finish();
        }
    }

    /* flag mapping
        flag 0 (0x1L): lay
        flag 1 (0x2L): viewModel.isGame
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isGame ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isGame ? View.VISIBLE : View.GONE
    flag mapping end*/
}
