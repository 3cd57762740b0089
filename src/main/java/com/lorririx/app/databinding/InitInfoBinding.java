/*
 * Holds seventeen views of one layout and a bindable view model. A concrete subclass finds the
 * views and passes them in parameter order to the constructor. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores each view in a public
 * final field. The view model field is never set here, so it stays null until something else
 * writes it.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for init_info_activity.
 */
public abstract class InitInfoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText etNickname;

  @NonNull
  public final com.lorririx.app.view.ScrollGridView gvAvatar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivIcon1;

  @NonNull
  public final android.widget.ImageView ivIcon2;

  @NonNull
  public final android.widget.ImageView ivBoy;

  @NonNull
  public final android.widget.ImageView ivGirl;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout;

  @NonNull
  public final android.widget.LinearLayout llBirthday;

  @NonNull
  public final android.widget.LinearLayout llCity;

  @NonNull
  public final android.widget.LinearLayout boyLayout;

  @NonNull
  public final android.widget.LinearLayout girlLayout;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvSave;

  @Bindable
  public com.lorririx.app.mvvm.mine.InitInfoViewModel viewModel;

  /**
   * Views arrive by position, and several share a type: seven ImageViews from ivBack to ivAvatar,
   * four LinearLayouts and three TextViews. Swapping two of one type at the call site still
   * compiles but fills the wrong fields, so callers must keep this exact order.
   */
  public InitInfoBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.EditText etNickname,
      final com.lorririx.app.view.ScrollGridView gvAvatar,
      final android.widget.ImageView ivBack,
      final android.widget.ImageView ivClear,
      final android.widget.ImageView ivIcon1,
      final android.widget.ImageView ivIcon2,
      final android.widget.ImageView ivBoy,
      final android.widget.ImageView ivGirl,
      final android.widget.ImageView ivAvatar,
      final android.widget.RelativeLayout relativeLayout,
      final android.widget.LinearLayout llBirthday,
      final android.widget.LinearLayout llCity,
      final android.widget.LinearLayout boyLayout,
      final android.widget.LinearLayout girlLayout,
      final android.widget.TextView tvBirthday,
      final android.widget.TextView tvCity,
      final android.widget.TextView tvSave) {
    // Java requires the parent to be built before any field is assigned; _localFieldCount sizes
    // the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.gvAvatar = gvAvatar;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.ivAvatar = ivAvatar;
    this.relativeLayout = relativeLayout;
    this.llBirthday = llBirthday;
    this.llCity = llCity;
    this.boyLayout = boyLayout;
    this.girlLayout = girlLayout;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvSave = tvSave;
  }
}
