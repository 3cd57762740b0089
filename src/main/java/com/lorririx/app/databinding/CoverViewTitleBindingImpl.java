/*
 * Pushes a TitleBean into the cover_view_title layout. Two ImageViews get image values, one text
 * gets the title and its color, and titleText gets the more text, its color and a click command.
 * setTitle stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then reads
 * every field of the bean and writes all seven view properties together. No object is observed, so
 * later changes inside the bean reach the views only through another setTitle or invalidateAll.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoverViewTitleBindingImpl extends CoverViewTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so mapBindings locates all five views
        // by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;

    public CoverViewTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views in all. Indices 0 to 3 are unnamed and index 4 is titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoverViewTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The view at index 4 goes to the parent constructor, and this
        // class then uses it as titleText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. If setTitle is never called, that pass writes null texts and 0
        // for every image and color value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (9 == variableId) {
            setTitle((com.lorririx.app.bean.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.lorririx.app.bean.TitleBean Title) {
        // Stores only the reference, with no updateRegistration, so nothing listens to the bean.
        // Bit 0x1 then marks it for the next pass, and requestRebind schedules that pass instead
        // of running it here.
        this.mTitleBean = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setTitle during the pass sets fresh
        // bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleMore = null;
        com.lorririx.module_base.command.Command<java.lang.Void> titleClickKtxOnClickVoidT = null;
        int titleMoreColor = 0;
        int titleSecImage = 0;
        // Read once into a local so the whole pass uses one bean even if setTitle runs meanwhile.
        com.lorririx.app.bean.TitleBean Title = mTitleBean;
        int titleTitleColor = 0;
        java.lang.String titleTitle = null;
        int TitleImage = 0;

        // 0x3 is setTitle's bit or invalidateAll's bit. With a null Title, every string stays null
        // and every int stays 0, and those defaults are still written below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Title != null) {
                    // read Title.moreColor
                    titleMoreColor = Title.getMoreColor();
                    // read Title.more
                    titleMore = Title.getMore();
                    // read Title.image
                    TitleImage = Title.getImage();
                    // read Title.click
                    titleClickKtxOnClickVoidT = Title.getClick();
                    // read Title.titleColor
                    titleTitleColor = Title.getTitleColor();
                    // read Title.title
                    titleTitle = Title.getTitle();
                    // read Title.secImage
                    titleSecImage = Title.getSecImage();
                }
        }
        // Uses the same mask as the read block, so the views are written only in a pass that has
        // just read fresh values. Each text is set before its color on the same view.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView1, TitleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleTitle);
            com.lorririx.module_base.binding.text.ViewAdapter.setTextColor(this.mboundView2, titleTitleColor);
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView3, titleSecImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleMore);
            // The click command goes on titleText, the view showing the more text, not on the
            // whole row.
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.titleText, titleClickKtxOnClickVoidT);
            com.lorririx.module_base.binding.text.ViewAdapter.setTextColor(this.titleText, titleMoreColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
