package com.lorririx.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the first_activity layout: exposes the agreement text as tv.
 */
public abstract class FirstActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;

    protected FirstActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}
