/*
 * Base binding for the lottery layout, exposing its banner, container and RecyclerView plus a
 * bindable LotteryViewModel. The static inflate and bind factories all resolve to
 * R.layout.lottery_activity, and the overloads without a component use DataBindingUtil's default
 * component. A subclass supplies setViewModel.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.model.lottery.LotteryViewModel;
import com.to.aboomy.banner.Banner;

public abstract class LotteryActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected LotteryViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable registrations.
   */
  protected LotteryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout lay, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.lay = lay;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable LotteryViewModel viewModel);

  @Nullable
  public LotteryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LotteryActivityBinding>inflateInternal(inflater, R.layout.lottery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryActivityBinding>inflateInternal(inflater, R.layout.lottery_activity, null, false, component);
  }

  /**
   * Binds an existing view inflated from lottery_activity.
   */
  public static LotteryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is lottery_activity.
    return (LotteryActivityBinding)bind(component, view, R.layout.lottery_activity);
  }
}
