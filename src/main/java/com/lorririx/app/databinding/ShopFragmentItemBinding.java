package com.lorririx.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the shop_fragment_item layout, with no views exposed as fields.
 */
public abstract class ShopFragmentItemBinding extends ViewDataBinding {

    protected ShopFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
