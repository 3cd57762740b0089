package com.google.mlkit.vision.pose;

import androidx.annotation.NonNull;

/**
 * Options builder for configuring {@link PoseDetector}.
 */
public final class PoseOptionsBuilder extends d.a {
    @NonNull
    public final d build() {
        // Each call returns a new d built from this builder.
        return new d(this);
    }
}
