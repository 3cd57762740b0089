/*
 * Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection, not served by Maven Central; the tree holds only part of it): the detector. The pose model (TFLite /
 * MediaPipe, native) is not available here, so every process call fails with MlKitException UNAVAILABLE.
 */
package com.google.mlkit.vision.pose.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.pose.PoseDetector;
import com.google.mlkit.vision.pose.PoseDetectorOptionsBase;
import com.google.mlkit.vision.pose.PoseResult;

public class PoseDetectorImpl implements PoseDetector {
    private PoseDetectorImpl() {
    }

    public static PoseDetector create(PoseDetectorOptionsBase options) {
        return new PoseDetectorImpl();
    }

    @Override
    public void close() {
    }

    @Override
    public Task<Void> initialize() {
        return Tasks.forResult(null);
    }

    @Override
    public Task<PoseResult> process(InputImage image) {
        return Tasks.forException(new MlKitException("pose detection model unavailable", MlKitException.UNAVAILABLE));
    }

    @Override
    public Task<Void> prepare() {
        return Tasks.forResult(null);
    }
}
