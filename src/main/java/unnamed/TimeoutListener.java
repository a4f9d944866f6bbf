package unnamed;

import java.util.concurrent.ScheduledFuture;

/** Cancels the scheduled timeout once the future it is added to is done. */
public final class TimeoutListener implements Runnable {
    public final ScheduledFuture scheduled;
    public final byte kind;

    public TimeoutListener(ScheduledFuture scheduled, byte kind) {
        this.scheduled = scheduled;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduled.cancel(true);
    }
}
