/*
 * Holds one vertical bias and places content along a height through Compose's
 * BiasAlignment.Vertical. Two instances are equal when their bias values are equal.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;

/** Compose's BiasAlignment.Vertical under an invented name. */
public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    /**
     * A new BiasAlignment.Vertical is made on each call and gives round((space - size) / 2 * (1 +
     * bias)). For size 10 in space 30, that is 0 at bias -1, 10 at bias 0 and 20 at bias 1.
     */
    public int align(int size, int space) {
        return new BiasAlignment.Vertical(bias).align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && Float.compare(bias, ((VerticalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ')';
    }
}
