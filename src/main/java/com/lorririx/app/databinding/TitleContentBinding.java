/*
 * Holds a container with a title and a subtitle text view, plus a bindable content string. The
 * constructor forwards the common binding arguments to ViewDataBinding and stores the three views
 * unchanged.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {

    /**
     * Null until something assigns it.
     */
    @Bindable
    public String content;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    public TitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, TextView tvTitle, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
