// Stand-in camera (a device that can't be had under Robolectric): the CameraX configuration whose cameras are FileCameras.
package stubcamera;

import android.util.Size;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.CameraIdentifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's CameraX setup: CameraX reads this provider's class name from the manifest
 * (`MetadataHolderService`'s `DEFAULT_CONFIG_PROVIDER`, where the camera2 library would name its own),
 * so `ProcessCameraProvider.getInstance` finds two FileCameras, back ("0") and front ("1"). Every
 * stream gets the cameras' one frame size; analysis and photo use cases read their frames from
 * FileImageReaders.
 */
public final class FileCameraConfig implements CameraXConfig.Provider {
    @Override
    public CameraXConfig getCameraXConfig() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, selector, timeout, config, calculator) -> new Factory())
                .setDeviceSurfaceManagerProvider((context, cameraManager, ids) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> FileCameraConfig::useCaseDefaults)
                .build();
    }

    /** Each use case's camera defaults: no-op option unpackers, and the file readers for frames. */
    private static MutableOptionsBundle useCaseDefaults(UseCaseConfigFactory.CaptureType type, int captureMode) {
        MutableOptionsBundle config = MutableOptionsBundle.create();
        config.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
        config.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig());
        // These unpackers do nothing, so options set on a use case never reach its session or
        // capture config, whereas the camera2 library's unpackers copy them into those builders.
        config.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (resolution, useCaseConfig, builder) -> { });
        config.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (useCaseConfig, builder) -> { });
        if (type == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
            config.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, FileImageReader.PROVIDER);
        } else if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
            config.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, FileImageReader.PROVIDER);
        }
        return config;
    }

    private static final class Factory implements CameraFactory {
        private final Map<String, FileCamera> cameras = new HashMap<>();

        Factory() {
            cameras.put("0", new FileCamera("0", CameraSelector.LENS_FACING_BACK));
            cameras.put("1", new FileCamera("1", CameraSelector.LENS_FACING_FRONT));
        }

        @Override
        public CameraInternal getCamera(String cameraId) {
            // An id other than "0" or "1" gives null here, unlike the camera2 library's factory,
            // which throws IllegalArgumentException for an id it does not list.
            return cameras.get(cameraId);
        }

        @Override
        public Set<String> getAvailableCameraIds() {
            return new LinkedHashSet<>(List.of("0", "1"));
        }

        @Override
        public CameraCoordinator getCameraCoordinator() {
            return new Coordinator();
        }

        @Override
        public Object getCameraManager() {
            // No camera manager is given, where the camera2 library's factory returns its
            // CameraManagerCompat.
            return null;
        }

        @Override
        public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(List.of(CameraIdentifier.Factory.create("0"), CameraIdentifier.Factory.create("1")));
        }

        @Override
        public void onCameraIdsUpdated(List<String> cameraIds) {
        }
    }

    /** One camera at a time: no concurrent-camera pairs. */
    private static final class Coordinator implements CameraCoordinator {
        private List<CameraInfo> active = new ArrayList<>();
        private int mode = CAMERA_OPERATING_MODE_SINGLE;

        @Override
        public List<List<CameraSelector>> getConcurrentCameraSelectors() {
            // Never any concurrent pairs, where the camera2 library's coordinator builds them from
            // the system's concurrent camera ids.
            return Collections.emptyList();
        }

        @Override
        public List<CameraInfo> getActiveConcurrentCameraInfos() {
            return active;
        }

        @Override
        public void setActiveConcurrentCameraInfos(List<CameraInfo> cameraInfos) {
            active = new ArrayList<>(cameraInfos);
        }

        @Override
        public String getPairedConcurrentCameraId(String cameraId) {
            return null;
        }

        @Override
        public int getCameraOperatingMode() {
            return mode;
        }

        @Override
        public void setCameraOperatingMode(int cameraOperatingMode) {
            // Listeners are ignored, so a mode change reaches no one, unlike the camera2 library's
            // coordinator.
            mode = cameraOperatingMode;
        }

        @Override
        public void addListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void removeListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void shutdown() {
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }
    }

    /** Every stream at the first size offered (the cameras' frame size). */
    private static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size, StreamUseCase streamUseCase) {
            // Every format and size maps to the PREVIEW size class, where the camera2 library
            // derives the class from the size and the camera's output sizes.
            return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId, List<AttachedSurfaceInfo> existingSurfaces,
                Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigsSupportedSizeMap, androidx.camera.core.impl.stabilization.VideoStabilization videoStabilization,
                boolean hasVideoCapture, boolean isFeatureComboInvocation, boolean findMaxSupportedFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (Map.Entry<UseCaseConfig<?>, List<Size>> entry : newUseCaseConfigsSupportedSizeMap.entrySet()) {
                List<Size> sizes = entry.getValue();
                // The first offered size is taken with no check that the streams fit together,
                // where the camera2 library throws IllegalArgumentException for a combination it
                // does not support.
                specs.put(entry.getKey(), StreamSpec.builder(sizes.isEmpty() ? FileCamera.FRAME_SIZE : sizes.get(0)).build());
            }
            Map<AttachedSurfaceInfo, StreamSpec> attached = new HashMap<>();
            for (AttachedSurfaceInfo info : existingSurfaces) {
                attached.put(info, StreamSpec.builder(info.getSize()).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, attached, 30);
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }
    }
}
