/*
 * Holds direct references to the views of a layout with three image groups, three texts, three
 * linear layouts, a video player, a list and a relative layout, plus a bindable ActUp2ViewModel.
 * The class is abstract, so a concrete subclass builds it and passes each view into the
 * constructor. The constructor stores the views in final fields, so they cannot be swapped for the
 * life of the binding.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.find.ActUp2ViewModel;
import com.lorririx.app.view.JzvdStdMp3;

public abstract class ActUp2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final JzvdStdMp3 videoPlayer;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @Bindable
  public ActUp2ViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding can track. The
   * superclass call must come first, before the view fields are set.
   */
  public ActUp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, JzvdStdMp3 videoPlayer,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textOne, TextView textTwo,
      TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.videoPlayer = videoPlayer;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
