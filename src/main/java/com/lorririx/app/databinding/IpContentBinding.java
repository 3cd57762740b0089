/*
 * Holds the views of a content layout: a banner pager, a top and a bottom LinearLayout, a scroll
 * view and a ScrollSwipeRefreshLayout. It also holds a bindable IPContentViewModel. A subclass
 * supplies the views through the constructor, which forwards the common arguments to
 * ViewDataBinding and stores each view unchanged in a final field.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.main.IPContentViewModel;
import com.lorririx.app.view.ScrollSwipeRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class IpContentBinding extends ViewDataBinding {

    /**
     * Null until something assigns it.
     */
    @Bindable
    public IPContentViewModel viewModel;
    @NonNull
    public final BannerViewPager bannerPager;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ScrollSwipeRefreshLayout refreshLayout;

    /**
     * The views are taken in the order listed, so a subclass must pass them in that order.
     */
    public IpContentBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerPager, LinearLayout llTop, LinearLayout llBottom, NestedScrollView nestedScrollView, ScrollSwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = bannerPager;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
    }

}
