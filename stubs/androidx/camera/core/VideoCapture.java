/*
 * Stand-in for CameraX's old androidx.camera.core.VideoCapture, which the served CameraX (1.5.3) no longer
 * has: a use case that can be bound but records nothing; startRecording reports onError with
 * ERROR_RECORDING_UNAVAILABLE on the given executor.
 */
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.concurrent.Executor;

public class VideoCapture extends UseCase {
    public static final int ERROR_RECORDING_UNAVAILABLE = 1;

    private final ImageAnalysis template;

    private VideoCapture(ImageAnalysis template) {
        super(new ImageAnalysis.Builder().getUseCaseConfig());
        this.template = template;
    }

    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, UseCaseConfigFactory factory) {
        return template.getDefaultConfig(applyDefaultConfig, factory);
    }

    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(Config config) {
        return template.getUseCaseConfigBuilder(config);
    }

    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        executor.execute(() -> callback.onError(ERROR_RECORDING_UNAVAILABLE, "video recording unavailable", null));
    }

    public void stopRecording() {
    }

    public static final class Builder {
        public VideoCapture build() {
            return new VideoCapture(new ImageAnalysis.Builder().build());
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class Metadata {
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        OutputFileOptions() {
        }

        public static final class Builder {
            public Builder(ContentResolver resolver, Uri saveCollection, ContentValues values) {
            }

            public Builder setMetadata(Metadata metadata) {
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions();
            }
        }
    }
}
