/*
 * Declares the typed binding for the voice detail activity layout. It exposes two image views,
 * three linear layouts and a recycler view as final fields, and it holds the VoiceDetailViewModel
 * set through the abstract setViewModel. The static inflate and bind overloads create or attach a
 * binding for R.layout.voice_detail_activity. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.model.voice_detail.VoiceDetailViewModel;

public abstract class VoiceDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlat;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layFlat;
    @NonNull
    public final LinearLayout layHint;
    @NonNull
    public final LinearLayout layTitle;
    @NonNull
    public final RecyclerView recycler;
    @Bindable
    protected VoiceDetailViewModel mViewModel;

    /**
     * The subclass passes the views it took from its mapped bindings array; this constructor only
     * stores them and forwards the observable slot count.
     */
    protected VoiceDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivFlat, ImageView ivIcon, LinearLayout layFlat, LinearLayout layHint,
                                         LinearLayout layTitle, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlat = ivFlat;
        this.ivIcon = ivIcon;
        this.layFlat = layFlat;
        this.layHint = layHint;
        this.layTitle = layTitle;
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable VoiceDetailViewModel viewModel);

    @Nullable
    public VoiceDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument overload called with the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link inflate(inflater, root, attachToRoot)}
     */
    @NonNull
    @Deprecated
    public static VoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies the parent for layout parameters.
        return ViewDataBinding.<VoiceDetailActivityBinding>inflateInternal(inflater,R.layout.voice_detail_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link inflate(inflater)}
     */
    @NonNull
    @Deprecated
    public static VoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view is detached and has no
        // parent layout parameters.
        return ViewDataBinding.<VoiceDetailActivityBinding>inflateInternal(inflater, R.layout.voice_detail_activity, null, false, bindingComponent);
    }

    public static VoiceDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link bind(view)}
     */
    @Deprecated
    public static VoiceDetailActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the given view having been inflated from voice_detail_activity.
        return (VoiceDetailActivityBinding)bind(bindingComponent, view, R.layout.voice_detail_activity);
    }
}
