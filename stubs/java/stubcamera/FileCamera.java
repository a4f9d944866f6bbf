// Stand-in camera (a device that can't be had under Robolectric): a CameraX camera whose frames and photos come from an image file.
package stubcamera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.ExposureState;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureCallbacks;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ForwardingCameraControl;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One lens (id "0" back, "1" front). What it sees is the image file named by the system property
 * `checador.camera.back` / `checador.camera.front` (read again for every frame, so a run can change
 * it; no file, no frames). While use cases are attached it sends a frame every 100 ms to each
 * analysis use case's reader; a still capture request gets one JPEG frame in the photo reader,
 * tagged as the request, as the photo pipeline matches them. The preview's surface is not drawn.
 */
public final class FileCamera implements CameraInternal {
    static final Size FRAME_SIZE = new Size(640, 480);

    private final String id;
    private final int lensFacing;
    private final Info info = new Info();
    private final Control control = new Control();
    private final LiveDataObservable<State> state = new LiveDataObservable<>();
    private final Set<UseCase> attached = new LinkedHashSet<>();
    private final ScheduledExecutorService frames = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "FileCamera-" + r.hashCode());
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> streaming;

    FileCamera(String id, int lensFacing) {
        this.id = id;
        this.lensFacing = lensFacing;
        state.postValue(State.CLOSED);
    }

    /** The image file this lens sees now, or null. */
    File source() {
        String path = System.getProperty(lensFacing == CameraSelector.LENS_FACING_FRONT ? "checador.camera.front" : "checador.camera.back");
        return path == null ? null : new File(path);
    }

    private static FileImageReader readerOf(DeferrableSurface deferrable) {
        try {
            ListenableFuture<Surface> surface = deferrable.getSurface();
            return surface.isDone() ? FileImageReader.forSurface(surface.get()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void sendFrame() {
        try {
            sendFrames();
        } catch (RuntimeException e) {
            android.util.Log.w("FileCamera", "frame not sent", e);
        }
    }

    private void sendFrames() {
        List<UseCase> useCases;
        synchronized (attached) {
            useCases = new ArrayList<>(attached);
        }
        long now = System.nanoTime();
        for (UseCase useCase : useCases) {
            if (!(useCase instanceof ImageAnalysis)) continue;
            for (DeferrableSurface surface : useCase.getSessionConfig().getSurfaces()) {
                FileImageReader reader = readerOf(surface);
                if (reader != null) reader.deliver(source(), TagBundle.emptyBundle(), now);
            }
        }
    }

    /**
     * Only posts OPEN, skipping the OPENING state that CameraX's own cameras pass through; no
     * device is opened.
     */
    @Override
    public void open() {
        state.postValue(State.OPEN);
    }

    @Override
    public void close() {
        state.postValue(State.CLOSED);
    }

    /**
     * Leaves the state CLOSED, where CameraX's own cameras end in RELEASED.
     */
    @Override
    public ListenableFuture<Void> release() {
        close();
        return Futures.immediateFuture(null);
    }

    @Override
    public Observable<State> getCameraState() {
        return state;
    }

    @Override
    public void attachUseCases(Collection<UseCase> useCases) {
        synchronized (attached) {
            for (UseCase useCase : useCases) {
                if (attached.add(useCase)) {
                    useCase.onSessionStart();
                    useCase.onCameraControlReady();
                }
            }
            if (streaming == null && !attached.isEmpty()) {
                open();
                streaming = frames.scheduleWithFixedDelay(this::sendFrame, 100, 100, TimeUnit.MILLISECONDS);
            }
        }
    }

    @Override
    public void detachUseCases(Collection<UseCase> useCases) {
        synchronized (attached) {
            for (UseCase useCase : useCases) {
                if (attached.remove(useCase)) useCase.onSessionStop();
            }
            if (streaming != null && attached.isEmpty()) {
                streaming.cancel(false);
                streaming = null;
                close();
            }
        }
    }

    /**
     * Active, inactive, updated and reset use cases change nothing here: frames go to every
     * attached analysis use case, where CameraX's cameras stream only to active ones.
     */
    @Override
    public void onUseCaseActive(UseCase useCase) {
    }

    @Override
    public void onUseCaseInactive(UseCase useCase) {
    }

    @Override
    public void onUseCaseUpdated(UseCase useCase) {
    }

    @Override
    public void onUseCaseReset(UseCase useCase) {
    }

    @Override
    public boolean isFrontFacing() {
        return lensFacing == CameraSelector.LENS_FACING_FRONT;
    }

    @Override
    public CameraControlInternal getCameraControlInternal() {
        return control;
    }

    @Override
    public CameraInfoInternal getCameraInfoInternal() {
        return info;
    }

    /** Still captures: one JPEG frame per request, in the photo reader the request names. */
    private final class Control extends ForwardingCameraControl {
        Control() {
            super(CameraControlInternal.DEFAULT_EMPTY_INSTANCE);
        }

        /**
         * Delivers each request at once on the calling thread and ignores captureMode and
         * flashType; a request that no reader accepts fails the whole future, even when earlier
         * requests were already delivered.
         */
        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captureConfigs, int captureMode, int flashType) {
            List<Void> done = new ArrayList<>();
            for (CaptureConfig config : captureConfigs) {
                CameraCaptureCallback callbacks = CameraCaptureCallbacks.createComboCallback(config.getCameraCaptureCallbacks().toArray(new CameraCaptureCallback[0]));
                callbacks.onCaptureStarted(config.getId());
                boolean sent = false;
                for (DeferrableSurface surface : config.getSurfaces()) {
                    FileImageReader reader = readerOf(surface);
                    if (reader != null) sent |= reader.deliver(source(), config.getTagBundle(), System.nanoTime());
                }
                if (!sent) {
                    return Futures.immediateFailedFuture(new IllegalStateException("No picture: no image file for this camera"));
                }
                callbacks.onCaptureCompleted(config.getId(), CameraCaptureResult.EmptyCameraCaptureResult.create());
                done.add(null);
            }
            return Futures.immediateFuture(done);
        }
    }

    private final class Info implements CameraInfoInternal {
        private final MutableLiveData<CameraState> cameraState = new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));

        @Override
        public String getCameraId() {
            return id;
        }

        @Override
        public int getLensFacing() {
            return lensFacing;
        }

        @Override
        public CameraSelector getCameraSelector() {
            return new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        }

        /**
         * Null here, where CameraX's Camera2 info returns the device's CameraCharacteristics.
         */
        @Override
        public Object getCameraCharacteristics() {
            return null;
        }

        @Override
        public Object getPhysicalCameraCharacteristics(String physicalCameraId) {
            return null;
        }

        /**
         * The callback is dropped and never called, unlike CameraX, which calls it for the
         * session's captures.
         */
        @Override
        public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {
        }

        @Override
        public void removeSessionCaptureCallback(CameraCaptureCallback callback) {
        }

        @Override
        public Quirks getCameraQuirks() {
            return new Quirks(Collections.emptyList());
        }

        @Override
        public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }

        @Override
        public Timebase getTimebase() {
            return Timebase.UPTIME;
        }

        @Override
        public Set<Integer> getSupportedOutputFormats() {
            return new LinkedHashSet<>(List.of(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, ImageFormat.JPEG));
        }

        /**
         * Every format, JPEG and YUV included, offers only 640 x 480.
         */
        @Override
        public List<Size> getSupportedResolutions(int format) {
            return List.of(FRAME_SIZE);
        }

        @Override
        public List<Size> getSupportedHighResolutions(int format) {
            return Collections.emptyList();
        }

        @Override
        public Set<androidx.camera.core.DynamicRange> getSupportedDynamicRanges() {
            return Collections.singleton(androidx.camera.core.DynamicRange.SDR);
        }

        @Override
        public boolean isHighSpeedSupported() {
            return false;
        }

        @Override
        public Set<android.util.Range<Integer>> getSupportedHighSpeedFrameRateRanges() {
            return Collections.emptySet();
        }

        @Override
        public Set<android.util.Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) {
            return Collections.emptySet();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutions() {
            return Collections.emptyList();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutionsFor(android.util.Range<Integer> fpsRange) {
            return Collections.emptyList();
        }

        @Override
        public Rect getSensorRect() {
            return new Rect(0, 0, FRAME_SIZE.getWidth(), FRAME_SIZE.getHeight());
        }

        @Override
        public boolean isPreviewStabilizationSupported() {
            return false;
        }

        @Override
        public boolean isVideoStabilizationSupported() {
            return false;
        }

        /** Frames are stored upright: no turn is needed for any display rotation. */
        @Override
        public int getSensorRotationDegrees() {
            return 0;
        }

        @Override
        public int getSensorRotationDegrees(int relativeRotation) {
            return 0;
        }

        @Override
        public boolean hasFlashUnit() {
            return false;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return new MutableLiveData<>(0);
        }

        /**
         * Holds no value, where CameraX's own cameras always have a ZoomState.
         */
        @Override
        public LiveData<ZoomState> getZoomState() {
            return new MutableLiveData<>();
        }

        /**
         * Null here; CameraX's own cameras return an ExposureState.
         */
        @Override
        public ExposureState getExposureState() {
            return null;
        }

        /**
         * Always OPEN, even while getCameraState of the camera reports CLOSED; CameraX's own
         * cameras update it as they open and close.
         */
        @Override
        public LiveData<CameraState> getCameraState() {
            return cameraState;
        }

        @Override
        public String getImplementationType() {
            return "stubcamera.FileCamera";
        }
    }
}
