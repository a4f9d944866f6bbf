package unnamed;

import java.util.AbstractList;

/** Guava's ImmutableList (over the first count entries of an array) under an obfuscated name. */
public final class wa1 extends AbstractList<Object> {
    private final Object[] array;
    private final int count;

    private wa1(Object[] array, int count) {
        this.array = array;
        this.count = count;
    }

    public static wa1 ofArray(int count, Object[] array) {
        return new wa1(array, count);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + " of " + count);
        }
        return array[index];
    }

    @Override
    public int size() {
        return count;
    }
}
