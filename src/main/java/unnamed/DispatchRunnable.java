/*
 * A Runnable that forwards work to the RequestDispatcher stored in the origin's extra field.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final DispatchOrigin repository;
    public final RequestPayload payload;

    public DispatchRunnable(DispatchOrigin repository, RequestPayload payload, byte kind) {
        this.kind = kind;
        this.repository = repository;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        DispatchOrigin origin = this.repository;
        // Kind 0 posts a CloseTask to the dispatcher's own executor. Every other kind calls
        // handleRequest with the payload directly on the calling thread.
        switch (kind) {
            case 0: {
                ((RequestDispatcher) origin.extra).executor.execute(new CloseTask(this, (byte) 26));
                return;
            }
            default: {
                // The origin's extra must be a RequestDispatcher, or the cast throws
                // ClassCastException.
                RequestDispatcher self = (RequestDispatcher) origin.extra;
                DispatchLog log = RequestDispatcher.LOG;
                self.handleRequest(this.payload);
                return;
            }
        }
    }
}
