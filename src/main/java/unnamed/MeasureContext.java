package unnamed;

import java.util.Map;

/**
 * A measure scope (Compose ui's MeasureScope) as compiled code calls it: density, font scale and
 * layout direction by getter name, dp values rounded to pixels, and the layout result built from a
 * size, its alignment lines and a placement block (a Callback given the PlacementContext).
 */
public interface MeasureContext {
    float getDensity();

    float getFontScale();

    LayoutDirectionKind getLayoutDirection();

    /** A dp value in whole pixels (Density.roundToPx). */
    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    /** The same rounding under the name ItemsPlacer calls. */
    default int toPixels(float dp) {
        return roundToPx(dp);
    }

    MeasureOutcome layout(int width, int height, Map<?, ?> alignmentLines, Callback placement);
}
