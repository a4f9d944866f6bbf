package unnamed;

/** Compose's ContentScale: the scale factor (two floats packed in a long) for a source size in a destination size. */
public interface ScaleComputer {
    long computeScale(long srcSize, long dstSize);
}
