/*
 * Holds references to a home screen's views: three image and layout pairs, two text views, a
 * MagicIndicator and a ViewPager, plus a bindable HomeViewModel2 slot. The constructor lets the
 * superclass set up the root and local field count, then stores the views it is given in parameter
 * order. The view fields are final, so they are fixed once built, while homeViewModel starts null.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.mvvm.main.HomeViewModel2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public HomeViewModel2 homeViewModel;

  /**
   * A concrete subclass must pass views in exactly this order. Several parameters share a type, so
   * a swapped argument still compiles but binds the wrong view.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFirst, ImageView imageViewSecond, ImageView imageViewThird,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      MagicIndicator magicIndicator, TextView textViewFirst, TextView textViewSecond,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.magicIndicator = magicIndicator;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.viewPager = viewPager;
  }
}
