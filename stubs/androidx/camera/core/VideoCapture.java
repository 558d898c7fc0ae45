/*
 * CameraX's VideoCapture records into the given file and reports onVideoSaved. This stub records
 * nothing: stopRecording answers a started recording only once, with onError on its executor.
 */
package androidx.camera.core;

import android.net.Uri;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's removed androidx.camera.core.VideoCapture (CameraX 1.5.3, the version
 * served, has none): a plain use case that opens no stream and records nothing. A recording
 * started on it ends, when stopped, with onError(ERROR_RECORDING_UNAVAILABLE) and no file.
 * Only the members the camera page calls.
 */
public final class VideoCapture extends UseCase {
    public static final int ERROR_RECORDING_UNAVAILABLE = 1;

    private OutputFileOptions options;
    private Executor executor;
    private OnVideoSavedCallback callback;

    VideoCapture() {
        super(new Preview.Builder().getUseCaseConfig());
    }

    @Nullable
    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, @NonNull UseCaseConfigFactory factory) {
        return null;
    }

    @NonNull
    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(@NonNull Config config) {
        return Preview.Builder.fromConfig(config);
    }

    public void setTargetRotation(int rotation) {
        setTargetRotationInternal(rotation);
    }

    public void startRecording(@NonNull OutputFileOptions options, @NonNull Executor executor,
            @NonNull OnVideoSavedCallback callback) {
        this.options = options;
        this.executor = executor;
        this.callback = callback;
    }

    public void stopRecording() {
        OnVideoSavedCallback done = callback;
        if (done == null) return;
        callback = null;
        String message = "video recording is not available: nothing was written to " + options.file;
        executor.execute(() -> done.onError(ERROR_RECORDING_UNAVAILABLE, message, null));
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(@NonNull OutputFileResults outputFileResults);

        void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(@Nullable Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        @NonNull
        public Builder setTargetResolution(@NonNull Size resolution) {
            return this;
        }

        @NonNull
        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
