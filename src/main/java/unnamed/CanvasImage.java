package unnamed;

/** Compose graphics' ImageBitmap under an invented name. */
public interface CanvasImage {
}
