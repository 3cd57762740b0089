/*
 * Keeps four search-screen views as public final fields along with the @Bindable view model.
 * setViewModel is left abstract, so a subclass decides how a new model marks dirty state and
 * rebinds.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for search_activity.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final com.lorririx.app.view.SearchTagView tagsHistory;

  @NonNull
  public final com.lorririx.app.view.SearchTagView tagsRecommend;

  @NonNull
  public final com.lorririx.module_base.view.CustomScrollViewPager viewpager;

  /**
   * Starts null and the constructor never sets it, so it stays null until a model is assigned.
   */
  @Bindable
  public com.lorririx.app.model.search.SearchViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass, so none of them is looked up here.
   */
  public SearchActivityBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final com.google.android.material.tabs.TabLayout tab,
      final com.lorririx.app.view.SearchTagView tagsHistory,
      final com.lorririx.app.view.SearchTagView tagsRecommend,
      final com.lorririx.module_base.view.CustomScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tagsHistory = tagsHistory;
    this.tagsRecommend = tagsRecommend;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable com.lorririx.app.model.search.SearchViewModel viewModel);
}
