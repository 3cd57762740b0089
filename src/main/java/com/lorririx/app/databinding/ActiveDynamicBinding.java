/*
 * Holds typed handles to one layout's views: an avatar image, a JzvdStdMp3 player, a LinearLayout
 * container, a nested RecyclerView and three text views, plus a bindable ActiveDynamicModel slot.
 * A concrete subclass finds each view, passes all of them to the constructor once, and assigns
 * activeDynamicModel through its own setter.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.find.ActiveDynamicModel;
import com.lorririx.app.view.JzvdStdMp3;

public abstract class ActiveDynamicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final JzvdStdMp3 videoPlayer;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;

    @Bindable
    public ActiveDynamicModel activeDynamicModel;

    /**
     * Passes the first three arguments unchanged to ViewDataBinding and stores each view once; the
     * view fields are final, so these references last as long as the binding.
     */
    public ActiveDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , JzvdStdMp3 videoPlayer
        , LinearLayout llContainer
        , RecyclerView recyclerView
        , TextView tvName
        , TextView tvContent
        , TextView tvDate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.videoPlayer = videoPlayer;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
    }

}
