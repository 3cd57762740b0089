package com.google.mlkit.vision.pose;

import androidx.annotation.NonNull;

/**
 * Options builder for configuring {@link PoseDetector}.
 */
public final class PoseOptionsBuilder extends PoseDetectorOptionsBase.Builder {
    @NonNull
    public final PoseDetectorOptionsBase build() {
        // Each call returns new options built from this builder.
        return new PoseDetectorOptionsBase(this);
    }
}
