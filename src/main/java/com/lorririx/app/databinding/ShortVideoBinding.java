package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.main.ShortVideoViewModel;
import com.lorririx.app.sdk.shortvideo.view.SuperShortVideoView2;

/**
 * Base for a short video screen: a video view with an overlay view, both fixed at construction.
 */
public abstract class ShortVideoBinding extends ViewDataBinding {

    @Bindable
    public ShortVideoViewModel mViewModel;

    @NonNull
    public final SuperShortVideoView2 videoView;

    @NonNull
    public final View overlayView;

    /**
     * Both views must be passed in this order. The view model is set separately through
     * mViewModel.
     */
    public ShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperShortVideoView2 videoView, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.overlayView = overlayView;
    }
}
