/*
 * Abstract base that holds the six views of a classification layout and a bindable
 * AllClassifyViewModel. Concrete bindings map the views and pass them to the constructor, which
 * only stores them.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.main.AllClassifyViewModel;
import com.lorririx.app.view.item.ItemImageTxtView2;

public abstract class AllClassifyBaseBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageTxtView2 itemGridView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAge;

  @Bindable
  public AllClassifyViewModel mViewModel;

  public AllClassifyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemImageTxtView2 itemGridView, ImageView actionIcon, LinearLayout llContent,
      LinearLayout llItemContent, LinearLayout llRoot, TextView tvAge) {
    // _localFieldCount sets how many observable slots the parent class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGridView = itemGridView;
    this.actionIcon = actionIcon;
    this.llContent = llContent;
    this.llItemContent = llItemContent;
    this.llRoot = llRoot;
    this.tvAge = tvAge;
  }
}
