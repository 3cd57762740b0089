/*
 * Holds the RecyclerView of a problem-list layout together with a bindable CommonProblemModel.
 * Subclasses pass the view in through the constructor, which stores it unchanged.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.mine.member.CommonProblemModel;

public abstract class CommonProblemBinding extends ViewDataBinding {

    /**
     * Null until something assigns it.
     */
    @Bindable
    public CommonProblemModel viewModel;
    @NonNull
    public final RecyclerView rvProblems;

    public CommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProblems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProblems = rvProblems;
    }

}
