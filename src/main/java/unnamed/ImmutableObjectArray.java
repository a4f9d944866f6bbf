/*
 * Read-only view over an Object array whose first length slots are the elements. The constructor
 * stores the array without copying it. Element reads are checked against length, and EMPTY is one
 * shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableCollection {
   public static final ImmutableObjectArray EMPTY;
   public final transient Object[] array;
   public final transient int length;

   static {
      ImmutableObjectArray empty = new ImmutableObjectArray(new Object[0], 0);
      EMPTY = empty;
   }

   public ImmutableObjectArray(Object[] array, int length) {
      super();
      this.array = array;
      this.length = length;
   }

   @Override
   public final int copyInto(int offset, Object[] dest) {
      Object[] source = this.array;
      int count = this.length;
      System.arraycopy(source, 0, dest, offset, count);
      return offset + count;
   }

   @Override
   public final Object[] internalArray() {
      return this.array;
   }

   @Override
   public final int internalLength() {
      return this.length;
   }

   @Override
   public final Object get(int index) {
      // Indexes at or above length are rejected even when the array is longer, and a null element
      // fails requireNonNull.
      Preconditions2.checkElementIndex(index, this.length);
      Object element = this.array[index];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int getOffset() {
      return 0;
   }

   @Override
   public final boolean isPartial() {
      return false;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
