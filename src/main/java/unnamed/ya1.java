package unnamed;

import java.util.AbstractSet;

/**
 * Guava's ImmutableSet under an obfuscated name: d copies the elements into an array at an offset,
 * e is the backing array, g and i its end and start, j whether it is a partial view, m builds the
 * list view and b gives it (made once).
 */
public abstract class ya1 extends AbstractSet<Object> {
    private transient wa1 list;

    public abstract int d(int offset, Object[] target);

    public abstract Object[] e();

    public abstract int g();

    public abstract int i();

    public abstract boolean j();

    public abstract wa1 m();

    public final wa1 b() {
        wa1 result = list;
        if (result == null) {
            result = m();
            list = result;
        }
        return result;
    }
}
