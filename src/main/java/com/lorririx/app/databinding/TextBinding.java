/*
 * Abstract data binding base for a layout with a LinearLayout container and three TextViews. Its
 * bindable variable is a plain String, mText, rather than a view model. The constructor forwards
 * the binding arguments to ViewDataBinding and stores the views in the order given.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @Bindable
    public String mText;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
