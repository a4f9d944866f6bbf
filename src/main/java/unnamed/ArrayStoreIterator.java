package unnamed;

import java.util.Iterator;

/**
 * The persistent map builder's values iterator: it walks the builder's values (path: the trie
 * node iterators a trie walk keeps, one a level); remove writes through to the builder.
 */
public final class ArrayStoreIterator implements Iterator {
    public final ArrayStore store;
    public final SlotHolder[] path;
    public final Iterator values;

    public ArrayStoreIterator(ArrayStore store, SlotHolder[] path) {
        this.store = store;
        this.path = path;
        this.values = store.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.values.hasNext();
    }

    @Override
    public Object next() {
        return this.values.next();
    }

    @Override
    public void remove() {
        this.values.remove();
    }
}
