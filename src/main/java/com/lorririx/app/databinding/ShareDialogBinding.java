package com.lorririx.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the share_dialog layout, with no views exposed as fields.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {

    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
