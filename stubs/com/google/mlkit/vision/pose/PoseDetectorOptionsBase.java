/* Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection, not served by Maven Central; the tree holds only part of it): detector options. */
package com.google.mlkit.vision.pose;

public class PoseDetectorOptionsBase {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    private final int detectorMode;

    protected PoseDetectorOptionsBase(Builder builder) {
        this.detectorMode = builder.detectorMode;
    }

    public int getDetectorMode() {
        return detectorMode;
    }

    public abstract static class Builder {
        int detectorMode = STREAM_MODE;

        public Builder setDetectorMode(int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        public abstract PoseDetectorOptionsBase build();
    }
}
