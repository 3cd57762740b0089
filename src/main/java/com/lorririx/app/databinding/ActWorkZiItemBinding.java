/*
 * Shows a reply's author name and text in two TextViews, taken from the bean of a
 * CommentItemViewModel. setVariable stores the item view model, marks the binding dirty and
 * schedules a rebind. executeBindings then clears the flags and rewrites both texts from whatever
 * bean the view model holds at that moment.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.bean.CommentBean;
import com.lorririx.app.mvvm.find.CommentItemViewModel;

/**
 * Binds one reply under a comment (act_work_zi_item): who wrote it and its text.
 */
public class ActWorkZiItemBinding extends ViewDataBinding {

  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @Nullable
  protected CommentItemViewModel mViewModel;

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActWorkZiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views, with no includes and no id lookup: the root at slot 0 and
    // the two TextViews at slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ActWorkZiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    // Once mapBindings has matched the view to its slot, the tag is no longer needed, so it is
    // cleared.
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Makes sure the first frame writes the texts even if no view model is ever set; both then
    // come out empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 5 is BR.viewModel, the variable the list adapter sets each item under.
    if (5 == variableId) {
      this.mViewModel = (CommentItemViewModel) variable;
      synchronized (this) {
        // Bit 0x1 sits beside the 0x2 from invalidateAll. executeBindings does not tell them
        // apart, so either one leads to both texts being rewritten.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
      return true;
    }
    // Any other variable id is refused with false, and the binding stays unchanged.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is watched, since the super call passes zero. A changed bean therefore
    // shows only after setVariable or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // A null view model and a null bean both fall through to null, which setText shows as empty
    // text.
    CommentBean bean = mViewModel == null ? null : mViewModel.getBean();
    mboundView1.setText(bean == null ? null : bean.getReviewerMemberChildName());
    mboundView2.setText(bean == null ? null : bean.getText());
  }
}
