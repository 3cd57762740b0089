package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of address_activity that its screen reads.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView addButton;

  @Nullable
  public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;

  @Bindable
  public com.lorririx.app.mvvm.mine.AddressViewModel2 viewModel;

  public ActivityAddressBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.LinearLayout rootLayout,
      final androidx.recyclerview.widget.RecyclerView recyclerView,
      final android.widget.TextView addButton,
      final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.addButton = addButton;
    this.toolbarBinding = toolbarBinding;
  }
}
