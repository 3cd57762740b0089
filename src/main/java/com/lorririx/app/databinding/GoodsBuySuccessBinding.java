/*
 * Abstract binding holding three final TextView handles from its layout and a bindable
 * GoodsBuySuccessViewModel slot; a concrete subclass supplies the views and assigns the model.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.shop.GoodsBuySuccessViewModel;

public abstract class GoodsBuySuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTip;

    @Bindable
    public GoodsBuySuccessViewModel goodsBuySuccessViewModel;

    /**
     * Passes the binding component, the root and the observed-field count straight to
     * ViewDataBinding, then stores the three views once.
     */
    public GoodsBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , TextView tvPrice
        , TextView tvTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvTip = tvTip;
    }

}
