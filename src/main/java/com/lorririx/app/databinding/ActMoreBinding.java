/*
 * Abstract base for a generated binding that holds a tab indicator and a view pager from one
 * layout, plus a bindable view model field for concrete subclasses to set and read.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.mvvm.find.ActMoreViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActMoreBinding extends ViewDataBinding {
    @Bindable
    public ActMoreViewModel mViewModel;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then keeps the two
     * final view references for the binding's life.
     */
    public ActMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
