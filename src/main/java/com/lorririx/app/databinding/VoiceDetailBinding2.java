/*
 * Abstract binding exposing play, next and previous image views, a bottom LinearLayout, title and
 * time text views and a ViewPager, plus a bindable VoiceDetailViewModel slot; a concrete subclass
 * supplies the views once through the constructor and assigns the model.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.mvvm.main.VoiceDetailViewModel;

public abstract class VoiceDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPrev;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    public VoiceDetailViewModel voiceDetailViewModel;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
     * view in its final field.
     */
    public VoiceDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlay
        , ImageView ivNext
        , ImageView ivPrev
        , LinearLayout llBottom
        , TextView tvTitle
        , TextView tvTime
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.llBottom = llBottom;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.viewPager = viewPager;
    }

}
