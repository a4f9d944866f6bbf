/*
 * Holds four packed colour longs (left, top, right, bottom) as an immutable value. It supports
 * copying with per-side defaults, value equality and a hash built from all four sides, and BLACK
 * and withAlpha forward to ColorLong.
 */
package unnamed;

/**
 * Un bloque de cuatro colores como primitivos largos.
 */
public final class ColorValues {

    public static final long BLACK = ColorLong.black;

    /** The colour with another alpha. */
    public static long withAlpha(long color, float alpha) {
        return ColorLong.withAlpha(color, alpha);
    }

    public ColorValues(long colorLeft, long colorTop, long colorRight, long colorBottom) {
        this.left = colorLeft;
        this.top = colorTop;
        this.right = colorRight;
        this.bottom = colorBottom;
    }

    // 16L indica que se conserva el valor actual
    public final ColorValues copy(long l, long l2, long l3, long l4) {
        // Each argument is tested on its own. For example, copy(16L, c, 16L, 16L) keeps left,
        // right and bottom and replaces only top with c.
        long colorLeft = l != 16L ? l : this.left;
        long colorTop = l2 != 16L ? l2 : this.top;

        long colorRight = l3 != 16L ? l3 : this.right;
        long colorBottom = l4 != 16L ? l4 : this.bottom;
        
        return new ColorValues(colorLeft, colorTop, colorRight, colorBottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ColorValues)) {
            return false;
        }
        int marker = ColorStatics.marker;
        // All four sides must match under ColorLong.areEqual. Null and non-ColorValues arguments
        // were already rejected above.
        return ColorLong.areEqual(this.left, ((ColorValues) other).left) && ColorLong.areEqual(this.top, ((ColorValues) other).top) && ColorLong.areEqual(this.right, ((ColorValues) other).right) && ColorLong.areEqual(this.bottom, ((ColorValues) other).bottom);
    }

    @Override
    public final int hashCode() {
        int marker = ColorStatics.marker;
        // Folds left, top and right through HashUtils.combineLong with factor 31, then adds
        // bottom's hash, so every side feeds the result.
        int result = HashUtils.combineLong(HashUtils.combineLong(Long.hashCode(this.left) * 31, 31, this.top), 31, this.right);
        return Long.hashCode(this.bottom) + result;
    }

    public final long left;
    public final long top;
    public final long right;
    public final long bottom;
}
