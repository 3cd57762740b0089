package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.mine.shop.ShopDetailViewModel;

/**
 * Base for the shop detail binding: a header image and texts, a layout, and a list inside a
 * pull-to-refresh container. Views are final and set once. addCart and buyNow share a type,
 * so their argument order matters.
 */
public abstract class ActivityShopDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cartIcon;
    @NonNull
    public final LinearLayout shopCart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView addCart;
    @NonNull
    public final TextView buyNow;
    @Bindable
    public ShopDetailViewModel viewModel;

    public ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cartIcon, LinearLayout shopCart, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView addCart, TextView buyNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartIcon = cartIcon;
        this.shopCart = shopCart;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.addCart = addCart;
        this.buyNow = buyNow;
    }
}
