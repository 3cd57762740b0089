/*
 * Binds one comment row to its ActWorkFuItemViewModel. setVariable stores the item and sets bit
 * 0x4. The item's comment bean and replies field are registered as local fields 0 and 1, so a like
 * or a new reply list sets 0x1 or 0x2 through onFieldChange. executeBindings then takes and clears
 * the bits and reruns only the view groups whose mask is hit.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.bean.CommentBean;
import com.lorririx.app.binding.image.ImageBindingAdapter;
import com.lorririx.app.mvvm.find.ActWorkFuItemViewModel;
import com.lorririx.app.mvvm.find.CommentItemViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.recycler.ViewAdapter;
import com.lorririx.module_base.binding.text.TextViewBindingAdapter2;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;

import java.util.ArrayList;

/**
 * Binds one comment of a work (act_work_fu_item) to its ActWorkFuItemViewModel: avatar, name, like
 * count (tap to like), text (tap to reply) and the replies under it. Dirty bits: 0x1 the comment
 * bean, 0x2 the replies, 0x4 the item, 0x8 a full rebind.
 */
public class ActWorkFuItemBinding extends ViewDataBinding {

  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final RecyclerView mboundView5;
  @Nullable
  protected ActWorkFuItemViewModel mViewModel;

  /**
   * Starts fully set; the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActWorkFuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ActWorkFuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the bean and replies registrations; no id map is passed
    // because every bound view is found by its binding tag.
    super(bindingComponent, root, 2);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (RecyclerView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
      // Stored before the bit is raised, so the scheduled executeBindings reads this item.
      this.mViewModel = (ActWorkFuItemViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The bean notifies with field id 0 when it is liked or unliked; the replies field when set.
    if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActWorkFuItemViewModel item = mViewModel;
    // Bean and replies are read from the item on each pass, so a new item brings its own bean and
    // list into the registrations below.
    CommentBean bean = item == null ? null : item.getBean();
    ObservableField<ArrayList<CommentItemViewModel>> replies = item == null ? null : item.getReplies();
    // Registering moves the listeners to this item's bean and replies, and a null unregisters, so
    // a row given a new item stops hearing the old one.
    updateRegistration(0, bean);
    updateRegistration(1, replies);

    // 0xC is the item bit plus the full-rebind bit: avatar, name, text and both click commands
    // change only with a new item, not when the bean notifies.
    if ((dirtyFlags & 0xCL) != 0) {
      ImageBindingAdapter.loadImage(mboundView1, bean == null ? null : bean.getReviewerMemberChildAvatar(),
          item == null ? 0 : item.getAvatarRes());
      mboundView2.setText(bean == null ? null : bean.getReviewerMemberChildName());
      mboundView4.setText(bean == null ? null : bean.getText());
      if (item != null) {
        ViewBindingAdapter2.bindOnClickCommand(mboundView3, item.getLikeCommand());
        ViewBindingAdapter2.bindOnClickCommand(mboundView4, item.getReplyCommand());
      }
    }
    // 0xD adds bit 0x1, so a like toggle refreshes just the count and colour. Example: a liked
    // bean with 3 likes shows "3" in act_sel; with no bean the row shows "0" in gray.
    if ((dirtyFlags & 0xDL) != 0) {
      boolean liked = bean != null && bean.isIsLike();
      mboundView3.setText(String.valueOf(bean == null ? 0 : bean.getLikeNum()));
      TextViewBindingAdapter2.bindTextColor(mboundView3, liked ? R.color.act_sel : R.color.colorGray);
    }
    // 0xE adds bit 0x2, so replacing the replies rebinds the nested list without touching the rest
    // of the row; the 5 again matches BR.viewModel.
    if ((dirtyFlags & 0xEL) != 0) {
      ViewAdapter.setReAdapters(mboundView5, replies == null ? null : replies.get(),
          item == null ? 0 : item.getLayoutRes(), 5);
    }
  }
}
