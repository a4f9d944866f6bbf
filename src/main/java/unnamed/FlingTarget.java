package unnamed;

/** Runs a fling from an offset and velocity, reporting each frame's delta (compiled suspend form). */
public interface FlingTarget {
    Object fling(FlingScope scope, Float offset, Float velocity, ProgressCallback onFrame, ContinuationFrame continuation);
}
