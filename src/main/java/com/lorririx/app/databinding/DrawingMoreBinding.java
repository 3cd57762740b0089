/*
 * Abstract base for a generated binding over a drawing screen: a banner pager, a text input, four
 * image views, a recycler and a config layout, plus a bindable view model field. Subclasses map
 * the inflated views and pass them to the constructor in the fixed order it declares.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.main.draw.DrawingMoreViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class DrawingMoreBinding extends ViewDataBinding {
    @Bindable
    public DrawingMoreViewModel mViewModel;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager bannerView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final ImageView ivThird;
    @NonNull
    public final ImageView ivFourth;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout layoutConfig;
    /**
     * Argument order must match the subclass call exactly: the four ImageView parameters share a
     * type, so a swap would still compile but wire the wrong views.
     */
    public DrawingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView, EditText editText, ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth, RecyclerView recycler, RelativeLayout layoutConfig) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.editText = editText;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.recycler = recycler;
        this.layoutConfig = layoutConfig;
    }
}
