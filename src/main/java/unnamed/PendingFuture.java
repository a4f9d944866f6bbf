package unnamed;

import java.util.concurrent.Future;

/** A future whose cancel goes to its delegate. */
public final class PendingFuture {
    public final Future delegate;

    public PendingFuture(Future delegate) {
        this.delegate = delegate;
    }
}
