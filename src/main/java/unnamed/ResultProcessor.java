package unnamed;

import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.Executor;

/** concurrent-futures' CallbackToFutureAdapter.Completer (what a resolver is attached to) under an invented name. */
public class ResultProcessor implements ResultSink {
    public final SettableFuture future = SettableFuture.create();
    /** Set where a 3A wait wires it up (ThreeAConvergenceCondition): its settings, the future it completes, its label. */
    public ProcessorConfig config;
    public ResultCompleter completer;
    public String name;

    /** Completes the future with the capture result that was waited for. */
    public boolean process(android.hardware.camera2.TotalCaptureResult result) {
        return set(result);
    }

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
