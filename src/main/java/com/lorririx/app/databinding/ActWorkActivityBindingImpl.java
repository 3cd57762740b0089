/*
 * Connects an ActWorkViewModel to the act-work screen. mapBindings fills a 31-slot array, and the
 * constructor casts the slots into view fields and links the included toolbar binding. The model's
 * four observables are registered as local fields 0 to 3, so their changes set dirty bits through
 * onFieldChange. executeBindings takes the bits under the lock, refreshes only the views whose
 * mask is hit, and then runs the toolbar's own pending bindings.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.mvvm.find.ActWorkFuItemViewModel;
import com.lorririx.app.mvvm.find.ActWorkViewModel;
import com.lorririx.app.view.JzvdStdMp3;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.edittext.EditTextBindingAdapter;
import com.lorririx.module_base.binding.recycler.ViewAdapter;
import com.lorririx.module_base.binding.text.TextViewBindingAdapter2;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;

import java.util.ArrayList;

/**
 * Binds ActWorkViewModel to act_work_activity. Dirty bits: 0x1 comments, 0x2 commentTotal,
 * 0x4 commentContent, 0x8 isHot, 0x10 the view model, 0x20 a full rebind.
 */
public class ActWorkActivityBindingImpl extends ActWorkActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root LinearLayout, includes layout_toolbar at slot 1, so bindings[1] holds the
    // toolbar's binding rather than a bare view.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    // Ids fill slots 8 to 30; slots 2 to 7 hold the views with binding expressions, found by their
    // binding tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutContent, 8);
    sViewsWithIds.put(R.id.ivAvatar, 9);
    sViewsWithIds.put(R.id.tvName, 10);
    sViewsWithIds.put(R.id.tvCreateTime, 11);
    sViewsWithIds.put(R.id.tvSignDays, 12);
    sViewsWithIds.put(R.id.ivMore, 13);
    sViewsWithIds.put(R.id.tvProductionName, 14);
    sViewsWithIds.put(R.id.layoutProduction, 15);
    sViewsWithIds.put(R.id.ivProduction1, 16);
    sViewsWithIds.put(R.id.ivProduction2, 17);
    sViewsWithIds.put(R.id.ivProduction3, 18);
    sViewsWithIds.put(R.id.layoutVideo, 19);
    sViewsWithIds.put(R.id.ivVideoCover, 20);
    sViewsWithIds.put(R.id.ivVideoPlay, 21);
    sViewsWithIds.put(R.id.layoutAudio, 22);
    sViewsWithIds.put(R.id.layoutAudioPlay, 23);
    sViewsWithIds.put(R.id.ivAudioState, 24);
    sViewsWithIds.put(R.id.tvAudioTime, 25);
    sViewsWithIds.put(R.id.jzvdMp3, 26);
    sViewsWithIds.put(R.id.layoutLike, 27);
    sViewsWithIds.put(R.id.ivLike, 28);
    sViewsWithIds.put(R.id.tvPraiseNum, 29);
    sViewsWithIds.put(R.id.tvVote, 30);
  }

  @Nullable
  public final LayoutToolbarBinding toolbar;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final RecyclerView mboundView5;
  @NonNull
  private final TextView mboundView7;

  /**
   * Starts with every bit set; the constructor's invalidateAll at once narrows it to the
   * full-rebind bit 0x20.
   */
  private long mDirtyFlags = -1L;

  public ActWorkActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private ActWorkActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 4 reserves the four observable slots registered in executeBindings;
    // slot 6 is etComment, a bound view, so its tag is cleared below as well.
    super(bindingComponent, root, 4
        , (EditText) bindings[6], (ImageView) bindings[24], (ImageView) bindings[9]
        , (ImageView) bindings[28], (ImageView) bindings[13], (ImageView) bindings[16]
        , (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[20]
        , (ImageView) bindings[21], (JzvdStdMp3) bindings[26], (LinearLayout) bindings[22]
        , (LinearLayout) bindings[23], (LinearLayout) bindings[8], (LinearLayout) bindings[27]
        , (LinearLayout) bindings[15], (LinearLayout) bindings[19], (TextView) bindings[25]
        , (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[29]
        , (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[30]);
    this.toolbar = (LayoutToolbarBinding) bindings[1];
    setContainedBinding(this.toolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (RecyclerView) bindings[5];
    this.mboundView5.setTag(null);
    this.etComment.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, because it calls toolbar.invalidateAll and needs the
    // toolbar set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    // The included toolbar keeps its own dirty flags, so a full rebind has to be forwarded to it.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts too, so this is true if either binding still has bits
    // set.
    return toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 5 is BR.viewModel, the id the screens set their view model under.
    if (5 == variableId) {
      setViewModel((ActWorkViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ActWorkViewModel viewModel) {
    // Stored first, so the executeBindings that the 0x10 bit schedules reads the new model.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field n is dirty bit 1 << n; only whole-value changes (field id 0) count.
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      // Returning true tells the base class to schedule a rebind. Example: a commentTotal change
      // arrives as local id 1 with field id 0 and sets 0x2, so only the 0x32 branch reruns.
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
    ActWorkViewModel viewModel = mViewModel;
    ObservableField<ArrayList<ActWorkFuItemViewModel>> comments = null;
    ObservableInt commentTotal = null;
    ObservableField<String> commentContent = null;
    ObservableBoolean isHot = null;
    // With no model all four stay null, which the branches below turn into a null list, a total of
    // 0, null text and the not-hot colours.
    if (viewModel != null) {
      comments = viewModel.comments;
      commentTotal = viewModel.getCommentTotal();
      commentContent = viewModel.getCommentContent();
      isHot = viewModel.isHot();
    }
    // Registering again on each pass moves the listeners onto the current model's observables and
    // drops the old ones, so a replaced model no longer sets bits; a null drops the listener.
    updateRegistration(0, comments);
    updateRegistration(1, commentTotal);
    updateRegistration(2, commentContent);
    updateRegistration(3, isHot);

    // 0x30 is the model bit plus the full-rebind bit: the toolbar and the click and text commands
    // change only with the model, not when one of its observables changes.
    if ((dirtyFlags & 0x30L) != 0) {
      toolbar.setToolbarViewModel(viewModel);
      if (viewModel != null) {
        // Watchers and listeners are set once per view model: the text watcher adds up if bound
        // again.
        ViewBindingAdapter2.bindOnClickCommand(mboundView3, viewModel.getTimeCommand());
        ViewBindingAdapter2.bindOnClickCommand(mboundView4, viewModel.getHotCommand());
        ViewBindingAdapter2.bindOnClickCommand(mboundView7, viewModel.getClickCommand());
        EditTextBindingAdapter.bindTextChanged(etComment, viewModel.getContentChangedCommand());
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Runs for a new model, a full rebind or a new comments list (0x1). The 5 matches the id
      // this class uses for BR.viewModel; with no model a null list and layout 0 are passed.
      ViewAdapter.setReAdapters(mboundView5, comments == null ? null : comments.get(),
          viewModel == null ? 0 : viewModel.itemLayoutRes, 5);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // Example: a total of 12 is formatted into act_work_comment_total; with no observable the
      // total falls back to 0.
      int total = commentTotal == null ? 0 : commentTotal.get();
      mboundView2.setText(getRoot().getContext().getString(R.string.act_work_comment_total, total));
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // Pushes commentContent into the edit box on bit 0x4, so a content change set in the view
      // model rewrites the field.
      TextViewBindingAdapter.setText(etComment, commentContent == null ? null : commentContent.get());
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // Example: isHot true gives the hot tab (mboundView4) act_sel and the time tab (mboundView3)
      // gray; false or absent reverses them.
      boolean hot = isHot != null && isHot.get();
      TextViewBindingAdapter2.bindTextColor(mboundView3, hot ? R.color.colorGray : R.color.act_sel);
      TextViewBindingAdapter2.bindTextColor(mboundView4, hot ? R.color.act_sel : R.color.colorGray);
    }
    // Runs last, so the toolbar binds against the model handed to it above in this same pass.
    executeBindingsOn(toolbar);
  }
}
