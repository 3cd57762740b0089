/*
 * Abstract binding base for the account cancellation page that stores seven views from a subclass
 * constructor next to a bindable view model: an EditText, two ImageViews, a LinearLayout, a
 * NestedScrollView and two TextViews.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.mine.setting.CancellationAccountFragmentViewModel1;

public abstract class CancellationAccountBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @Bindable
  public CancellationAccountFragmentViewModel1 viewModel;

  /**
   * Parameter order is the contract with the subclass, because same-typed pairs such as closeIcon
   * and backIcon or titleText and confirmText would be swapped without any compile error if passed
   * out of position.
   */
  public CancellationAccountBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final EditText editText, final ImageView closeIcon,
      final ImageView backIcon, final LinearLayout llCancellation,
      final NestedScrollView nestedScrollView, final TextView titleText, final TextView confirmText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.llCancellation = llCancellation;
    this.nestedScrollView = nestedScrollView;
    this.titleText = titleText;
    this.confirmText = confirmText;
  }
}
