/*
 * Holds the views of a shop layout: an app bar with a collapsing toolbar, a banner pager, two top
 * images, a tab row with a MagicIndicator and a ViewPager. It also holds a bindable ShopViewModel.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and stores the eight views unchanged in final fields, so a subclass must supply each one in
 * parameter order.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorririx.app.mvvm.mine.shop.ShopViewModel;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ShopBinding extends ViewDataBinding {

    /**
     * Null until something assigns it.
     */
    @Bindable
    public ShopViewModel viewModel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final ImageView ivTopLeft;
    @NonNull
    public final ImageView ivTopRight;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ViewPager viewPager;

    public ShopBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, BannerViewPager bannerViewPager, ImageView ivTopLeft, ImageView ivTopRight, LinearLayout llTab, MagicIndicator magicIndicator, CollapsingToolbarLayout collapsingToolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerViewPager = bannerViewPager;
        this.ivTopLeft = ivTopLeft;
        this.ivTopRight = ivTopRight;
        this.llTab = llTab;
        this.magicIndicator = magicIndicator;
        this.collapsingToolbar = collapsingToolbar;
        this.viewPager = viewPager;
    }

}
