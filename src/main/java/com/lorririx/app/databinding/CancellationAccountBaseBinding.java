/*
 * Abstract base holding a FrameLayout handle and a bindable CancellationAccountViewModel;
 * CancellationAccountBinding5 extends it, takes the frame from slot 2 of its binding array and
 * fills viewModel in its setter.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.setting.CancellationAccountViewModel;

public abstract class CancellationAccountBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameAccount;

    /**
     * Starts null; only the subclass setter shown here writes it.
     */
    @Bindable
    public CancellationAccountViewModel viewModel;

    public CancellationAccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameAccount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameAccount = frameAccount;
    }

}
