/*
 * Holds one shared AnimSpec, built once when the class loads.
 */
package unnamed;

public abstract class DefaultSpring {
    public static final AnimSpec DEFAULT;

    static {
        DEFAULT = new AnimSpec(15, EasingCurves.DEFAULT_CURVE, 2);
    }
}
