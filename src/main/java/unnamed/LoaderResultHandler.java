/*
 * Runs on the looper passed to the constructor and reads each message's obj as an ArgumentBundle.
 * For what 1, it hands the load result to the task's listener as either cancelled or complete,
 * counts down the task's latch, and then sets status to 3. Any other what value returns without
 * dispatching.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

/** Delivers loader results on the handler's thread and releases the waiting latch. */
public final class LoaderResultHandler extends Handler {
   @Override
   public final void handleMessage(Message message) {
      ArgumentBundle bundle = (ArgumentBundle)message.obj;
      int what = message.what;
      if (what != 1) {
         if (what != 2) {
            return;
         }

         Template task = bundle.template;
         return;
      }

      Template task = bundle.template;
      Object result = bundle.args[0];
      // The cancelled flag is read once before dispatch, so a cancellation that arrives during the
      // listener call does not change which callback runs.
      boolean cancelled = task.cancelled.get();
      CountDownLatch latch = task.latch;
      if (cancelled) {
         try {
            task.loadListener.dispatchOnCancelled(task, result);
         } finally {
            // Counting down in finally releases the waiting thread even if the listener throws; in
            // that case the exception propagates and status is not set to 3.
            latch.countDown();
         }
      } else {
         try {
            task.loadListener.dispatchOnLoadComplete(task, result);
         } finally {
            latch.countDown();
         }
      }

      task.status = 3;
   }

   public LoaderResultHandler(Looper looper) {
      super(looper);
   }
}
