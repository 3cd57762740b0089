/*
 * Abstract data binding base for a layout with a RecyclerView and a title TextView. The
 * constructor forwards the binding arguments to ViewDataBinding and stores both views, and
 * mViewModel holds a PictureBooksViewModel for binding expressions.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.main.draw.PictureBooksViewModel;

public abstract class PictureBooksBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public PictureBooksViewModel mViewModel;

    public PictureBooksBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
