/*
 * Holds a MagicIndicator tab strip and a ViewPager along with the bound view model, for a subclass
 * that maps them from an inflated layout.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.mvvm.mine.payorder.OrderMoneyViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class OrderMoneyBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Not final, so it can be set after construction; it may be null.
   */
  @Bindable
  public OrderMoneyViewModel viewModel;

  public OrderMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
