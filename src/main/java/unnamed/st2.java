/*
 * Immutable hash set that keeps its elements in an array in insertion order, plus an
 * open-addressed table for lookups with mask + 1 slots. The hash code is computed ahead of time
 * and passed in. Size, copying and iteration all use the element array and count; only contains
 * uses the table. EMPTY_SET shares one empty array for both.
 */
package unnamed;

import java.util.Iterator;

public final class st2 extends ya1 {

    public static final Object[] NO_ELEMENTS;

    public static final st2 EMPTY_SET;

    public final transient Object[] elements;

    public final transient int hash;

    public final transient Object[] table;

    public final transient int mask;

    public final transient int count;

    static {
        Object[] objArr = new Object[0];
        NO_ELEMENTS = objArr;
        EMPTY_SET = new st2(objArr, 0, objArr, 0, 0);
    }

    public st2(Object[] objArr, int i, Object[] objArr2, int i2, int i3) {
        this.elements = objArr;
        this.hash = i;
        this.table = objArr2;
        this.mask = i2;
        this.count = i3;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] objArr = this.table;
        // A null query or an empty table answers false without probing.
        if (obj != null && objArr.length != 0) {
            int index = ComposableRenderer.mixHash(obj.hashCode());
            // Linear probing through the open-addressed table.
            while (true) {
                // Masking keeps the probe inside the table and wraps from the last slot back to
                // the first.
                int slot = index & this.mask;
                Object obj2 = objArr[slot];
                // An empty slot ends the search, so the table must keep at least one null slot or
                // a miss would loop forever.
                if (obj2 == null) {
                    return false;
                }
                if (obj2.equals(obj)) {
                    return true;
                }
                index = slot + 1;
            }
        }
        return false;
    }

    @Override
    public final int d(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.count;
        // Copies count elements into objArr starting at index i and returns the next free index;
        // the caller must provide enough room.
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final Object[] e() {
        return this.elements;
    }

    @Override
    public final int g() {
        return this.count;
    }

    @Override
    public final int i() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return b().listIterator(0);
    }

    @Override
    public final wa1 m() {
        Object[] objArr = this.elements;
        // Builds the list view over the first count elements; iterator goes through that view.
        return wa1.ofArray(this.count, objArr);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
