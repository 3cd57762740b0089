package com.lorririx.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.other.IseViewModel;

/**
 * Base for the speech test binding: its start and stop buttons, and the view model as its one
 * bindable variable.
 */
public abstract class ActivityIseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStart;
    @NonNull
    public final Button btnStop;
    @Bindable
    public IseViewModel viewModel;

    public ActivityIseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnStart, Button btnStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.btnStop = btnStop;
    }
}
