/*
 * Declares the binding type for the draw_read_activity layout. It exposes the page view, the back,
 * progress and share icons, the root RelativeLayout, the progress LinearLayout and the top view as
 * final fields, and keeps the DrawReadViewModel that a concrete subclass receives through
 * setViewModel. The static inflate and bind methods create an instance for that layout, or attach
 * one to an existing view, through the data binding library, using DataBindingUtil's default
 * component unless one is given.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.draw_read.DrawReadViewModel;
import com.lorririx.app.view.flipbook2.page.PageView;

public abstract class DrawReadActivityBinding extends ViewDataBinding {

    @NonNull
    public final PageView flip;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivProgress;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RelativeLayout lay;
    @NonNull
    public final LinearLayout layProgress;
    @NonNull
    public final View viewTop;
    /**
     * Bindable field that holds the model; it is assigned through the subclass's setViewModel, and
     * getViewModel returns null until then.
     */
    @Bindable
    protected DrawReadViewModel mViewModel;

    /**
     * The subclass passes in the views it has already mapped from the layout; _localFieldCount is
     * the number of observable slots it will register.
     */
    protected DrawReadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PageView flip, ImageView ivBack, ImageView ivProgress, ImageView ivShare,
        RelativeLayout lay, LinearLayout layProgress, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flip = flip;
        this.ivBack = ivBack;
        this.ivProgress = ivProgress;
        this.ivShare = ivShare;
        this.lay = lay;
        this.layProgress = layProgress;
        this.viewTop = viewTop;
    }

    public abstract void setViewModel(@Nullable DrawReadViewModel viewModel);

    @Nullable
    public DrawReadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DrawReadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawReadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (DrawReadActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.draw_read_activity, root, attachToRoot, component);
    }

    @NonNull
    public static DrawReadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller must place the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawReadActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DrawReadActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.draw_read_activity, null, false, component);
    }

    public static DrawReadActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawReadActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already holds the draw_read_activity layout instead of inflating a
        // new one.
        return (DrawReadActivityBinding)bind(component, view, R.layout.draw_read_activity);
    }
}
