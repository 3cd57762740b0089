/*
 * Holds twelve views that a subclass passes in and a bindable MainSearchViewModel kept in the
 * field mmainSearchViewModel, which is null until written. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores each view in a public
 * final field in parameter order.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for activity_main_search.
 */
public abstract class MainSearchBindingBase extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final android.widget.ImageView clearInputButton;

  @NonNull
  public final android.widget.ImageView clearHistoryButton;

  @NonNull
  public final android.widget.ImageView searchButton;

  @NonNull
  public final android.widget.LinearLayout titleBar;

  @NonNull
  public final android.widget.LinearLayout searchResultLayout;

  @NonNull
  public final android.widget.LinearLayout llSearchHistory;

  /**
   * The indicator is stored as passed and is not linked to viewPager here; any pairing of the two
   * happens where these fields are read.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.core.widget.NestedScrollView preSearchLayout;

  /**
   * historyTagLayout and hotTagLayout share the SearchTagView type, so swapping their arguments
   * compiles but exchanges the two fields.
   */
  @NonNull
  public final com.lorririx.app.view.SearchTagView historyTagLayout;

  @NonNull
  public final com.lorririx.app.view.SearchTagView hotTagLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  public com.lorririx.app.mvvm.main.MainSearchViewModel mmainSearchViewModel;

  /**
   * Three ImageViews, three LinearLayouts and two SearchTagViews arrive by position, so keep the
   * parameter order in step with the subclass that calls this.
   */
  public MainSearchBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.EditText searchInput,
      final android.widget.ImageView clearInputButton,
      final android.widget.ImageView clearHistoryButton,
      final android.widget.ImageView searchButton,
      final android.widget.LinearLayout titleBar,
      final android.widget.LinearLayout searchResultLayout,
      final android.widget.LinearLayout llSearchHistory,
      final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      final androidx.core.widget.NestedScrollView preSearchLayout,
      final com.lorririx.app.view.SearchTagView historyTagLayout,
      final com.lorririx.app.view.SearchTagView hotTagLayout,
      final androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearInputButton = clearInputButton;
    this.clearHistoryButton = clearHistoryButton;
    this.searchButton = searchButton;
    this.titleBar = titleBar;
    this.searchResultLayout = searchResultLayout;
    this.llSearchHistory = llSearchHistory;
    this.magicIndicator = magicIndicator;
    this.preSearchLayout = preSearchLayout;
    this.historyTagLayout = historyTagLayout;
    this.hotTagLayout = hotTagLayout;
    this.viewPager = viewPager;
  }
}
