/*
 * Declares the gold detail screen's binding base: a page indicator and a view pager, each set
 * once, plus a bindable view model. It is abstract, so a concrete subclass passes in the views and
 * implements the binding pass.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.mvvm.mine.GoldDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGoldDetailBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    public GoldDetailViewModel viewModel;

    public ActivityGoldDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
