package com.google.mlkit.vision.pose;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.pose.internal.PoseDetectorImpl;

/**
 * The entry point for getting an instance of {@link PoseDetector}
 */
public class PoseDetection {

    /**
     * Creates an instance of {@link PoseDetector}.
     *
     * @param options the options that configure the detector behaviour.
     */
    @KeepForSdk
    @NonNull
    public static PoseDetector create(@NonNull PoseDetectorOptionsBase options) {
        // Rejects null options with this message before the implementation is asked for a
        // detector.
        Preconditions.checkNotNull(options, "PoseDetectorOptionsBase can not be null.");
        return PoseDetectorImpl.create(options);
    }
}
