/*
 * Walks the slots of a HashStore held in owner, skipping slots with negative presence, and guards
 * removal with a copied modification count. getShortAt instead treats owner as a ByteBuffer window
 * that starts at lastReturned and is bounded by expectedModCount. Callers use advanceToNext before
 * reading index, and call remove only after an element was returned.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class BufferCursor {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object owner;

    public BufferCursor() {
        // Only the first construction creates the shared LazyDefaults instance; later ones reuse
        // it.
        if (LazyDefaults.instance == null){
            LazyDefaults.instance = new LazyDefaults((byte) 11);
        }
    }
    public final int getShortAt(int i) {
        // Offsets at or past expectedModCount read as 0. For example, with lastReturned 10 and
        // expectedModCount 4, i=2 reads bytes 12 and 13, while i=4 returns 0.
        if (i < expectedModCount) {
            return ((ByteBuffer) this.owner).getShort(lastReturned + i);
        }
        return 0;
    }


    public final void checkModCount() {
        if (((HashStore) this.owner).modCount == this.expectedModCount) {
            return;
        }
        Logger2.throwConcurrentModification();
    }

    public final void advanceToNext()
    {
        while (true)
        {
            int pos = this.index;
            if (pos < ((HashStore) this.owner).length)
            {
                // The loop stops on the first slot whose presence is 0 or more, or at length,
                // where hasNext turns false.
                if (((HashStore) this.owner).presence[pos] < 0)
                {
                    this.index = pos + 1;
                }
                else
                {
                    return;
                }
            }
            else
            {
                return;
            }
        }
    }

    public final boolean hasNext()
    {
        return this.index < ((HashStore) this.owner).length;
    }

    public final void remove() {
        HashStore store = (HashStore) this.owner;
        checkModCount();
        int lastReturned = this.lastReturned;
        // -1 means no element is current, which is the case after a removal.
        if (lastReturned == -1) {
            Logger2.throwIllegalState("Call next() before removing element from the iterator.");
            return;
        }
        store.checkIsMutable();
        store.removeEntryAt(lastReturned);
        this.lastReturned = -1;
        // Resyncing after the store's own change lets this cursor keep going without tripping
        // checkModCount.
        this.expectedModCount = store.modCount;
    }

    public BufferCursor(int i) {}
}
