package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// The names CaptureConfigurer uses (camera2's capture-option unpacker: a use case's default capture
// config and camera2 options into a capture config), handing on to CameraX's config classes.

/** The use-case option holding its default capture config. */
final class CaptureKeys {
    static final OptionKey SESSION = new OptionKey(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);

    private CaptureKeys() {
    }
}

/** camera2's request options: the capture template and the session's capture callback. */
final class CaptureRequestKeys {
    static final OptionKey captureMode = new OptionKey(Camera2ImplConfig.TEMPLATE_TYPE_OPTION);
    static final OptionKey callbackKey = new OptionKey(Camera2ImplConfig.SESSION_CAPTURE_CALLBACK_OPTION);

    private CaptureRequestKeys() {
    }
}

/** CameraX's read-only options (OptionsBundle): a use case's config, read by key. */
final class UseCaseConfiguration implements OutputConfig, OptionSource {
    static final UseCaseConfiguration DEFAULT = new UseCaseConfiguration(OptionsBundle.emptyBundle());

    final Config real;

    UseCaseConfiguration(Config real) {
        this.real = real;
    }

    static UseCaseConfiguration of(CameraState2 state) {
        return new UseCaseConfiguration(OptionsBundle.from(state.bundle));
    }

    @Override
    public boolean contains(ConfigKey key) {
        return real.containsOption(key.option);
    }

    @Override
    public Object retrieve(ConfigKey key) {
        return real.retrieveOption(key.option);
    }

    @Override
    public Set keys() {
        Set<ConfigKey> keys = new LinkedHashSet<>();
        for (Config.Option<?> option : real.listOptions()) {
            keys.add(new ConfigKey(option));
        }
        return keys;
    }
}

/** CameraX's tag bundle (TagBundle): its tags by key. */
final class Surface2 {
    static final Surface2 EMPTY = new Surface2(new ArrayMap<>());

    final ArrayMap<String, Object> entries;

    Surface2(ArrayMap<String, Object> entries) {
        this.entries = entries;
    }

    /** A new, empty bundle to add tags to (MutableTagBundle.create). */
    static Surface2 defaults() {
        return new Surface2(new ArrayMap<>());
    }
}

/**
 * CameraX's capture config (CaptureConfig): its surfaces, options, template, callbacks and tags.
 * defaultKey is its rotation option.
 */
final class SessionConfig {
    static final OptionKey defaultKey = new OptionKey(androidx.camera.core.impl.CaptureConfig.OPTION_ROTATION);

    final List surfaces;
    final UseCaseConfiguration config;
    final int templateId;
    final boolean postviewEnabled;
    final List parameters;
    final boolean useRepeatingSurface;
    final Surface2 tags;
    final Object captureResult;

    SessionConfig(List surfaces, UseCaseConfiguration config, int templateId, boolean postviewEnabled, List callbacks,
            boolean useRepeatingSurface, Surface2 tags, Object captureResult) {
        this.surfaces = surfaces;
        this.config = config;
        this.templateId = templateId;
        this.postviewEnabled = postviewEnabled;
        this.parameters = callbacks;
        this.useRepeatingSurface = useRepeatingSurface;
        this.tags = tags;
        this.captureResult = captureResult;
    }
}

/** camera2's no-op session capture callback, used when the options carry none. */
final class CallbackHolder extends CameraCaptureSession.CaptureCallback {
}

/** A camera2 session capture callback, held as a capture config's callback (CaptureCallbackContainer). */
final class SessionCallback {
    final CameraCaptureSession.CaptureCallback callback;

    SessionCallback(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
