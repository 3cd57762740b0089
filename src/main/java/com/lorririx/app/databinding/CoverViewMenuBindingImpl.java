/*
 * Holds one MenuBean and a long of dirty bits. setMenu ORs in 0x1 and invalidateAll overwrites the
 * bits with 0x2. executeBindings takes and clears the bits under the lock, reads the bean once and
 * pushes its icon, title and click command through binding adapters.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills one menu entry from a MenuBean: its icon, its title, and its click command on the whole entry.
 */
public class CoverViewMenuBindingImpl extends CoverViewMenuBinding {

    /**
     * There are no includes and no id table, so mapBindings fills the three slots from the
     * layout's bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    @Nullable
    private com.lorririx.app.bean.MenuBean mMenu;

    public CoverViewMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoverViewMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit; executeBindings treats 0x1
                // and 0x2 alike, so either bit reapplies all three views.
                mDirtyFlags = 0x2L;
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
        // The pages that include this layout set the menu through setMenu.
        return false;
    }

    /**
     * Null is allowed: the next pass then hands icon 0, a null title and a null command to the
     * adapters.
     */
    public void setMenu(@Nullable com.lorririx.app.bean.MenuBean Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field into a local so the three getters all read the same bean.
        com.lorririx.app.bean.MenuBean Menu = mMenu;
        int menuIcon = 0;
        java.lang.String menuTitle = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> menuClick = null;

        // Mask 0x3 covers both bits, so flags of 0x1 after setMenu or 0x2 after invalidateAll both
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Menu != null) {
                    // read Menu.icon
                    menuIcon = Menu.getIcon();
                    // read Menu.title
                    menuTitle = Menu.getTitle();
                    // read Menu.click
                    menuClick = Menu.getClick();
                }
        }
        // The same mask guards the writes, so a pass with no bits set leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The click command is bound to the whole entry, the root LinearLayout, rather than to
            // the icon or the title.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, menuClick);
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView1, menuIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
