/*
 * Coroutine context element tagged with a one-byte kind. Its weight is 0 for kind 0 and 1 for any
 * other kind. fold, get, minusKey and plus each delegate to a ComposableLambdaCache helper. EMPTY
 * is the shared kind 0 instance.
 */
package unnamed;

public final class SimpleContextElement implements CoroutineContextElement {
   public static final SimpleContextElement EMPTY = new SimpleContextElement((byte) 0);
   public final byte kind;

   public SimpleContextElement(byte kind) {
      this.kind = kind;
   }

   @Override
   public float weight() {
      switch (kind) {
         case 0:
            return 0.0F;
         default:
            return 1.0F;
      }
   }

   @Override
   public Object fold(Object initial, SuspendFunction2 operation) {
      return ComposableLambdaCache.foldElement(this, initial, operation);
   }

   @Override
   public NamedValue get(Key key) {
      return ComposableLambdaCache.getElement(this, key);
   }

   @Override
   public AppCoroutineContext minusKey(Key key) {
      return ComposableLambdaCache.minusElementKey(this, key);
   }

   @Override
   public AppCoroutineContext plus(AppCoroutineContext context) {
      // The argument context is passed first and this element second, the reverse of the other
      // three helpers.
      return ComposableLambdaCache.plusContext(context, this);
   }
}
