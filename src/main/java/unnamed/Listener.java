package unnamed;

import java.util.concurrent.Executor;

/** concurrent-futures' Completer as FutureTransformer names it; ResultProcessor is the full one. */
public interface Listener {
    boolean set(Object value);

    boolean setException(Throwable t);

    void addCancellationListener(Runnable runnable, Executor executor);
}
