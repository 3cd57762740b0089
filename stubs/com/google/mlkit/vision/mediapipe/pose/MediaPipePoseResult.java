/* Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection, not served by Maven Central; the tree holds only part of it): the raw landmarks of the MediaPipe pose graph, which the tree's PoseResult converts. */
package com.google.mlkit.vision.mediapipe.pose;

import java.util.List;

public class MediaPipePoseResult {
    private final List<Landmark> landmarks;

    public MediaPipePoseResult(List<Landmark> landmarks) {
        this.landmarks = landmarks;
    }

    public List<Landmark> getLandmarks() {
        return landmarks;
    }

    public static class Landmark {
        private final int type;
        private final float x;
        private final float y;
        private final float z;
        private final float likelihood;

        public Landmark(int type, float x, float y, float z, float likelihood) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
            this.likelihood = likelihood;
        }

        public float getLikelihood() { return likelihood; }

        public int getType() { return type; }

        public float getX() { return x; }

        public float getY() { return y; }

        public float getZ() { return z; }
    }
}
