/*
 * Abstract data binding base for a layout holding one RecyclerView. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and keeps the list view, while
 * mViewModel holds an ActiveIntroductionViewModel for binding expressions.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.find.ActiveIntroductionViewModel;

public abstract class ActiveIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ActiveIntroductionViewModel mViewModel;

    public ActiveIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
