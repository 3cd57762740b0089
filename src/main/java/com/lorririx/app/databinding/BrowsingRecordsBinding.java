/*
 * Holds the views of the browsing-records layout that code reaches directly: a tab indicator and a
 * view pager. It also keeps the bindable view model that a subclass reads when it binds.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.mvvm.mine.BrowsingRecordsViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BrowsingRecordsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Left unset by the constructor. It is assigned through the subclass's setViewModel, which also
   * marks the binding dirty so the next bind pushes the toolbar model.
   */
  @Bindable
  public BrowsingRecordsViewModel mViewModel;

  public BrowsingRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
