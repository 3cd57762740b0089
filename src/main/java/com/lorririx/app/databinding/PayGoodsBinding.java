/*
 * Abstract binding for a layout with back, share and more icons, an included toolbar, three
 * LinearLayouts, a NestedScrollView, a RecyclerView and two text views, plus a bindable
 * PayGoodsViewModel slot. Besides plain views it keeps a nested LayoutToolbarBinding, so the
 * concrete subclass must pass in an already created child binding for the include.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.mine.shop.PayGoodsViewModel;

public abstract class PayGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivMore;
    /**
     * Kept as a binding rather than a View, so callers reach the toolbar's own views and variables
     * through it.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llActions;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvHint;

    @Bindable
    public PayGoodsViewModel payGoodsViewModel;

    /**
     * The int argument is the number of observable fields the subclass watches; ViewDataBinding
     * uses it to size its table of field listeners.
     */
    public PayGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivShare
        , ImageView ivMore
        , LayoutToolbarBinding toolbarBinding
        , LinearLayout llTop
        , LinearLayout llBottom
        , LinearLayout llActions
        , NestedScrollView scrollContainer
        , RecyclerView recyclerView
        , TextView tvTotal
        , TextView tvHint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivMore = ivMore;
        this.toolbarBinding = toolbarBinding;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.llActions = llActions;
        this.scrollContainer = scrollContainer;
        this.recyclerView = recyclerView;
        this.tvTotal = tvTotal;
        this.tvHint = tvHint;
    }

}
