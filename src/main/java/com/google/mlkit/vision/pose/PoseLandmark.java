package com.google.mlkit.vision.pose;

import android.graphics.PointF;

import androidx.annotation.NonNull;

/**
 * A single landmark of a detected pose.
 */
public class PoseLandmark {

  /** The landmark's type. */
  public final int type;

  /** The landmark's position in 3D space. */
  public final com.google.mlkit.vision.common.PointF3D position;

  /** The landmark's point in 2D space. */
  public final PointF point;

  /** How likely this landmark is detected. */
  public final float likelihood;

  /**
   * Type and likelihood are stored as given, with no range check.
   */
  public PoseLandmark(int type, @NonNull com.google.mlkit.vision.common.PointF3D position, float likelihood) {
    this.type = type;
    this.position = position;
    // Computed once from the position and held as a separate PointF.
    this.point = new PointF(position.getX(), position.getY());
    this.likelihood = likelihood;
  }

  /** Returns how likely this landmark is detected. */
  public float getLikelihood() {
    return likelihood;
  }

  /** Returns the type of the landmark. */
  public int getType() {
    return type;
  }

  /** Returns coordinates of the landmark in 3D space. */
  @NonNull
  public com.google.mlkit.vision.common.PointF3D getPosition() {
    return position;
  }
}
