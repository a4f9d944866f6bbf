package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** androidx.compose.foundation.shape.RoundedCornerShape(radius.dp) under an invented name. */
public final class RoundedShape {
    /** CircleShape. */
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    private RoundedShape() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return ComposeCalls.roundedCorner(radius);
    }

    public static RoundedCornerShape of(float radius) {
        return rounded(radius);
    }

    public static RoundedCornerShape withRadius(float radius) {
        return rounded(radius);
    }
}
