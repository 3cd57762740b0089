/*
 * Maps the player screen's 19 views: the root LinearLayout goes to slot 0 and 18 views found by id
 * go to slots 1 to 18. The root is kept in this class's own private field, while the other 18 are
 * handed to the VideoPlayListBinding base in slot order. There are no dirty flags, so
 * invalidateAll only queues a pass, hasPendingBindings always reports none, and executeBindings
 * does nothing.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorririx.inquistive.R;

/**
 * Binding of activity_video_play_list2, the long-video player screen (VideoPlayListActivity).
 * The layout binds no expressions; the view model (variable 5) is only stored.
 */
public class VideoDetailFragmentBinding extends VideoPlayListBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLayout, 1);
    sViewsWithIds.put(R.id.dlanControlView, 2);
    sViewsWithIds.put(R.id.inputEdit, 3);
    sViewsWithIds.put(R.id.coverImage, 4);
    sViewsWithIds.put(R.id.contentLayout, 5);
    sViewsWithIds.put(R.id.infoLayout, 6);
    sViewsWithIds.put(R.id.controlLayout, 7);
    sViewsWithIds.put(R.id.magicIndicator, 8);
    sViewsWithIds.put(R.id.listLayout, 9);
    sViewsWithIds.put(R.id.detailLayout, 10);
    sViewsWithIds.put(R.id.moreLayout, 11);
    sViewsWithIds.put(R.id.playerList, 12);
    sViewsWithIds.put(R.id.titleText, 13);
    sViewsWithIds.put(R.id.timeText, 14);
    sViewsWithIds.put(R.id.bottomLayout, 15);
    sViewsWithIds.put(R.id.divider, 16);
    sViewsWithIds.put(R.id.viewPager, 17);
    sViewsWithIds.put(R.id.shadowView, 18);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public VideoDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the root slot plus the 18 ids. There are no included layouts, so null is passed for
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private VideoDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast list starts at bindings[1]; slot 0 is assigned separately to rootLayout below.
    super(bindingComponent, root, 0,
        (android.widget.RelativeLayout) bindings[1],
        (com.lorririx.app.view.DlanVideoControlView) bindings[2],
        (android.widget.EditText) bindings[3],
        (android.widget.ImageView) bindings[4],
        (android.widget.LinearLayout) bindings[5],
        (android.widget.LinearLayout) bindings[6],
        (android.widget.LinearLayout) bindings[7],
        (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8],
        (android.widget.RelativeLayout) bindings[9],
        (android.widget.RelativeLayout) bindings[10],
        (android.widget.RelativeLayout) bindings[11],
        (com.lorririx.app.sdk.SuperVideoPlayerList) bindings[12],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[14],
        (android.widget.RelativeLayout) bindings[15],
        (android.view.View) bindings[16],
        (androidx.viewpager.widget.ViewPager) bindings[17],
        (android.view.View) bindings[18]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // With no flags to set, this only schedules a pass. Since hasPendingBindings returns false,
    // that pass finds nothing to run.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the number 5 is accepted. A value of a type other than VideoPlayListViewModel2 fails
    // the cast with ClassCastException, and no listener is told of the change.
    if (variableId == 5) {
      mViewModel = (com.lorririx.app.mvvm.main.VideoPlayListViewModel2) variable;
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
