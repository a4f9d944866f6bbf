package unnamed;

/** Compose's ContentScale.Fit factor (its computeFillMinDimension is private). */
public final class ScaleMath {
    private ScaleMath() {
    }

    /** The smaller of the width and height ratios dst/src (sizes pack width high, height low). */
    public static float fitScale(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >>> 32)) / Float.intBitsToFloat((int) (srcSize >>> 32));
        float heightScale = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(widthScale, heightScale);
    }
}
