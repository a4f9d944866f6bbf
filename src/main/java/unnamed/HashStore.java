package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Kotlin's MapBuilder (internal in the stdlib) as its iterators and values view read it: entries
 * in slots 0 to length, a slot's presence negative once removed, count live entries, modCount
 * bumped by every removal, and no change once read-only.
 */
public final class HashStore {
    public Object[] keys;
    public Object[] values;
    public int[] presence;
    public int length;
    public int count;
    public int modCount;
    public boolean isReadOnly;

    public HashStore(int capacity) {
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.presence = new int[capacity];
    }

    public void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void ensureMutable() {
        checkIsMutable();
    }

    public void removeEntryAt(int index) {
        this.keys[index] = null;
        this.values[index] = null;
        this.presence[index] = -1;
        this.count--;
        this.modCount++;
    }

    public void removeValueAt(int index) {
        removeEntryAt(index);
    }

    /** The slot of the first live entry with this value, or -1. */
    public int indexOfValue(Object value) {
        for (int i = 0; i < this.length; i++) {
            if (this.presence[i] >= 0 && Objects.equals(this.values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public boolean isEmpty() {
        return this.count == 0;
    }

    public void clear() {
        checkIsMutable();
        Arrays.fill(this.keys, 0, this.length, null);
        Arrays.fill(this.values, 0, this.length, null);
        Arrays.fill(this.presence, 0, this.length, 0);
        this.length = 0;
        this.count = 0;
        this.modCount++;
    }
}
