/*
 * Holds a MagicIndicator and a ViewPager for an order screen, along with a bindable
 * OrderViewModel. A subclass passes both views to the constructor, which stores them in final
 * fields after ViewDataBinding is set up.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.mvvm.mine.shoporder.OrderViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class OrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public OrderViewModel mViewModel;

  public OrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
