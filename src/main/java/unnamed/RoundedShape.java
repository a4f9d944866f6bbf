package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** androidx.compose.foundation.shape.RoundedCornerShape(radius.dp) under an invented name. */
public final class RoundedShape {
    private RoundedShape() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return ComposeCalls.roundedCorner(radius);
    }
}
