/*
 * Walks a HashStore's slots and gives, by kind, the key, a new key–value pair or the value at each
 * slot. The store's modCount is saved at construction for checkModCount, which next calls before
 * reading anything.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Kotlin's MapBuilder iterators: kind 0 over the keys, 1 the entries, 2 the values. */
public final class HashStoreIterator extends BufferCursor implements Iterator {
    public final byte kind;

    public HashStoreIterator(HashStore store, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = store;
        // -1 means no element has been returned yet.
        this.lastReturned = -1;
        this.expectedModCount = store.modCount;
        advanceToNext();
    }

    @Override
    public Object next() {
        checkModCount();
        HashStore store = (HashStore) this.owner;
        if (this.index >= store.length) {
            throw new NoSuchElementException();
        }
        // The slot read now is taken before index moves past it, so advanceToNext starts from the
        // following slot.
        int slot = this.index++;
        this.lastReturned = slot;
        advanceToNext();
        switch (this.kind) {
            case 0:
                return store.keys[slot];
            case 1:
                // A SimpleEntry holds its own key and value, so setValue on it does not reach the
                // store.
                return new AbstractMap.SimpleEntry(store.keys[slot], store.values[slot]);
            default:
                return store.values[slot];
        }
    }
}
