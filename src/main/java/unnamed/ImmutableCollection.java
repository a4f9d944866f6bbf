package unnamed;

import java.util.AbstractList;

/**
 * Guava's immutable list base (its own constructor is package-private) under an invented name: a
 * read-only list over part of an array.
 */
public abstract class ImmutableCollection extends AbstractList {
    public abstract int copyInto(int offset, Object[] dest);

    public abstract Object[] internalArray();

    public abstract int internalLength();

    public abstract int getOffset();

    public abstract boolean isPartial();
}
