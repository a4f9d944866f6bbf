package unnamed;

/*
 * The material ripple's pieces ColorDefaults names (its rememberTint is the ripple factory: the
 * fallback ripple, remembered with its colour as an updated state, or a static ripple).
 */

/** A ripple: bounded or not, its radius in dp (NaN: unspecified). */
abstract class ColorState {
    final boolean bounded;
    final float radius;

    ColorState(boolean bounded, float radius) {
        this.bounded = bounded;
        this.radius = radius;
    }
}

/** A ripple with a fixed colour (a packed Color long; Color.Unspecified: the content colour). */
final class StaticColorState extends ColorState {
    final long color;

    StaticColorState(boolean bounded, float radius, long color) {
        super(bounded, radius);
        this.color = color;
    }
}

/** The fallback ripple: its colour is read from a state kept up to date by the composition. */
final class AnimatedState extends ColorState {
    final StateHolder color;

    AnimatedState(boolean bounded, float radius, StateHolder color) {
        super(bounded, radius);
        this.color = color;
    }
}

/** The ripple's configuration (its default; nothing in the tree sets another). */
final class TintConfig {
}

/** The ripple's default configuration. */
final class TintDefaults {
    static final TintConfig DEFAULT_CONFIG = new TintConfig();

    private TintDefaults() {
    }
}

/** Dp equality (Float.compare, so that two unspecified NaN sizes are equal). */
final class FloatCompare {
    private FloatCompare() {
    }

    static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}

/** Color equality on packed longs. */
final class LongCompare {
    private LongCompare() {
    }

    static boolean isEqual(long a, long b) {
        return a == b;
    }
}
