/*
 * Gives the evaluation answering screen typed access to seventeen views and a bindable
 * EvaluatingAnswerModel. The subclass that inflates the layout finds each view and hands it to the
 * constructor, which stores it in a final field. Only the model field starts null and can change
 * later. Nothing in this class binds data or handles input.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views its subclass finds for activity_evaluating_answer.
 */
public abstract class ActivityEvaluatingAnswerBinding extends ViewDataBinding {

  /**
   * A FrameLayout despite its name, so treat it as a container, not an ImageView.
   */
  @NonNull
  public final android.widget.FrameLayout ivPlayVoice;

  @NonNull
  public final android.widget.ImageView ivNext;

  @NonNull
  public final android.widget.ImageView ivRecord;

  /**
   * playVoiceAnim and recordingAnim share one view type; only their parameter position tells them
   * apart.
   */
  @NonNull
  public final com.lorririx.app.view.VoicePlayLineView playVoiceAnim;

  @NonNull
  public final com.lorririx.app.view.VoicePlayLineView recordingAnim;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llRecording;

  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContent;

  /**
   * A video view class from the com.tencent.rtmp library, not a platform widget.
   */
  @NonNull
  public final com.tencent.rtmp.ui.TXCloudVideoView videoView;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvLast;

  @NonNull
  public final android.widget.TextView tvChoiceType;

  /**
   * A TextView despite its name.
   */
  @NonNull
  public final android.widget.TextView ivClose;

  @NonNull
  public final android.widget.TextView tvRecordTip;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvQuestion;

  @Bindable
  public com.lorririx.app.mvvm.growup.EvaluatingAnswerModel mEvaluatingAnswerModel;

  public ActivityEvaluatingAnswerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.FrameLayout ivPlayVoice,
      final android.widget.ImageView ivNext,
      final android.widget.ImageView ivRecord,
      final com.lorririx.app.view.VoicePlayLineView playVoiceAnim,
      final com.lorririx.app.view.VoicePlayLineView recordingAnim,
      final android.widget.LinearLayout llContent,
      final android.widget.LinearLayout llRecording,
      final android.widget.LinearLayout llTop,
      final androidx.core.widget.NestedScrollView nsvContent,
      final com.tencent.rtmp.ui.TXCloudVideoView videoView,
      final android.widget.TextView tvProgress,
      final android.widget.TextView tvLast,
      final android.widget.TextView tvChoiceType,
      final android.widget.TextView ivClose,
      final android.widget.TextView tvRecordTip,
      final android.widget.TextView tvCountdown,
      final android.widget.TextView tvQuestion) {
    // The super call comes first, as Java requires, and then each view is stored exactly once.
    // Swapping two same-typed arguments, such as any of the seven TextViews, would compile and
    // bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayVoice = ivPlayVoice;
    this.ivNext = ivNext;
    this.ivRecord = ivRecord;
    this.playVoiceAnim = playVoiceAnim;
    this.recordingAnim = recordingAnim;
    this.llContent = llContent;
    this.llRecording = llRecording;
    this.llTop = llTop;
    this.nsvContent = nsvContent;
    this.videoView = videoView;
    this.tvProgress = tvProgress;
    this.tvLast = tvLast;
    this.tvChoiceType = tvChoiceType;
    this.ivClose = ivClose;
    this.tvRecordTip = tvRecordTip;
    this.tvCountdown = tvCountdown;
    this.tvQuestion = tvQuestion;
  }
}
