package com.google.mlkit.acceleration.internal;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_acceleration.zze;

import java.util.Locale;

/** Exception for failures of the acceleration infra. */
@KeepForSdk
public class AccelerationInfraException extends Exception {
  @KeepForSdk public static final int STORAGE_ACCESS_ERROR = 1;
  @KeepForSdk public static final int GET_GPU_INFO_ERROR = 2;

  private final int errorType;
  /** Code taken from the cause for GPU info errors, otherwise -1. */
  private final int errorCode;

  /** Creates from an error type and an optional cause. */
  @VisibleForTesting
  public AccelerationInfraException(int errorType, @Nullable Throwable cause) {
    // Locale.US keeps the digits in the message the same whatever the device locale.
    super(String.format(Locale.US, "Acceleration infra failed with error %d", errorType), cause);
    this.errorType = errorType;
    // Only a GPU info error whose cause is a zze carries a code; any other type or cause,
    // including null, gives -1.
    this.errorCode = errorType == GET_GPU_INFO_ERROR && cause instanceof zze ?
        ((zze) cause).zza() : -1;
  }

  /**
   * Always tags the cause as a GPU info error, so its code is kept when it is a zze.
   */
  public static AccelerationInfraException fromThrowable(Throwable cause) {
    return new AccelerationInfraException(GET_GPU_INFO_ERROR, cause);
  }

  @KeepForSdk
  public int getErrorType() {
    return errorType;
  }

  @KeepForSdk
  public int getErrorCode() {
    return errorCode;
  }
}
