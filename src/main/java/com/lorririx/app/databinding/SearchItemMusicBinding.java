/*
 * Declares the binding type for the search_item_music row layout, holding one MusicItemViewModel.
 * Every inflate and bind factory goes through ViewDataBinding with R.layout.search_item_music. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setViewModel and schedules the view updates.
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
import com.lorririx.app.model.search.music.MusicItemViewModel;

public abstract class SearchItemMusicBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter, which raises notifyPropertyChanged for it; null
   * until a model is set.
   */
  @Bindable
  protected MusicItemViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for listeners.
   */
  protected SearchItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the model and request a rebind; the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable MusicItemViewModel viewModel);

  @Nullable
  public MusicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only given layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemMusicBinding>inflateInternal(inflater, R.layout.search_item_music, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the row unattached, for a caller such as a list adapter to
    // place later.
    return ViewDataBinding.<SearchItemMusicBinding>inflateInternal(inflater, R.layout.search_item_music, null, false, component);
  }

  public static SearchItemMusicBinding bind(@NonNull View view) {
    // Meant for a view already inflated from search_item_music, since binding is resolved against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemMusicBinding)bind(component, view, R.layout.search_item_music);
  }
}
