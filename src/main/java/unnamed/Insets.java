/*
 * Holds immutable four-sided insets with value equality. Both from() overloads go through of(), so
 * all-zero insets from any source become the shared NONE instance, and the a to d copies are set
 * in the same constructor as the sides.
 */
package unnamed;

/**
 * androidx.core's graphics Insets (left, top, right, bottom) under an invented name; a, b, c, d
 * and e are the same sides and NONE under the library's obfuscated names.
 */
public final class Insets {
    public static final Insets NONE = new Insets(0, 0, 0, 0);
    public static final Insets e = NONE;

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    /**
     * NONE is the only instance made here without going through of(), so NONE is the only all-zero
     * instance.
     */
    private Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static Insets of(int left, int top, int right, int bottom) {
        // Returning the shared NONE makes of(0, 0, 0, 0) == NONE true by reference, while of(0,
        // 24, 0, 0) builds a new object.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new Insets(left, top, right, bottom);
    }

    /** The platform's insets. */
    public static Insets from(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** androidx.core's insets. */
    public static Insets from(androidx.core.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Insets)) {
            return false;
        }
        Insets other = (Insets) o;
        // Compares only the four sides, because the a to d copies always equal them.
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3, 4) the hash is ((1*31+2)*31+3)*31+4 = 31810; large sides wrap around in
        // int arithmetic, and equal insets still hash alike.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
