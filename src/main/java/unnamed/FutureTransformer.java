/*
 * Two-mode adapter over a captured future, where the type byte picks the behaviour. apply blocks
 * on the future and returns the first or second inner future of its DualFutureSource. apply2
 * either propagates the future to a listener or registers a ListenerAdapter, and returns a
 * description string.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureTransformer implements ResultFunction, AsyncFunction {
   public final byte type;
   public final CaptureOutcome future;

   public FutureTransformer(CaptureOutcome future, byte type) {
      this.type = type;
      this.future = future;
   }

   @Override
   public final CaptureOutcome apply(Object input) throws InterruptedException, ExecutionException {
      byte type = this.type;
      Future future = this.future;
      switch (type) {
         case 2:
            DualFutureSource source = (DualFutureSource) input;
            return ((DualFutureSource) future.get()).getFirstFuture();
         default:
            Void ignored = (Void) input;
            return ((DualFutureSource) future.get()).getSecondFuture();
      }
   }

   @Override
   public final Object apply2(Listener listener) {
      byte type = this.type;
      CaptureOutcome future = this.future;
      switch (type) {
         // Type 0 propagates the future with the flag false; every other type attaches a
         // ListenerAdapter of type 1 on the same executor.
         case 0:
            Preconditions2.propagate(false, future, listener, Environment.executor());
            return "nonCancellationPropagating[" + future + "]";
         default:
            future.addListener(new ListenerAdapter(listener, (byte) 1), Environment.executor());
            return "transformVoidFuture [" + future + "]";
      }
   }
}
