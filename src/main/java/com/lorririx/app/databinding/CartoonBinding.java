/*
 * Abstract data binding base for a screen that combines a BannerViewPager, six category
 * LinearLayouts, five RecyclerViews and a ScrollSwipeRefreshLayout, plus a bindable
 * CartoonViewModel. The constructor only forwards the first three arguments to ViewDataBinding and
 * stores each view in its final field; it does no layout lookup or binding itself.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.main.CartoonViewModel;
import com.lorririx.app.view.ScrollSwipeRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class CartoonBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final LinearLayout llCategory1;
    @NonNull
    public final LinearLayout llCategory2;
    @NonNull
    public final LinearLayout llCategory3;
    @NonNull
    public final LinearLayout llCategory4;
    @NonNull
    public final LinearLayout llCategory5;
    @NonNull
    public final LinearLayout llCategory6;
    @NonNull
    public final RecyclerView rvList1;
    @NonNull
    public final RecyclerView rvList2;
    @NonNull
    public final RecyclerView rvList3;
    @NonNull
    public final RecyclerView rvList4;
    @NonNull
    public final RecyclerView rvList5;
    @NonNull
    public final ScrollSwipeRefreshLayout refreshLayout;
    @Bindable
    public CartoonViewModel mViewModel;

    /**
     * Views are matched purely by position. The six LinearLayouts and five RecyclerViews share
     * types, so a subclass that passes them out of order still compiles but wires the wrong views.
     */
    public CartoonBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerViewPager, LinearLayout llCategory1, LinearLayout llCategory2, LinearLayout llCategory3, LinearLayout llCategory4, LinearLayout llCategory5, LinearLayout llCategory6, RecyclerView rvList1, RecyclerView rvList2, RecyclerView rvList3, RecyclerView rvList4, RecyclerView rvList5, ScrollSwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewPager = bannerViewPager;
        this.llCategory1 = llCategory1;
        this.llCategory2 = llCategory2;
        this.llCategory3 = llCategory3;
        this.llCategory4 = llCategory4;
        this.llCategory5 = llCategory5;
        this.llCategory6 = llCategory6;
        this.rvList1 = rvList1;
        this.rvList2 = rvList2;
        this.rvList3 = rvList3;
        this.rvList4 = rvList4;
        this.rvList5 = rvList5;
        this.refreshLayout = refreshLayout;
    }
}
