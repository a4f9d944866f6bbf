package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;

/** RectangleShape (androidx.compose.ui.graphics) and precondition checks under an invented name. */
public final class Preconditions2 {
    public static final ViewModelScopeProvider rectShape = new ViewModelScopeProvider(RectangleShapeKt.getRectangleShape());
    public static final ViewModelScopeProvider plainShape = rectShape;
    public static final ViewModelScopeProvider defaultShape = rectShape;

    private Preconditions2() {
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Guava's Preconditions.checkElementIndex. */
    public static int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    /** Guava's Preconditions.checkNotNull with a message. */
    public static <T> T checkNotNull(T reference, Object message) {
        return com.google.common.base.Preconditions.checkNotNull(reference, message);
    }
}
