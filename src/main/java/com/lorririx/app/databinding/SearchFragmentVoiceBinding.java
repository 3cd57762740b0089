/*
 * Declares the binding type for the search_fragment_voice layout, holding one VoiceViewModel. Each
 * static inflate and bind factory routes to ViewDataBinding with R.layout.search_fragment_voice.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies setViewModel and decides which views refresh when the model changes,
 * while getViewModel only returns the stored field.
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
import com.lorririx.app.model.search.voice.VoiceViewModel;

public abstract class SearchFragmentVoiceBinding extends ViewDataBinding {
  /**
   * Announced through notifyPropertyChanged by the subclass setter; stays null until setViewModel
   * is called, and the getter may return null.
   */
  @Bindable
  protected VoiceViewModel mViewModel;

  /**
   * The local field count is the number of observable objects the subclass registers listeners on.
   */
  protected SearchFragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating
   * views immediately.
   */
  public abstract void setViewModel(@Nullable VoiceViewModel viewModel);

  @Nullable
  public VoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; when attachToRoot is true the inflated tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentVoiceBinding>inflateInternal(inflater, R.layout.search_fragment_voice, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<SearchFragmentVoiceBinding>inflateInternal(inflater, R.layout.search_fragment_voice, null, false, component);
  }

  public static SearchFragmentVoiceBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of a search_fragment_voice layout, since the
    // result is bound against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchFragmentVoiceBinding)bind(component, view, R.layout.search_fragment_voice);
  }
}
