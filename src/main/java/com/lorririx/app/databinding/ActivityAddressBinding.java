/*
 * Holds the address screen's root layout, its add button and an included toolbar binding. The back
 * button and list are kept by AddressBinding.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Views of address_activity that its screen reads.
 */
public abstract class ActivityAddressBinding extends AddressBinding {

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView addButton;

  /**
   * Annotated nullable, unlike the views, so check it before use.
   */
  @Nullable
  public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;

  /**
   * Mutable and not set by the constructor, so it stays null until assigned.
   */
  @Bindable
  public com.lorririx.app.mvvm.mine.setting.AddressViewModel2 viewModel;

  public ActivityAddressBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout rootLayout,
      final androidx.recyclerview.widget.RecyclerView recyclerView,
      final android.widget.TextView addButton,
      final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding,
      final android.widget.ImageView ivBack) {
    // ivBack and recyclerView go to AddressBinding in that order; the other three views stay on
    // this class.
    super(_bindingComponent, _root, _localFieldCount, ivBack, recyclerView);
    this.rootLayout = rootLayout;
    this.addButton = addButton;
    this.toolbarBinding = toolbarBinding;
  }
}
