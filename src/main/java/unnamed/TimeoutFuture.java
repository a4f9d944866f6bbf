package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Completes the sink with the future's outcome, failing it if the timeout elapses first. */
public final class TimeoutFuture implements ResultFunction {
   public final CaptureOutcome future;
   public final DelayScheduler scheduler;
   /**
    * The long timeout is narrowed to a short by the constructor; apply2 uses the full long value.
    */
   public final short timeoutMillis;
   private final long fullTimeoutMillis;

   public TimeoutFuture(CaptureOutcome future, DelayScheduler scheduler, long timeoutMillis) {
      this.future = future;
      this.scheduler = scheduler;
      this.timeoutMillis = (short)((int)timeoutMillis);
      this.fullTimeoutMillis = timeoutMillis;
   }

   @Override
   public final Object apply2(ResultSink resultSink) {
      long timeout = this.fullTimeoutMillis;
      Environment executor = Environment.instance();
      CaptureOutcome future = this.future;
      // Forwarding is wired first, so a future that is already done completes the sink and no
      // timeout is scheduled.
      Preconditions2.forward(true, future, resultSink, executor);
      if (!future.isDone()) {
         TimeoutTask task = new TimeoutTask(resultSink, future, timeout);
         TimeUnit unit = TimeUnit.MILLISECONDS;
         ScheduledFuture scheduled = this.scheduler.schedule(task, timeout, unit);
         // The listener receives the scheduled timeout handle and runs when the future finishes.
         future.addListener(new TimeoutListener(scheduled, (byte)0), Environment.instance());
      }

      // The return value is only a description, e.g. "TimeoutFuture[" followed by the future and
      // "]".
      StringBuilder description = new StringBuilder("TimeoutFuture[");
      description.append(future);
      description.append("]");
      return description.toString();
   }
}
