package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.TargetConfig;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

// The names UseCase uses (CameraX's UseCase base and ImageCapture's config merge): the camera a use
// case is attached to, its options under CameraX's option keys, and its streams.

/** A use-case option (CameraX's Config.Option), known and ordered by its id. */
final class ConfigKey implements Comparable<ConfigKey> {
    final Config.Option option;
    final String id;

    ConfigKey(Config.Option option) {
        this.option = option;
        this.id = option.getId();
    }

    @Override
    public int compareTo(ConfigKey other) {
        return id.compareTo(other.id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigKey && id.equals(((ConfigKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}

/** Options read by key; retrieve throws IllegalArgumentException for a key that is not set (as Config does). */
interface OptionReader {
    boolean contains(ConfigKey key);

    Object retrieve(ConfigKey key);

    Set keys();

    default Object retrieveOrDefault(ConfigKey key, Object fallback) {
        return contains(key) ? retrieve(key) : fallback;
    }
}

/** Options a merge reads from (Config.mergeOptionValue: the extended value replaces the base's). */
interface OptionSource extends OptionReader {
    static void copyOption(MutableOptions target, OptionReader base, OptionReader extended, ConfigKey key) {
        target.put(key, extended.retrieve(key));
    }
}

/** Options that can be written (MutableConfig). */
interface MutableOptionStore extends OptionReader {
    void put(ConfigKey key, Object value);
}

/** CameraX's MutableOptionsBundle: options kept by key in id order. */
final class MutableOptions implements MutableOptionStore, OptionSource {
    final TreeMap<ConfigKey, Object> options = new TreeMap<>();

    static MutableOptions create() {
        return new MutableOptions();
    }

    static MutableOptions from(OptionReader source) {
        MutableOptions copy = new MutableOptions();
        for (Object key : source.keys()) {
            copy.options.put((ConfigKey) key, source.retrieve((ConfigKey) key));
        }
        return copy;
    }

    @Override
    public boolean contains(ConfigKey key) {
        return options.containsKey(key);
    }

    @Override
    public Object retrieve(ConfigKey key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key.id);
        }
        return options.get(key);
    }

    @Override
    public Set keys() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public void put(ConfigKey key, Object value) {
        options.put(key, value);
    }
}

/** ImageOutputConfig's options and its target rotation. */
interface OutputConfig extends OptionReader {
    ConfigKey TARGET_ASPECT_RATIO = new ConfigKey(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
    ConfigKey TARGET_RESOLUTION = new ConfigKey(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
    ConfigKey TARGET_ROTATION = new ConfigKey(ImageOutputConfig.OPTION_TARGET_ROTATION);
    ConfigKey RESOLUTION_SELECTOR = new ConfigKey(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR);
    ConfigKey RESOLUTION_OVERRIDE = new ConfigKey(ImageOutputConfig.OPTION_MAX_RESOLUTION);
    ConfigKey SUPPORTED_OUTPUT_SIZES = new ConfigKey(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS);
    ConfigKey MIRROR_MODE = new ConfigKey(ImageOutputConfig.OPTION_MIRROR_MODE);

    default int getTargetRotation() {
        return (Integer) retrieve(TARGET_ROTATION);
    }
}

/** The target name option (TargetConfig). */
final class TargetNameConfig {
    static final ConfigKey TARGET_NAME = new ConfigKey(TargetConfig.OPTION_TARGET_NAME);

    private TargetNameConfig() {
    }
}

/** ImageInputConfig's options: the input format and dynamic range. */
final class FormatOptions {
    static final ConfigKey INPUT_FORMAT = new ConfigKey(ImageInputConfig.OPTION_INPUT_FORMAT);
    static final ConfigKey DYNAMIC_RANGE = new ConfigKey(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE);

    private FormatOptions() {
    }
}

/** CameraX's DynamicRange values. */
final class DynamicRangeSpec {
    static final DynamicRange HDR = DynamicRange.HDR_UNSPECIFIED_10_BIT;

    private DynamicRangeSpec() {
    }
}

/** A resolution selector (ResolutionSelector) as the merge reads it: its resolution strategy. */
final class SizeSelector {
    final Object strategy;

    SizeSelector(Object strategy) {
        this.strategy = strategy;
    }
}

/** The supported output sizes (pairs of format and sizes): whether a format is among them. */
final class FormatLists {
    private FormatLists() {
    }

    static boolean containsFormat(int format, List sizes) {
        for (Object entry : sizes) {
            if (entry instanceof android.util.Pair && Integer.valueOf(format).equals(((android.util.Pair) entry).first)) {
                return true;
            }
        }
        return false;
    }
}

/** Preconditions.checkNotNull. */
final class Checks {
    private Checks() {
    }

    static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

/** TransformUtils.within360: a rotation in degrees brought into 0..359. */
final class RotationUtils {
    private RotationUtils() {
    }

    static int wrapDegrees(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }
}

/** A use case's state callbacks (UseCase.StateChangeCallback): the camera is told of updates and of (in)activity. */
interface StateListener {
    void onUpdated(UseCase useCase);

    void onActive(UseCase useCase);

    void onInactive(UseCase useCase);
}

/** The camera a use case is attached to (CameraInternal): its info, its control, whether it transforms. */
interface BoundCamera extends StateListener {
    CameraDetails getCameraInfo();

    CameraDetails getDetails();

    CameraControls getCameraControl();

    boolean hasTransform();
}

/** A camera's info (CameraInfoInternal) as the use case reads it. */
interface CameraDetails {
    Quirks getQuirks();

    String getCameraId();

    int getRotationDegrees(int relativeRotation);

    int getLensFacing();

    /** Reads the camera's extended config again (its session processor). */
    void refresh();
}

/** A stream spec (StreamSpec) a use case gets for its outputs. */
final class SessionSpec {
}

/** What a stream spec is made from. */
final class SpecInput {
}

/** The factory of use-case defaults (UseCaseConfigFactory). */
interface ConfigFactory {
}

/** A use case's session config (SessionConfig): its output surfaces. */
final class SurfaceSessionConfig {
    final List<OutputSurface> surfaces;

    SurfaceSessionConfig(List<OutputSurface> surfaces) {
        this.surfaces = surfaces;
    }

    static SurfaceSessionConfig empty() {
        return new SurfaceSessionConfig(Collections.emptyList());
    }

    List<OutputSurface> getSurfaces() {
        return surfaces;
    }
}

/** An output surface (DeferrableSurface): the class of the use case it belongs to. */
final class OutputSurface {
    Class containerClass;
}

/**
 * The camera use-case changes are applied on (Camera2CameraImpl, UseCaseStateTask): the attach state
 * of its use cases, its debug log and its capture session update.
 */
abstract class CameraController {
    final UseCaseRegistry registry = new UseCaseRegistry();

    void log(String message, Throwable error) {
        android.util.Log.d("Camera", message, error);
    }

    /** Brings the capture session in line with the attached and active use cases. */
    abstract void updateState();
}

/** The use cases attached to a camera, by name (UseCaseAttachState). */
final class UseCaseRegistry {
    final java.util.Map<String, UseCaseEntry> useCaseEntries = new java.util.LinkedHashMap<>();

    /** A known use case's configs are replaced; it stays attached or active as it was (updateUseCase). */
    void register(String name, UseCase useCase, SurfaceSessionConfig sessionConfig, UseCaseConfiguration config, List captureTypes) {
        UseCaseEntry old = useCaseEntries.get(name);
        if (old == null) {
            return;
        }
        UseCaseEntry entry = new UseCaseEntry(useCase, sessionConfig, config, captureTypes);
        entry.attached = old.attached;
        entry.active = old.active;
        useCaseEntries.put(name, entry);
    }
}

/** One attached use case: its configs and whether it is attached and active. */
final class UseCaseEntry {
    final UseCase useCase;
    final SurfaceSessionConfig sessionConfig;
    final UseCaseConfiguration config;
    final List captureTypes;
    boolean attached;
    boolean active;

    UseCaseEntry(UseCase useCase, SurfaceSessionConfig sessionConfig, UseCaseConfiguration config, List captureTypes) {
        this.useCase = useCase;
        this.sessionConfig = sessionConfig;
        this.config = config;
        this.captureTypes = captureTypes;
    }
}
