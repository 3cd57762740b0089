/*
 * Declares an abstract binding holder for a member-order screen with one final RecyclerView and a
 * bindable MemberOrderModel slot. The constructor forwards the component, root and field count to
 * ViewDataBinding, then stores the list.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.mine.member.MemberOrderModel;

public abstract class MemberOrderBinding extends ViewDataBinding {

    @Bindable
    public MemberOrderModel memberOrderModel;
    @NonNull
    public final RecyclerView recyclerView;

    public MemberOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
