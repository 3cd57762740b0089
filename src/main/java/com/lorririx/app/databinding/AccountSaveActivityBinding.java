/*
 * Base binding type for account_save_activity: it holds the bindable AccountSaveViewModel and
 * offers static inflate and bind helpers, with no view exposed as a public field. The overloads
 * without a component pass DataBindingUtil's default one to the component-taking overloads. Those
 * inflate R.layout.account_save_activity through ViewDataBinding, or cast the binding of an
 * already inflated view. AccountSaveActivityBindingImpl supplies setViewModel.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.account_save.AccountSaveViewModel;

public abstract class AccountSaveActivityBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected AccountSaveViewModel mViewModel;

  protected AccountSaveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is the number of observable slots the subclass uses; the
    // implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AccountSaveViewModel viewModel);

  @Nullable
  public AccountSaveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountSaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@code DataBindingUtil.inflate(inflater, com.lorririx.app.R.layout.account_save_activity, root, attachToRoot, component)}
   */
  @NonNull
  @Deprecated
  public static AccountSaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountSaveActivityBinding>inflateInternal(inflater, R.layout.account_save_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSaveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@code DataBindingUtil.inflate(inflater, com.lorririx.app.R.layout.account_save_activity, null, false, component)}
   */
  @NonNull
  @Deprecated
  public static AccountSaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed, so this type only binds account_save_activity.
    return ViewDataBinding.<AccountSaveActivityBinding>inflateInternal(inflater, R.layout.account_save_activity, null, false, component);
  }

  public static AccountSaveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@code DataBindingUtil.bind(view, component)}
   */
  @Deprecated
  public static AccountSaveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view inflated from that layout.
    return (AccountSaveActivityBinding)bind(component, view, R.layout.account_save_activity);
  }
}
