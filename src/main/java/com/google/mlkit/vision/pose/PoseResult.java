package com.google.mlkit.vision.pose;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_pose_common.zzbc;
import com.google.android.gms.internal.mlkit_vision_pose_common.zzbf;

import java.util.List;

/**
 * A group of landmarks corresponds to a detected human pose composed of a list of {@link
 * PoseLandmark}s.
 */
public class PoseResult {

  public final zzbf landmarks;

  public PoseResult(@NonNull com.google.mlkit.vision.mediapipe.pose.a mediapipePoseResult, @Nullable Matrix matrix) {
    // Fails fast on a null result before any landmark is read.
    Preconditions.checkNotNull(mediapipePoseResult);
    zzbc builder = new zzbc();
    for (com.google.mlkit.vision.mediapipe.pose.a.a_2 landmark : mediapipePoseResult.a()) {
      int type = landmark.b();
      // Stops at the first landmark whose type is 33 or more; every landmark after it is dropped,
      // whatever its type.
      if (type >= 33) {
        // Only the first 33 landmark types are kept.
        break;
      }

      PointF landmarkPoint = new PointF(landmark.c(), landmark.d());
      float zValue = landmark.e();
      com.google.mlkit.vision.common.b point3 =
          com.google.mlkit.vision.common.b.a(
              landmarkPoint.x,
              landmarkPoint.y,
              zValue);

      PoseLandmark poseLandmark =
          new PoseLandmark(type, point3, landmark.a());
      builder.zzc(poseLandmark);
    }

    // Built after the loop, so no landmarks, or a first type of 33 or more, gives an empty list.
    this.landmarks = builder.zzd();
  }

  /** Returns all detected landmarks. */
  @NonNull
  public List<PoseLandmark> getLandmarks() {
    return landmarks;
  }
}
