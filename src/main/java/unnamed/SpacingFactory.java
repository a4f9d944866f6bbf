package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes in sp (androidx.compose.ui.unit.TextUnit, as its packed long) under an invented name. */
public final class SpacingFactory {
    private SpacingFactory() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long of(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long textSize(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long toSp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long f(int value) {
        return TextUnitKt.getSp(value);
    }

    /** A lazy list's default fling behaviour (ScrollableDefaults.flingBehavior). */
    public static SurfaceOptions defaultOptions(androidx.compose.runtime.Composer composer) {
        return new SurfaceOptions(androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composer, 0));
    }

    /** A text unit from its unit type bits and value. */
    public static long pack(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }
}
