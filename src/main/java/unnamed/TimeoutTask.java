package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

/** Fails the sink with a TimeoutException when the future is not done in time. */
public final class TimeoutTask implements Runnable {
    public final ResultSink sink;
    public final Future future;
    public final long timeoutMillis;

    public TimeoutTask(ResultSink sink, Future future, long timeoutMillis) {
        this.sink = sink;
        this.future = future;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        sink.setException(new TimeoutException("Future[" + future + "] is not done within " + timeoutMillis + " ms."));
    }
}
