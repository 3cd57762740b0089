/*
 * Holds the ten views of the recording screen as public final fields, plus the @Bindable viewModel
 * that a subclass's setter writes. The constructor receives the views already cast, in field
 * order, and stores them after ViewDataBinding's setup. It takes no part in dirty tracking or
 * binding; the subclass does that work.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_recode2 that its screen reads.
 */
public abstract class RecordVideoBindingBase extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final android.widget.LinearLayout controlLayout;

  @NonNull
  public final android.widget.TextView tvRecordTime;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.ImageView btnSwitchCamera;

  @NonNull
  public final android.widget.ImageView btnStartRecord;

  @NonNull
  public final android.widget.ImageView btnStopRecord;

  @NonNull
  public final android.widget.ImageView btnDelete;

  @NonNull
  public final android.widget.ImageView btnConfirm;

  @Bindable
  public com.lorririx.app.mvvm.find.RecodeViewModel viewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its observed-field slots from
   * it. The shown subclass passes 0.
   */
  public RecordVideoBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final android.widget.FrameLayout rootLayout,
      final androidx.camera.view.PreviewView previewView,
      final android.widget.LinearLayout controlLayout,
      final android.widget.TextView tvRecordTime,
      final android.widget.ImageView btnBack,
      final android.widget.ImageView btnSwitchCamera,
      final android.widget.ImageView btnStartRecord,
      final android.widget.ImageView btnStopRecord,
      final android.widget.ImageView btnDelete,
      final android.widget.ImageView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.previewView = previewView;
    this.controlLayout = controlLayout;
    this.tvRecordTime = tvRecordTime;
    this.btnBack = btnBack;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnStartRecord = btnStartRecord;
    this.btnStopRecord = btnStopRecord;
    this.btnDelete = btnDelete;
    this.btnConfirm = btnConfirm;
  }
}
