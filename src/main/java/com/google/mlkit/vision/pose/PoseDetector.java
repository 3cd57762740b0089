package com.google.mlkit.vision.pose;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;

/**
 * Represents a pose detector that can identify poses in the provided image.
 */
public interface PoseDetector extends Closeable, LifecycleObserver {

    /**
     * Closes the detector; also called when the observed lifecycle is destroyed.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    /**
     * Initializes the detector.
     */
    @NonNull
    @KeepForSdk
    Task<Void> initialize();

    /**
     * Performs pose detection on the given input image.
     *
     * <p>Recognized poses are returned via a
     * {@link Task}.
     *
     * @param image the image to process.
     */
    @NonNull
    Task<PoseResult> process(@NonNull com.google.mlkit.vision.common.InputImage image);

    /**
     * Prepares the detector for use.
     */
    @NonNull
    Task<Void> prepare();
}
