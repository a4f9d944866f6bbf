package unnamed;

/**
 * transformAll always goes through computeIndex and buildResult. It never calls isEnabled or
 * buildFallback.
 */
public interface ArgumentResolver {

    long computeIndex(Sample first, Sample second, Sample third);

    boolean isEnabled();

    Sample buildResult(long resultSrcPos, Sample first, Sample second, Sample third);

    Sample buildFallback(long resultSrcPos, Sample first, Sample second, Sample third);

    // Computes the index for the three samples and builds the result for it.
    default Sample transformAll(Sample sample1, Sample sample2, Sample sample3) {
        final long computeIndex = computeIndex(sample1, sample2, sample3);
        return buildResult(computeIndex, sample1, sample2, sample3);
    }
}
