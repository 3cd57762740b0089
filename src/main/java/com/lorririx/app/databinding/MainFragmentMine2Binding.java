/*
 * Holds twenty-two views that a subclass passes in and a bindable MineViewModel2 that stays null
 * until written. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a public final field in parameter order. Nothing here
 * sets text, images, adapters or listeners; that is left to code that reads these fields.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for main_fragment_mine2.
 */
public abstract class MainFragmentMine2Binding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.ImageView ivMessageDot;

  @NonNull
  public final android.widget.ImageView ivSetting;

  @NonNull
  public final android.widget.ImageView ivUserEditTag;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivHeadFrame;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llItemContent;

  @NonNull
  public final android.widget.LinearLayout llMemberTime;

  /**
   * Typed RelativeLayout, like the rl fields, despite its ll prefix, so children added to it
   * follow RelativeLayout rules.
   */
  @NonNull
  public final android.widget.RelativeLayout llUserInfoContent;

  @NonNull
  public final android.widget.LinearLayout llUserName;

  /**
   * Like rvFunctionMenu, it shows no items until a layout manager and an adapter are set on it,
   * and this class sets neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFunctionMenu;

  @NonNull
  public final android.widget.RelativeLayout rlSystemMessage;

  @NonNull
  public final android.widget.RelativeLayout rlTop;

  @NonNull
  public final android.widget.RelativeLayout rlInitInfo;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvGrade;

  @NonNull
  public final android.widget.TextView tvIntegral;

  @NonNull
  public final android.widget.TextView tvVipTime;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  public com.lorririx.app.mvvm.mine.MineViewModel2 viewModel;

  /**
   * Six ImageViews, four LinearLayouts, four RelativeLayouts, two RecyclerViews and six TextViews
   * arrive by position. Two arguments of one type swapped at the call site compile and fill the
   * wrong fields, so the order here and in the subclass must change together.
   */
  public MainFragmentMine2Binding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.ImageView ivVip,
      final android.widget.ImageView ivMessageDot,
      final android.widget.ImageView ivSetting,
      final android.widget.ImageView ivUserEditTag,
      final android.widget.ImageView ivAvatar,
      final android.widget.ImageView ivHeadFrame,
      final android.widget.LinearLayout llContent,
      final android.widget.LinearLayout llItemContent,
      final android.widget.LinearLayout llMemberTime,
      final android.widget.RelativeLayout llUserInfoContent,
      final android.widget.LinearLayout llUserName,
      final androidx.recyclerview.widget.RecyclerView rvTopMenu,
      final androidx.recyclerview.widget.RecyclerView rvFunctionMenu,
      final android.widget.RelativeLayout rlSystemMessage,
      final android.widget.RelativeLayout rlTop,
      final android.widget.RelativeLayout rlInitInfo,
      final android.widget.TextView tvAge,
      final android.widget.TextView tvGrade,
      final android.widget.TextView tvIntegral,
      final android.widget.TextView tvVipTime,
      final android.widget.TextView tvName,
      final android.widget.TextView tvTitle) {
    // ViewDataBinding's constructor runs first, so every field below is still unset while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.ivMessageDot = ivMessageDot;
    this.ivSetting = ivSetting;
    this.ivUserEditTag = ivUserEditTag;
    this.ivAvatar = ivAvatar;
    this.ivHeadFrame = ivHeadFrame;
    this.llContent = llContent;
    this.llItemContent = llItemContent;
    this.llMemberTime = llMemberTime;
    this.llUserInfoContent = llUserInfoContent;
    this.llUserName = llUserName;
    this.rvTopMenu = rvTopMenu;
    this.rvFunctionMenu = rvFunctionMenu;
    this.rlSystemMessage = rlSystemMessage;
    this.rlTop = rlTop;
    this.rlInitInfo = rlInitInfo;
    this.tvAge = tvAge;
    this.tvGrade = tvGrade;
    this.tvIntegral = tvIntegral;
    this.tvVipTime = tvVipTime;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }
}
