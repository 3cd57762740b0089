package com.lorririx.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the dialog_lock layout, with no views exposed as fields.
 */
public abstract class DialogLockBinding extends ViewDataBinding {

    protected DialogLockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
