/*
 * Declares the toolbar binding base: an image view, a title layout, the toolbar and a divider,
 * each set once in the constructor, plus a bindable model. The settings and feedback record
 * bindings hold it as an included binding. They push a model into it through setViewModel during
 * their own binding pass, passing null when they have no model.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.view.ToolbarViewModel;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;
    @Bindable
    public ToolbarViewModel viewModel;

    public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout titleLayout, Toolbar toolbar, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    /**
     * Because this is abstract, each concrete toolbar binding decides how it stores the model and
     * schedules its rebind.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    /** The name several screens' bindings hand the toolbar its model by. */
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        // Delegates, so both method names reach the same implementation.
        setViewModel(toolbarViewModel);
    }
}
