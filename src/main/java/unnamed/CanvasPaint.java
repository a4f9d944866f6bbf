package unnamed;

/** Compose graphics' Paint under an invented name. */
public interface CanvasPaint {
}
