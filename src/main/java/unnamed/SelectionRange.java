/*
 * Wraps a text range packed into one long, with the start in the high 32 bits and the end in the
 * low 32 bits. The static helpers read the packed long directly, and equality and hashing compare
 * only that long.
 */
package unnamed;

/** Compose's TextRange: a start and end packed into one long (see RangePacking). */
public final class SelectionRange {
    /** What UiUtils.expandSelectionToWord reads first (and does not use): TextRange's companion in compiled form. */
    public static final int marker = 0;

    public final long packedValue;

    public SelectionRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * The shift recovers the start from the high half and the int cast keeps the low half; for
     * example, (3L << 32) | 7 gives start 3 and end 7.
     */
    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int minOf(long range) {
        return Math.min(start(range), end(range));
    }

    public static int maxOf(long range) {
        return Math.max(start(range), end(range));
    }

    public static int length(long range) {
        return maxOf(range) - minOf(range);
    }

    /**
     * A backward selection such as start 7, end 3 is reversed; minOf and maxOf put the ends in
     * order, so length is 4 in either direction.
     */
    public static boolean isReversed(long range) {
        return start(range) > end(range);
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String describe(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return describe(packedValue);
    }
}
