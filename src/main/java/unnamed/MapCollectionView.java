/*
 * Views the values of one of two backing stores as a Collection: kind 0 views a HashStore, and any
 * other kind views an ArrayStore. Queries, clear and removals act directly on the store, so
 * changes made through the view show in the store and the reverse. add always throws, and addAll
 * throws for kind 0. Where the ArrayStore branch defers to AbstractCollection, that default works
 * through iterator() and size().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapCollectionView extends AbstractCollection implements Collection, MapSetView {
   public final byte kind;
   public final Object source;

   public MapCollectionView(Object source, byte kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final boolean add(Object element) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean addAll(Collection elements) {
      switch (this.kind) {
         case 0:
            elements.getClass();
            throw new UnsupportedOperationException();
         default:
            // AbstractCollection.addAll calls add() per element, so this throws for a non-empty
            // argument and returns false for an empty one.
            return super.addAll(elements);
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            ((HashStore)this.source).clear();
            return;
         default:
            ((ArrayStore)this.source).clear();
      }
   }

   @Override
   public final boolean contains(Object element) {
      switch (this.kind) {
         case 0:
            return ((HashStore)this.source).containsValue(element);
         default:
            return ((ArrayStore)this.source).containsValue(element);
      }
   }

   @Override
   public final boolean isEmpty() {
      switch (this.kind) {
         case 0:
            return ((HashStore)this.source).isEmpty();
         default:
            // The default checks whether size() is 0, which here asks the ArrayStore.
            return super.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            HashStore hashStore = (HashStore)this.source;
            hashStore.getClass();
            return new HashStoreIterator(hashStore, (byte)2);
         default:
            ArrayStore arrayStore = (ArrayStore)this.source;
            // Each iterator gets a fresh array of eight slots, handed to ArrayStoreIterator with
            // the store.
            SlotHolder[] slots = new SlotHolder[8];

            for(int index = 0; index < 8; ++index) {
               slots[index] = new SlotImpl((byte)2);
            }

            return new ArrayStoreIterator(arrayStore, slots);
      }
   }

   @Override
   public final boolean remove(Object element) {
      switch (this.kind) {
         case 0:
            HashStore hashStore = (HashStore)this.source;
            // Mutability is checked before the lookup, so the check runs even when the element is
            // absent and nothing is removed.
            hashStore.ensureMutable();
            // Only one index is found and removed, so a value held by several keys loses just one
            // entry per call.
            int index = hashStore.indexOfValue(element);
            boolean removed;
            if (index < 0) {
               removed = false;
            } else {
               hashStore.removeValueAt(index);
               removed = true;
            }

            return removed;
         default:
            // AbstractCollection.remove walks iterator() and removes through the iterator's
            // remove().
            return super.remove(element);
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      switch (this.kind) {
         case 0:
            // The store is checked for mutability once, before the default removes matches one by
            // one through iterator().
            elements.getClass();
            ((HashStore)this.source).ensureMutable();
            return super.removeAll(elements);
         default:
            return super.removeAll(elements);
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      switch (this.kind) {
         case 0:
            elements.getClass();
            ((HashStore)this.source).ensureMutable();
            return super.retainAll(elements);
         default:
            return super.retainAll(elements);
      }
   }

   @Override
   public final int size() {
      switch (this.kind) {
         case 0:
            // Reads the store's count field directly instead of calling a method.
            return ((HashStore)this.source).count;
         default:
            return ((ArrayStore)this.source).size();
      }
   }
}
