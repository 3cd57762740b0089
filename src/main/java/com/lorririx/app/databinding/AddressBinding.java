/*
 * Abstract data binding base for a layout with a back ImageView and a RecyclerView. The
 * constructor forwards the binding arguments to ViewDataBinding and stores both views in the order
 * ivBack, recyclerView, while mViewModel holds an AddressViewModel2.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.mine.setting.AddressViewModel2;

public abstract class AddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public AddressViewModel2 mViewModel;

    public AddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }
}
