/*
 * Makes rounded-corner values from a radius and exposes the circle shape. of and withRadius both
 * delegate to rounded, which wraps the radius in a new RoundedCornerValue on each call.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** androidx.compose.foundation.shape.RoundedCornerShape(radius.dp) under an invented name. */
public final class RoundedShape {
    /** CircleShape. */
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    private RoundedShape() {
    }

    public static RoundedCornerValue rounded(float radius) {
        return new RoundedCornerValue(radius);
    }

    public static RoundedCornerValue of(float radius) {
        return rounded(radius);
    }

    public static RoundedCornerValue withRadius(float radius) {
        return rounded(radius);
    }
}
