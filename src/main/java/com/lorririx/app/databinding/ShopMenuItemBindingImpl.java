/*
 * Binds one menu entry row: a LinearLayout root holding a TextView whose text, click command,
 * background and text color come from a ShopMenuItemViewModel. Setting the view model or
 * invalidating sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, then reapplies only the values those bits cover. The text is
 * highlighted (white text on the lock-button shape) when the item's position equals the view
 * model's observable select value, and otherwise shown as black text on the init background.
 * Because select is registered as an observable, a change to it sets only bit 0x1, which
 * recomputes the highlight without rereading the text or the click command.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorririx.app.R;

public class ShopMenuItemBindingImpl extends ShopMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root LinearLayout and index 1 is the TextView; there
        // are no included layouts and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for the select value.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this view while mapping, so the view no longer carries that
        // marker once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after both views are assigned, so the first bind covers every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks in executeBindings (0x7 and 0x6), so a full refresh
                // reads and applies everything; assigning rather than OR-ing is enough because
                // this bit already covers every other bit.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 12, so a caller can tell that the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.shop.ShopMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.shop.ShopMenuItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new view model refreshes the
            // highlight as well as the text and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the select observable registered in executeBindings; no other slot exists,
        // so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableInt ViewModelSelect, int fieldId) {
        // Field id 0 means the whole ObservableInt changed; returning true lets the base class
        // schedule a rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMenu = null;
        int viewModelPosition = 0;
        int viewModelSelectGet = 0;
        androidx.databinding.ObservableInt viewModelSelect = null;
        boolean viewModelSelectGetInViewModelPositionJavaLangObjectNullViewModelSelectGet = false;
        int viewModelMenuJavaLangObjectNullColorViewModelSelectGetInViewModelPositionJavaLangObjectNullInt0Int1 = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelClick = null;
        android.graphics.drawable.Drawable viewModelSelectGetInViewModelPositionJavaLangObjectNullViewModelSelectGetDrawableViewModelMenuJavaLangObjectNullDrawableMboundView11ContextDrawableIdShapeLockBtnIdShapeInitBg = null;
        com.lorririx.app.model.shop.ShopMenuItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, position stays 0 and select stays null, so the select
                // value is 0; 0 == 0 then picks the highlighted style.
                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }
                // Moves the change listener to the current view model's select observable, or
                // removes it when that observable is null, so later changes of the value reach
                // onFieldChange.
                updateRegistration(0, viewModelSelect);

                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }
            // Example: position 2 with select 2 gives true (white, lock shape); position 2 with
            // select 5 gives false (black, init background).
            viewModelSelectGetInViewModelPositionJavaLangObjectNullViewModelSelectGet = (viewModelPosition) == (viewModelSelectGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectGetInViewModelPositionJavaLangObjectNullViewModelSelectGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read viewModel.position == viewModel.select.get() ? @color/white : @color/black
            viewModelMenuJavaLangObjectNullColorViewModelSelectGetInViewModelPositionJavaLangObjectNullInt0Int1 = ((viewModelSelectGetInViewModelPositionJavaLangObjectNullViewModelSelectGet) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.black)));
            // read AppCompatResources.getDrawable(mboundView1.getContext(), viewModel.position == viewModel.select.get() ? R.drawable.shape_lock_btn : R.drawable.shape_init_bg)
            viewModelSelectGetInViewModelPositionJavaLangObjectNullViewModelSelectGetDrawableViewModelMenuJavaLangObjectNullDrawableMboundView11ContextDrawableIdShapeLockBtnIdShapeInitBg = (((viewModelSelectGetInViewModelPositionJavaLangObjectNullViewModelSelectGet) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_lock_btn)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_init_bg))));
        }
        // Mask 0x6 matches a new view model or invalidateAll; a select change alone (0x1) skips
        // rereading the click command and the menu text.
        if ((dirtyFlags & 0x6L) != 0) {



            if (viewModel != null) {
                // read viewModel.click
                viewModelClick = viewModel.getClick();
                // read viewModel.menu
                viewModelMenu = viewModel.getMenu();
            }
        }
        // Background and text color are pushed together because both depend only on the same
        // position-equals-select result.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, viewModelSelectGetInViewModelPositionJavaLangObjectNullViewModelSelectGetDrawableViewModelMenuJavaLangObjectNullDrawableMboundView11ContextDrawableIdShapeLockBtnIdShapeInitBg);
            this.mboundView1.setTextColor(viewModelMenuJavaLangObjectNullColorViewModelSelectGetInViewModelPositionJavaLangObjectNullInt0Int1);
        }
        // Click command and text are reapplied only when the view model was replaced or everything
        // was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMenu);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
