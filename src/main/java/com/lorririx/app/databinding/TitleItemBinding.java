/*
 * Concrete binding for a title row with no id'd views or includes: mapBindings finds all five
 * views through their binding tags, in slots 0 to 4. A TitleBean set through setTitle, or through
 * setVariable with id 2, marks flag 0x1 and schedules a rebind. executeBindings then reads the
 * bean's image, title text and colour, second image, more text and colour, and click command. It
 * pushes them into the views through binding adapters. The more text, its colour and the click go
 * to titleText, a view held by the superclass.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleItemBinding extends CoverViewTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means every view here is reached through its binding tag, not through an
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView secondImage;
    public TitleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 4 is handed to the superclass, as titleText; slots 0 to 3 go into this class's
        // own fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each stored view has its lookup tag cleared, so none of the five keeps one after
        // construction.
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[3];
        this.secondImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; assigning it replaces any pending 0x1.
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
        // 2 is the title variable id here, not 5 as in the view-model bindings; other ids return
        // false.
        if (2 == variableId) {
            setTitle((com.lorririx.app.bean.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable com.lorririx.app.bean.TitleBean Title) {
        // mTitleBean is the superclass field that executeBindings reads.
        this.mTitleBean = Title;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, e.g. 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.bean.TitleBean title = mTitleBean;
        int titleColorinTitleInt0 = 0;
        java.lang.String StringValuetitleIs = null;
        java.lang.String moreTitle = null;
        int moreColorNumber = 0;
        com.lorririx.module_base.command.Command<java.lang.Void> titleClick = null;
        int secondImageInt = 0;
        int imageInt = 0;

        // 0x3 covers the title flag and the full-rebind flag, so both a new bean and invalidateAll
        // rewrite all seven bindings. With a null title the defaults stay: 0 for images and
        // colours, null for texts and the click command, and those are still applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (title != null) {
                    // read title.titleColor
                    titleColorinTitleInt0 = title.getTitleColor();
                    // read title.title
                    StringValuetitleIs = title.getTitle();
                    // read title.more
                    moreTitle = title.getMore();
                    // read title.moreColor
                    moreColorNumber = title.getMoreColor();
                    // read title.click
                    titleClick = title.getClick();
                    // read title.secImage
                    secondImageInt = title.getSecImage();
                    // read title.image
                    imageInt = title.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven adapter calls run together under one mask, so no view is updated on its
            // own; e.g. after setTitle the flags are 0x1, 0x1 & 0x3 = 0x1, and every call runs.
            com.lorririx.app.binding.image.ImageBindingAdapter.setImageSrc(this.image, imageInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, StringValuetitleIs);
            com.lorririx.module_base.binding.text.TextViewBindingAdapter2.bindTextColor(this.title, titleColorinTitleInt0);
            com.lorririx.app.binding.image.ImageBindingAdapter.setImageSrc(this.secondImage, secondImageInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, moreTitle);
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.titleText, titleClick);
            com.lorririx.module_base.binding.text.TextViewBindingAdapter2.bindTextColor(this.titleText, moreColorNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
