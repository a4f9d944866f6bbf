package unnamed;

import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.Executor;

/** concurrent-futures' CallbackToFutureAdapter.Completer (what a resolver is attached to) under an invented name. */
public class ResultProcessor implements ResultSink {
    public final SettableFuture future = SettableFuture.create();

    @Override
    public boolean set(Object value) {
        return future.set(value);
    }

    @Override
    public boolean setException(Throwable t) {
        return future.setException(t);
    }

    /** Runs the runnable once the future this completer completes is cancelled. */
    @Override
    public void addCancellationListener(Runnable runnable, Executor executor) {
        future.addListener(() -> {
            if (future.isCancelled()) {
                runnable.run();
            }
        }, executor);
    }
}
