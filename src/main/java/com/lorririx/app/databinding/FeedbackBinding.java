/*
 * Holds the views of the feedback form that code reaches directly: a contact field, a content
 * field, an image list and a submit label. It also keeps the bindable view model for a subclass to
 * bind.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.mine.setting.FeedbackViewModel;

public abstract class FeedbackBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView submitText;

  /**
   * Left unset by the constructor; a subclass assigns it when a view model is supplied.
   */
  @Bindable
  public FeedbackViewModel mViewModel;

  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contactEdit, EditText contentEdit, RecyclerView imageRecycler,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactEdit = contactEdit;
    this.contentEdit = contentEdit;
    this.imageRecycler = imageRecycler;
    this.submitText = submitText;
  }
}
