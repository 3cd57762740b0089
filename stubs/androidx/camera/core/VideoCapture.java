/*
 * Stand-in for CameraX's old androidx.camera.core.VideoCapture, which the served CameraX (1.5.3) no longer
 * has: a use case that can be bound and records what a camera delivering no frames would: stopRecording
 * inserts the OutputFileOptions' values into their ContentResolver collection, writes the (empty) video
 * there and reports onVideoSaved with its Uri on the executor given to startRecording (onError with
 * ERROR_FILE_IO if it can't be saved).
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
    public static final int ERROR_FILE_IO = 4;

    private final ImageAnalysis template;
    private OutputFileOptions options;
    private Executor executor;
    private OnVideoSavedCallback callback;

    private VideoCapture(ImageAnalysis template) {
        // The config is borrowed from an ImageAnalysis, whereas the CameraX class had a video
        // capture config of its own carrying encoder settings.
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

    /**
     * Only keeps the arguments, while the CameraX class starts encoding camera frames into the
     * output here; this stub writes nothing until stopRecording.
     */
    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        this.options = options;
        this.executor = executor;
        this.callback = callback;
    }

    public void stopRecording() {
        OnVideoSavedCallback saved = callback;
        if (saved == null) return;
        callback = null;
        try {
            Uri uri = options.resolver.insert(options.collection, options.values);
            options.resolver.openOutputStream(uri).close();
            executor.execute(() -> saved.onVideoSaved(new OutputFileResults(uri)));
        } catch (Exception e) {
            executor.execute(() -> saved.onError(ERROR_FILE_IO, "video not saved", e));
        }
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
        final ContentResolver resolver;
        final Uri collection;
        final ContentValues values;

        OutputFileOptions(ContentResolver resolver, Uri collection, ContentValues values) {
            this.resolver = resolver;
            this.collection = collection;
            this.values = values;
        }

        public static final class Builder {
            private final OutputFileOptions options;

            public Builder(ContentResolver resolver, Uri saveCollection, ContentValues values) {
                options = new OutputFileOptions(resolver, saveCollection, values);
            }

            /**
             * The metadata is ignored, unlike CameraX, which keeps it (such as a location) for the
             * saved video.
             */
            public Builder setMetadata(Metadata metadata) {
                return this;
            }

            public OutputFileOptions build() {
                return options;
            }
        }
    }
}
