/*
 * Base type of the binding for the cartoon_play_activity layout. Besides the bindable
 * CartoonPlayViewModel it exposes two views that carry ids, a MyPlayer and a RecyclerView, so
 * screen code can reach them directly. Static inflate and bind factories return the concrete
 * subclass for this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.model.cartoon_play.CartoonPlayViewModel;
import com.lorririx.app.view.MyPlayer;

public abstract class CartoonPlayActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the concrete binding found in the layout.
   */
  public final MyPlayer jzVideo;

  public final RecyclerView recycler;

  /**
   * Assigned by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected CartoonPlayViewModel mViewModel;

  /**
   * Subclasses pass the player and the list taken from their mapped views; _localFieldCount is how
   * many observables they track.
   */
  protected CartoonPlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyPlayer jzVideo, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jzVideo = jzVideo;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable CartoonPlayViewModel viewModel);

  @Nullable
  public CartoonPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CartoonPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cartoon_play_activity by id; attachToRoot decides whether the new view joins root
    // or root only supplies layout parameters.
    return (CartoonPlayActivityBinding)ViewDataBinding.<CartoonPlayActivityBinding>inflateInternal(inflater, R.layout.cartoon_play_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return (CartoonPlayActivityBinding)ViewDataBinding.<CartoonPlayActivityBinding>inflateInternal(inflater, R.layout.cartoon_play_activity, null, false, component);
  }

  public static CartoonPlayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonPlayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from cartoon_play_activity, filling the
    // jzVideo and recycler fields from it.
    return (CartoonPlayActivityBinding)bind(component, view, R.layout.cartoon_play_activity);
  }
}
