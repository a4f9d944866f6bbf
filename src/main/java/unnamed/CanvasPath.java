package unnamed;

/** Compose graphics' Path under an invented name. */
public interface CanvasPath {
}
