package unnamed;

/**
 * Compose's vector path command (androidx.compose.ui.graphics.vector.PathNode) under an invented
 * name; the argument is the compiled default mask of its curve/quad flags (both false).
 */
public abstract class PathOperation {
    public PathOperation(int defaultsMask) {
    }
}
