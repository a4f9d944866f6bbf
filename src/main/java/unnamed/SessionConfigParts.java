package unnamed;

import android.util.ArrayMap;

import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.StreamSpec;

import java.util.List;

/*
 * CameraX's capture config parts (TagBundle, MutableTagBundle, MutableOptionsBundle, OptionsBundle,
 * CaptureConfig) under the names SessionConfigBuilder builds an empty config with.
 */

/** CameraX's TagBundle, its tags readable as an ArrayMap. */
class TagSet extends CaptureTags {
    static final TagSet EMPTY = new TagSet(new ArrayMap());

    final ArrayMap tags;

    TagSet(ArrayMap tags) {
        super(tags);
        this.tags = tags;
    }
}

/** CameraX's MutableTagBundle: a tag set that starts empty. */
final class MutableTagSet extends TagSet {
    private MutableTagSet() {
        super(new ArrayMap());
    }

    static MutableTagSet create() {
        return new MutableTagSet();
    }
}

/** CameraX's MutableOptionsBundle under an invented name. */
final class MutableOptionSet {
    final MutableOptionsBundle bundle;

    private MutableOptionSet(MutableOptionsBundle bundle) {
        this.bundle = bundle;
    }

    static MutableOptionSet create() {
        return new MutableOptionSet(MutableOptionsBundle.create());
    }
}

/** CameraX's OptionsBundle: a fixed copy of options. */
final class OptionSet {
    final OptionsBundle bundle;

    private OptionSet(OptionsBundle bundle) {
        this.bundle = bundle;
    }

    static OptionSet from(MutableOptionSet options) {
        return new OptionSet(OptionsBundle.from(options.bundle));
    }
}

/** CameraX's CaptureConfig as built: surfaces, options, template, callbacks, tags and the result it repeats. */
final class CaptureSettings {
    /** The frame rate range a config has when none is set. */
    static final Object defaultOption = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED;

    final List surfaces;
    final OptionSet options;
    final int templateType;
    final boolean postviewEnabled;
    final List callbacks;
    final boolean useRepeatingSurface;
    final TagSet tags;
    final Object captureResult;

    CaptureSettings(List surfaces, OptionSet options, int templateType, boolean postviewEnabled, List callbacks,
            boolean useRepeatingSurface, TagSet tags, Object captureResult) {
        this.surfaces = surfaces;
        this.options = options;
        this.templateType = templateType;
        this.postviewEnabled = postviewEnabled;
        this.callbacks = callbacks;
        this.useRepeatingSurface = useRepeatingSurface;
        this.tags = tags;
        this.captureResult = captureResult;
    }
}
