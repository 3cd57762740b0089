/* Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection, not served by Maven Central; the tree holds only part of it): options of the default (base) pose model. */
package com.google.mlkit.vision.pose.defaults;

import com.google.mlkit.vision.pose.PoseDetectorOptionsBase;

public class PoseDetectorOptions extends PoseDetectorOptionsBase {
    public static final int STREAM_MODE = PoseDetectorOptionsBase.STREAM_MODE;
    public static final int SINGLE_IMAGE_MODE = PoseDetectorOptionsBase.SINGLE_IMAGE_MODE;

    private PoseDetectorOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends PoseDetectorOptionsBase.Builder {
        @Override
        public Builder setDetectorMode(int detectorMode) {
            super.setDetectorMode(detectorMode);
            return this;
        }

        @Override
        public PoseDetectorOptions build() {
            return new PoseDetectorOptions(this);
        }
    }
}
