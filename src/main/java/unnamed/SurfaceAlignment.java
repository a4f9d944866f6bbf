package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/*
 * Parameter types of UiUtils' lazy lists (SurfaceLayout) that GeoUtils and SpacingFactory hand
 * out, so they are in the build with those. Each holds the real value.
 */

/** SurfaceLayout's horizontal alignment (Alignment.Horizontal); columns take it as one too. */
public final class SurfaceAlignment extends ComposeState implements Alignment.Horizontal {
    SurfaceAlignment(Object real) {
        super(real);
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return ((Alignment.Horizontal) value).align(size, space, layoutDirection);
    }
}

/** SurfaceLayout's fling behaviour (FlingBehavior). */
final class SurfaceOptions extends ComposeState {
    SurfaceOptions(Object real) {
        super(real);
    }
}
