/*
 * Holds the views of a screen with a back button, avatar and banner images, title and subtitle
 * texts, a MagicIndicator, a frame container and a refreshable list, plus the view model bound to
 * them. The constructor only stores the views a subclass passes in. Setting the view model and
 * pushing its values into these views is left to the subclass.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.main.SignInViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SignInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Unlike the final view fields, this is assigned after construction and may be null.
   */
  @Bindable
  public SignInViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass can
   * register.
   */
  public SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFrame, ImageView ivAvatar, ImageView ivBack, ImageView ivBanner,
      LinearLayout llRoot, MagicIndicator magicIndicator, RelativeLayout rlRoot,
      RecyclerView recycler, SwipeRefreshLayout swipeRefreshLayout, TextView tvTitle,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFrame = flFrame;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.llRoot = llRoot;
    this.magicIndicator = magicIndicator;
    this.rlRoot = rlRoot;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
