/*
 * Base for a camera use case that can be bound to a camera and an optional second camera; it keeps
 * the configuration derived on attach, the suggested stream specs, crop and transform, and reports
 * an active or inactive state to the bound cameras. attach records the cameras under cameraLock,
 * registers them as listeners, rebuilds currentConfig with mergeConfigs and then calls onAttached;
 * detach calls resetPipeline, unbinds whichever slot holds the given camera and puts currentConfig
 * back to defaultConfig. mergeConfigs settles conflicting resolution options and hands the result
 * to createPipeline, which picks the input format. Subclasses supply default and session configs,
 * pipeline reset and session merging.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Log;

import androidx.camera.core.internal.compat.quirk.SoftwareJpegEncodingPreferredQuirk;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public abstract class UseCase {

    /**
     * Holds the bound cameras; the notify methods cast each element to StateListener, so anything
     * added must implement it. Being a set, a camera bound in both slots is held once.
     */
    public final HashSet listeners = new HashSet();

    /**
     * Guards camera, secondCamera and the listener adds and removes done in attach and detach.
     */
    public final Object cameraLock = new Object();
    public BoundCamera camera;
    public BoundCamera secondCamera;

    public SessionSpec sessionConfig;

    public UseCaseConfiguration currentConfig;

    /**
     * Starts at 2 and activate sets 1; notifyState maps it through ComposeKeyHelper.ordinal and
     * calls onActive for ordinal 0, onInactive for 1 and nothing otherwise.
     */
    public int mState;

    public Rect cropRect;
    public final UseCaseConfiguration defaultConfig;
    public UseCaseConfiguration attachedConfig;

    public UseCaseConfiguration secondaryConfig;

    public Matrix targetMatrix;

    public SurfaceSessionConfig primaryStreamSpec;
    public SurfaceSessionConfig secondaryStreamSpec;

    public UseCase(UseCaseConfiguration config) {
        this.mState = 2;
        this.targetMatrix = new Matrix();
        this.primaryStreamSpec = SurfaceSessionConfig.empty();
        this.secondaryStreamSpec = SurfaceSessionConfig.empty();
        // defaultConfig and currentConfig begin as the same object, and detach restores
        // currentConfig to it.
        this.defaultConfig = config;
        this.currentConfig = config;
    }

    public final void updateSuggestedSpecs(List<SurfaceSessionConfig> list) {
        // An empty list keeps the previous specs; a one-element list replaces only the primary
        // spec, and elements past the second are used only for stamping surfaces.
        if (list.isEmpty()) {
            return;
        }
        this.primaryStreamSpec = list.get(0);
        if (list.size() > 1) {
            this.secondaryStreamSpec = list.get(1);
        }
        Iterator<SurfaceSessionConfig> it = list.iterator();
        while (it.hasNext()) {
            Iterator<OutputSurface> it2 = ((List<OutputSurface>) it.next().getSurfaces()).iterator();
            while (it2.hasNext()) {
                OutputSurface surface = it2.next();
                // Each surface not yet claimed is stamped with the runtime subclass; surfaces that
                // already have a class keep it.
                if (surface.containerClass == null) {
                    surface.containerClass = getClass();
                }
            }
        }
    }

    public abstract UseCaseConfiguration getDefaultConfig(boolean applyDefaults, ConfigFactory factory);

    public abstract SessionSpec createSessionConfig(SpecInput input);

    public abstract void resetPipeline();

    public abstract SessionSpec mergeSessionConfigs(SessionSpec first, SessionSpec second);

    public Set<Integer> getSupportedFormats() {
        return Collections.EMPTY_SET;
    }

    public OptionsBuilder newUseCaseBuilder(OptionSource source) {
        return new OptionsBuilder(MutableOptions.from(source), (byte) 3);
    }

    public final UseCaseConfiguration mergeConfigs(CameraDetails cameraDetails, UseCaseConfiguration extendedConfig, UseCaseConfiguration baseConfig) {
        MutableOptions merged;
        // A base config is taken without its target name; with no base the merge starts empty.
        if (baseConfig != null) {
            merged = MutableOptions.from(baseConfig);
            ConfigKey nameKey = TargetNameConfig.TARGET_NAME;
            merged.options.remove(nameKey);
        } else {
            merged = MutableOptions.create();
        }
        // treeMap is merged's own option map, so removals through it change merged directly.
        TreeMap treeMap = merged.options;
        OptionReader defaults = this.defaultConfig;
        // If the defaults set an aspect ratio or target resolution, a resolution selector from the
        // base is dropped, and a base override is dropped when the defaults carry a selector with
        // a strategy; both checks run before default keys are copied in.
        if (defaults.contains(OutputConfig.TARGET_ASPECT_RATIO) || defaults.contains(OutputConfig.TARGET_RESOLUTION)) {
            ConfigKey selectorKey = OutputConfig.RESOLUTION_SELECTOR;
            if (treeMap.containsKey(selectorKey)) {
                treeMap.remove(selectorKey);
            }
        }
        ConfigKey defaultSelectorKey = OutputConfig.RESOLUTION_SELECTOR;
        if (defaults.contains(defaultSelectorKey)) {
            ConfigKey overrideKey = OutputConfig.RESOLUTION_OVERRIDE;
            if (treeMap.containsKey(overrideKey) && ((SizeSelector) defaults.retrieve(defaultSelectorKey)).strategy != null) {
                treeMap.remove(overrideKey);
            }
        }
        // Default keys are copied first and extendedConfig's keys after them, skipping its target
        // name, so a target name can come only from the defaults.
        for (ConfigKey key : (Set<ConfigKey>) defaults.keys()) {
            OptionSource.copyOption(merged, merged, defaults, key);
        }
        if (extendedConfig != null) {
            for (ConfigKey key : (Set<ConfigKey>) extendedConfig.keys()) {
                if (!key.id.equals(TargetNameConfig.TARGET_NAME.id)) {
                    OptionSource.copyOption(merged, merged, extendedConfig, key);
                }
            }
        }
        // After merging, a target resolution and a target aspect ratio never coexist: the aspect
        // ratio is removed.
        if (treeMap.containsKey(OutputConfig.TARGET_RESOLUTION)) {
            ConfigKey aspectRatioKey = OutputConfig.TARGET_ASPECT_RATIO;
            if (treeMap.containsKey(aspectRatioKey)) {
                treeMap.remove(aspectRatioKey);
            }
        }
        ConfigKey mergedSelectorKey = OutputConfig.RESOLUTION_SELECTOR;
        // If a resolution selector is present, the getClass call below throws NullPointerException
        // when it is null.
        if (treeMap.containsKey(mergedSelectorKey)) {
            ((SizeSelector) merged.retrieve(mergedSelectorKey)).getClass();
        }
        return createPipeline(cameraDetails, newUseCaseBuilder(merged));
    }

    // Chooses the input format from the buffer format, software JPEG support or the supported output sizes.
    public UseCaseConfiguration createPipeline(CameraDetails cameraDetails, OptionsBuilder builder) {
        int yuvFormat = 35;
        Integer yuvFormatValue = 35;
        Integer jpegFormatValue = 256;
        // With the quirk, software JPEG is requested unless USE_SOFTWARE_JPEG is explicitly FALSE;
        // an unset key makes retrieve throw, requested stays TRUE, and the option is set to TRUE.
        if (cameraDetails.getQuirks().contains(SoftwareJpegEncodingPreferredQuirk.class)) {
            Boolean disabled = Boolean.FALSE;
            MutableOptionStore quirkStore = builder.getMutableConfig();
            ConfigKey softwareJpegKey = CaptureOptions.USE_SOFTWARE_JPEG;
            Object requested = Boolean.TRUE;
            try {
                requested = quirkStore.retrieve(softwareJpegKey);
            } catch (IllegalArgumentException ignored) {
            }
            if (disabled.equals(requested)) {
                Logs.warn("ImageCapture", "Device quirk suggests software JPEG encoder, but it has been explicitly disabled.");
            } else {
                if (Logs.isLoggable(4, "ImageCapture")) {
                    Log.i("ImageCapture", "Requesting software JPEG due to device quirk.");
                }
                builder.getMutableConfig().put(CaptureOptions.USE_SOFTWARE_JPEG, Boolean.TRUE);
            }
        }
        MutableOptions options = builder.getMutableConfig();
        Object softwareJpegOption = Boolean.FALSE;
        try {
            softwareJpegOption = options.retrieve(CaptureOptions.USE_SOFTWARE_JPEG);
        } catch (IllegalArgumentException ignored) {
        }
        boolean useSoftwareJpeg = false;
        // Software JPEG stays on only when the buffer format is unset or 256; for example a buffer
        // format of 35 logs a warning and resets the option to FALSE.
        if (Boolean.TRUE.equals(softwareJpegOption)) {
            if (getCamera() != null) {
                getCamera().getDetails().refresh();
            }
            Object requestedFormatOption = null;
            try {
                requestedFormatOption = options.retrieve(CaptureOptions.BUFFER_FORMAT);
            } catch (IllegalArgumentException ignored) {
            }
            Integer requestedFormat = (Integer) requestedFormatOption;
            if (requestedFormat != null && requestedFormat.intValue() != 256) {
                Logs.warn("ImageCapture", "Software JPEG cannot be used with non-JPEG output buffer format.");
            } else {
                useSoftwareJpeg = true;
            }
            if (!useSoftwareJpeg) {
                Logs.warn("ImageCapture", "Unable to support software JPEG. Disabling.");
                options.put(CaptureOptions.USE_SOFTWARE_JPEG, Boolean.FALSE);
            }
        }
        MutableOptionStore formatStore = builder.getMutableConfig();
        Object bufferFormatOption = null;
        try {
            bufferFormatOption = formatStore.retrieve(CaptureOptions.BUFFER_FORMAT);
        } catch (IllegalArgumentException ignored) {
        }
        Integer bufferFormat = (Integer) bufferFormatOption;
        // An explicit buffer format wins: it becomes the input format, except that with software
        // JPEG, which by the check above means format 256, the input becomes 35.
        if (bufferFormat != null) {
            if (getCamera() != null) {
                getCamera().getDetails().refresh();
            }
            builder.getMutableConfig().put(FormatOptions.INPUT_FORMAT, !useSoftwareJpeg ? bufferFormat.intValue() : yuvFormat);
        } else {
            MutableOptionStore outputStore = builder.getMutableConfig();
            Object outputFormat = null;
            try {
                outputFormat = outputStore.retrieve(CaptureOptions.OUTPUT_FORMAT);
            } catch (IllegalArgumentException ignored) {
            }
            // An output format of 1 sets input format 4101 together with the HDR dynamic range.
            if (Objects.equals(outputFormat, Integer.valueOf(1))) {
                builder.getMutableConfig().put(FormatOptions.INPUT_FORMAT, 4101);
                builder.getMutableConfig().put(FormatOptions.DYNAMIC_RANGE, DynamicRangeSpec.HDR);
            } else if (useSoftwareJpeg) {
                builder.getMutableConfig().put(FormatOptions.INPUT_FORMAT, yuvFormatValue);
            } else {
                MutableOptionStore sizeStore = builder.getMutableConfig();
                Object supportedSizes = null;
                try {
                    supportedSizes = sizeStore.retrieve(OutputConfig.SUPPORTED_OUTPUT_SIZES);
                } catch (IllegalArgumentException ignored) {
                }
                List sizeList = (List) supportedSizes;
                // With no buffer format, no output format of 1 and no software JPEG, the supported
                // sizes decide: none listed gives 256, a 256 entry gives 256, else a 35 entry
                // gives 35, and otherwise no input format is set.
                if (sizeList == null) {
                    builder.getMutableConfig().put(FormatOptions.INPUT_FORMAT, jpegFormatValue);
                } else if (FormatLists.containsFormat(256, sizeList)) {
                    builder.getMutableConfig().put(FormatOptions.INPUT_FORMAT, jpegFormatValue);
                } else if (FormatLists.containsFormat(35, sizeList)) {
                    builder.getMutableConfig().put(FormatOptions.INPUT_FORMAT, yuvFormatValue);
                }
            }
        }
        return builder.build();
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    public void onActive() {
    }

    public void onInactive() {
    }

    public void setTransformationMatrix(Matrix matrix) {
        // The matrix is copied, so later changes to the caller's matrix do not reach this use
        // case.
        this.targetMatrix = new Matrix(matrix);
    }

    public void setCropRect(Rect rect) {
        this.cropRect = rect;
    }

    public final void attach(BoundCamera newCamera, BoundCamera newSecondCamera, UseCaseConfiguration newAttachedConfig, UseCaseConfiguration newSecondaryConfig) {
        // Only the camera slots and listener set change under the lock; configs are set and merged
        // after it is released.
        synchronized (this.cameraLock) {
            this.camera = newCamera;
            this.secondCamera = newSecondCamera;
            this.listeners.add(newCamera);
            if (newSecondCamera != null) {
                this.listeners.add(newSecondCamera);
            }
        }
        this.attachedConfig = newAttachedConfig;
        this.secondaryConfig = newSecondaryConfig;
        // attachedConfig is merged as the extended config and secondaryConfig as the base;
        // newCamera must be non-null because its camera info is read here.
        this.currentConfig = mergeConfigs(newCamera.getCameraInfo(), this.attachedConfig, this.secondaryConfig);
        onAttached();
    }

    public final void detach(BoundCamera target) {
        // resetPipeline runs before any slot is cleared, so during it getCamera still returns the
        // camera being detached.
        resetPipeline();
        synchronized (this.cameraLock) {
            BoundCamera current = this.camera;
            // Slots are matched by identity and only a matching slot is cleared; a camera in
            // neither slot leaves both, yet the session config, crop and configs below are still
            // reset.
            if (target == current) {
                this.listeners.remove(current);
                this.camera = null;
            }
            BoundCamera currentSecond = this.secondCamera;
            if (target == currentSecond) {
                this.listeners.remove(currentSecond);
                this.secondCamera = null;
            }
        }
        this.sessionConfig = null;
        this.cropRect = null;
        this.currentConfig = this.defaultConfig;
        this.attachedConfig = null;
        this.secondaryConfig = null;
    }

    public final BoundCamera getCamera() {
        BoundCamera current;
        synchronized (this.cameraLock) {
            current = this.camera;
        }
        return current;
    }

    public final BoundCamera getSecondCamera() {
        BoundCamera current;
        synchronized (this.cameraLock) {
            current = this.secondCamera;
        }
        return current;
    }

    public final CameraControls getCameraControl() {
        synchronized (this.cameraLock) {
            BoundCamera current = this.camera;
            if (current == null) {
                // Callers get NO_OP rather than null when no camera is bound.
                return CameraControls.NO_OP;
            }
            return current.getCameraControl();
        }
    }

    public final String getCameraId() {
        BoundCamera current = getCamera();
        // Fails through checkNotNull when nothing is bound, with the use case in the message.
        Checks.checkNotNull(current, "No camera attached to use case: " + this);
        return current.getCameraInfo().getCameraId();
    }

    public final String getName() {
        OptionReader config = this.currentConfig;
        // Used when the config has no target name, giving e.g. <UnknownUseCase-12345> for a hash
        // code of 12345.
        String fallback = "<UnknownUseCase-" + hashCode() + ">";
        String name = (String) config.retrieveOrDefault(TargetNameConfig.TARGET_NAME, fallback);
        Objects.requireNonNull(name);
        return name;
    }

    public final int getRelativeRotation(BoundCamera target, boolean mirror) {
        int rotation = target.getCameraInfo().getRotationDegrees(((OutputConfig) this.currentConfig).getTargetRotation());
        // Mirroring negates the camera's rotation only for a target without a transform; e.g. 90
        // becomes wrapDegrees(-90).
        return !target.hasTransform() && mirror ? RotationUtils.wrapDegrees(-rotation) : rotation;
    }

    public final void activate() {
        // State 1 is set before notifying so listeners are told about the new state.
        this.mState = 1;
        notifyState();
    }

    public final void notifyUpdated() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((StateListener) it.next()).onUpdated(this);
        }
    }

    public final void notifyState() {
        int stateIndex = ComposeKeyHelper.ordinal(this.mState);
        HashSet hashSet = this.listeners;
        // A state whose ordinal is neither 0 nor 1 notifies nobody.
        if (stateIndex != 0) {
            if (stateIndex != 1) {
                return;
            }
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ((StateListener) it.next()).onInactive(this);
            }
            return;
        }
        Iterator it2 = hashSet.iterator();
        while (it2.hasNext()) {
            ((StateListener) it2.next()).onActive(this);
        }
    }

    public final boolean shouldMirror(BoundCamera target) {
        // Mode -1, the value when none is set, and mode 0 give false, and 1 gives true.
        int mirrorMode = (Integer) ((OutputConfig) this.currentConfig).retrieveOrDefault(OutputConfig.MIRROR_MODE, -1);
        if (mirrorMode == -1 || mirrorMode == 0) {
            return false;
        }
        if (mirrorMode == 1) {
            return true;
        }
        // An unknown mode is an error (Logger2.log throws).
        if (mirrorMode != 2) {
            Logger2.log(ComposeKeyHelper.concat(mirrorMode, "Unknown mirrorMode: "));
            return false;
        }
        // Mode 2 mirrors only when the lens facing value is 0.
        return target.getCameraInfo().getLensFacing() == 0;
    }
}
