package com.lorririx.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.MessageDetailViewModel;

/**
 * Base binding of message_detail_activity for the main version's MessageDetailActivity, which reads
 * none of its views. mViewModel is left for a subclass to set and rebind.
 */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    @Bindable
    public MessageDetailViewModel mViewModel;

    public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
