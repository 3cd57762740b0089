package com.lorririx.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.MessageViewModel;

/**
 * Base binding of message_activity for the main version's MessageActivity, which reads none of its
 * views. mViewModel is left for a subclass to set and rebind.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    @Bindable
    public MessageViewModel mViewModel;

    public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
