/*
 * Converts a MediaPipe pose result into an unmodifiable list of pose landmarks. The constructor
 * walks the source landmarks in order, optionally maps each x and y through the matrix while
 * keeping z as is, and stops at the first landmark whose type is 33 or more.
 */
package com.google.mlkit.vision.pose;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group of landmarks corresponds to a detected human pose composed of a list of {@link
 * PoseLandmark}s.
 */
public class PoseResult {

  public final List<PoseLandmark> landmarks;

  public PoseResult(@NonNull com.google.mlkit.vision.mediapipe.pose.MediaPipePoseResult mediapipePoseResult, @Nullable Matrix matrix) {
    Preconditions.checkNotNull(mediapipePoseResult);
    List<PoseLandmark> builder = new ArrayList<>();
    for (com.google.mlkit.vision.mediapipe.pose.MediaPipePoseResult.Landmark landmark : mediapipePoseResult.getLandmarks()) {
      int type = landmark.getType();
      // The loop breaks rather than skips, so every landmark after the first out-of-range type is
      // dropped even if its own type is below 33.
      if (type >= 33) {
        // Only the first 33 landmark types are kept.
        break;
      }

      PointF landmarkPoint = new PointF(landmark.getX(), landmark.getY());
      if (matrix != null) {
        float[] pts = {landmarkPoint.x, landmarkPoint.y};
        // mapPoints rewrites the array in place, so a matrix scaling by 2 turns (10, 5) into (20,
        // 10).
        matrix.mapPoints(pts);
        landmarkPoint.set(pts[0], pts[1]);
      }
      float zValue = landmark.getZ();
      com.google.mlkit.vision.common.PointF3D point3 =
          com.google.mlkit.vision.common.PointF3D.from(
              landmarkPoint.x,
              landmarkPoint.y,
              zValue);

      PoseLandmark poseLandmark =
          new PoseLandmark(type, point3, landmark.getLikelihood());
      builder.add(poseLandmark);
    }

    this.landmarks = Collections.unmodifiableList(builder);
  }

  /** Returns all detected landmarks. */
  @NonNull
  public List<PoseLandmark> getLandmarks() {
    return landmarks;
  }
}
