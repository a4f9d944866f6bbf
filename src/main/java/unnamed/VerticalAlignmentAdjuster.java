/*
 * Computes a vertical offset for content of a given height inside the height carried in the low 32
 * bits of size. Content is kept at least margin away from the top and bottom; content too tall for
 * that is centered instead.
 */
package unnamed;

public final class VerticalAlignmentAdjuster implements PositionCalculator {
    public final VerticalBias alignment;
    public final int margin;

    public VerticalAlignmentAdjuster(VerticalBias alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int calculate(BoundsRect bounds, long size, int height) {
        int available = (int) (size & 4294967295L);
        int margin = this.margin;
        // Too tall to fit inside the margins: center it instead.
        if (height >= available - (margin << 1)) {
            return Math.round(((float) (available - height)) / 2.0f * 1.0f);
        }
        // Aligns the content, then clamps the result between margin and available - margin -
        // height; with 1000, 16 and 100 that is 16 to 884.
        return IconCache.clamp(this.alignment.align(height, available), margin, (available - margin) - height);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalAlignmentAdjuster) {
                VerticalAlignmentAdjuster verticalAlignmentAdjuster = (VerticalAlignmentAdjuster) obj;
                if (this.alignment.equals(verticalAlignmentAdjuster.alignment) && this.margin == verticalAlignmentAdjuster.margin) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the alignment's bias and the margin, so alignments that are equal must share
        // a bias.
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(alignment=");
        sb.append(this.alignment);
        sb.append(", margin=");
        return ComposeKeyHelper.appendAndClose(sb, this.margin, ')');
    }
}
