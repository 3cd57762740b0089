/*
 * Holds the collection screen's tab indicator and view pager, plus a bindable view model. Both
 * views are fixed at construction, and the model is assigned later by a subclass.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.mvvm.mine.collect.MyCollectViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MyCollectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Left unset by the constructor; filled in when a view model is given to the subclass.
   */
  @Bindable
  public MyCollectViewModel mViewModel;

  public MyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
