/*
 * Declares an abstract data-binding holder for an activity-detail screen. It keeps final
 * references to an app bar, a banner pager, a tab indicator, a refresh layout, a collapsing
 * toolbar, three text views, a page pager and an included toolbar binding, plus one bindable
 * view-model slot. The constructor hands the binding component, the root and the count of observed
 * local fields to ViewDataBinding, then stores each reference. Nothing in this class assigns the
 * view-model field.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorririx.app.mvvm.find.ActiveDetailViewModel;
import com.lorririx.app.view.VpSwipeRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActiveDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * Starts as null and nothing here sets it, so any code that reads it must allow for null until
     * something else assigns it.
     */
    @Bindable
    public ActiveDetailViewModel activeDetailViewModel;
    @NonNull
    public final VpSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The included toolbar layout is held as its own binding object rather than as a plain view.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    /**
     * The parameter order differs from the field order: toolbarBinding comes third, after
     * bannerViewPager. A subclass that passes arguments by position must follow this list, not the
     * field declarations.
     */
    public ActiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBarLayout,
                                  BannerViewPager bannerViewPager,
                                  LayoutToolbarBinding toolbarBinding,
                                  MagicIndicator magicIndicator,
                                  VpSwipeRefreshLayout swipeRefreshLayout,
                                  CollapsingToolbarLayout collapsingToolbarLayout,
                                  TextView tvTitle,
                                  TextView tvSubtitle,
                                  TextView tvCount,
                                  ViewPager viewPager) {
        // This must run first, so ViewDataBinding records the component, root and field count
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerViewPager = bannerViewPager;
        this.toolbarBinding = toolbarBinding;
        this.magicIndicator = magicIndicator;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
        this.viewPager = viewPager;
    }

}
