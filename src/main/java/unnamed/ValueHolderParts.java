package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.core.impl.Quirk;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

// The library internals ValueHolder's tags name, under invented names. Nothing in the app builds
// these tags; each type has only the members ValueHolder calls.

/**
 * Compose's VectorizedAnimationSpec under the member names ValueHolder uses: initial value, target
 * value and initial velocity in; ArgumentResolver is the same spec under other names.
 */
interface Interpolator extends ArgumentResolver {
    boolean isEndless();

    long getDuration(Sample initialValue, Sample targetValue, Sample initialVelocity);

    Sample getValueAt(long playTimeNanos, Sample initialValue, Sample targetValue, Sample initialVelocity);

    Sample sampleAt(long playTimeNanos, Sample initialValue, Sample targetValue, Sample initialVelocity);

    Sample combine(Sample initialValue, Sample targetValue, Sample initialVelocity);

    @Override
    default long computeIndex(Sample first, Sample second, Sample third) {
        return getDuration(first, second, third);
    }

    @Override
    default boolean isEnabled() {
        return isEndless();
    }

    @Override
    default Sample buildResult(long playTimeNanos, Sample first, Sample second, Sample third) {
        return getValueAt(playTimeNanos, first, second, third);
    }

    @Override
    default Sample buildFallback(long playTimeNanos, Sample first, Sample second, Sample third) {
        return sampleAt(playTimeNanos, first, second, third);
    }

    @Override
    default Sample transformAll(Sample first, Sample second, Sample third) {
        return combine(first, second, third);
    }
}

/** Compose's FloatAnimationSpec under an invented name: one component's animation. */
interface ComponentSpec extends FloatAnimationSpec {
}

/** Compose's FloatSpringSpec (damping ratio, stiffness, visibility threshold) as a ComponentSpec. */
final class Point implements ComponentSpec {
    final FloatSpringSpec spec;

    Point(float dampingRatio, float stiffness, float visibilityThreshold) {
        spec = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return spec.getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity);
    }
}

/** Compose's layout owner (internal), held weakly by tag 6. */
interface Owner {
}

/** A camera's characteristics as the quirk reads them. */
final class CameraCharacteristicsWrapper {
    final CameraCharacteristics characteristics;

    CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }
}

/** Camera2's auto-exposure mode choice. */
final class CameraQuirkUtils {
    /** The preferred AE mode when the camera lists it, else ON (1) when listed, else OFF (0). */
    static int selectMode(CameraCharacteristicsWrapper camera, int preferredMode) {
        int[] modes = camera.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (modes == null)
            return 0;
        boolean on = false;
        for (int mode : modes) {
            if (mode == preferredMode)
                return preferredMode;
            on |= mode == 1;
        }
        return on ? 1 : 0;
    }
}

/** CameraX's torch-for-3A-update quirk in its older camera2 form: the camera's characteristics. */
final class TorchFlashRequiredFor3aUpdateQuirk implements Quirk {
    final CameraCharacteristicsWrapper a;

    TorchFlashRequiredFor3aUpdateQuirk(CameraCharacteristicsWrapper a) {
        this.a = a;
    }
}

/** A compiled `when` table over an enum's ordinals (read and not used by ValueHolder). */
final class SwitchMappings {
    static final int[] modes = new int[0];
}
