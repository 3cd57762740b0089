/*
 * Base binding type for act_activity. It exposes six views from that layout as public final
 * fields: a Banner, lay, layStatu1, layStatu2, layStatu3 and a RecyclerView, so callers can set
 * them up directly. It also holds the bindable ActViewModel. The short inflate and bind overloads
 * fill in DataBindingUtil's default component and defer to the component-taking ones. Those create
 * the binding for R.layout.act_activity or cast the binding of an existing view, and setViewModel
 * is left to a subclass.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.model.act.ActViewModel;
import com.to.aboomy.banner.Banner;

public abstract class ActActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; callers configure the banner through
   * this field.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final LinearLayout layStatu1;

  @NonNull
  public final RelativeLayout layStatu2;

  @NonNull
  public final RelativeLayout layStatu3;

  /**
   * Exposed so callers can set the adapter and layout manager themselves.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Stored here but set only through setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ActViewModel mViewModel;

  protected ActActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout lay, LinearLayout layStatu1, RelativeLayout layStatu2,
      RelativeLayout layStatu3, RecyclerView recycler) {
    // Each field is taken directly from the constructor arguments. None is registered with
    // setContainedBinding, because all of them are plain views rather than included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.lay = lay;
    this.layStatu1 = layStatu1;
    this.layStatu2 = layStatu2;
    this.layStatu3 = layStatu3;
    this.recycler = recycler;
  }

  /**
   * A subclass decides how the model is stored and when views are rebound.
   */
  public abstract void setViewModel(@Nullable ActViewModel viewModel);

  @Nullable
  public ActViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@code DataBindingUtil.inflate(inflater, com.lorririx.app.R.layout.act_activity, root, attachToRoot, component)}
   */
  @NonNull
  @Deprecated
  public static ActActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActActivityBinding>inflateInternal(inflater, R.layout.act_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@code DataBindingUtil.inflate(inflater, com.lorririx.app.R.layout.act_activity, null, false, component)}
   */
  @NonNull
  @Deprecated
  public static ActActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed, so this type only binds act_activity.
    return ViewDataBinding.<ActActivityBinding>inflateInternal(inflater, R.layout.act_activity, null, false, component);
  }

  public static ActActivityBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@code DataBindingUtil.bind(view, component)}
   */
  @Deprecated
  public static ActActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view inflated from act_activity.
    return (ActActivityBinding)bind(component, view, R.layout.act_activity);
  }
}
